/*
 * Holds one package-level compile-time string constant named TAG.
 */
package com.daldara.app.search.result

const val TAG = "SearchResultsFragment"
