/*
 * Immutable value pairing an optional icon string with required body text.
 */
package com.daldara.core.widget.barrage

data class Barrage(val icon: String?, val body: String)
