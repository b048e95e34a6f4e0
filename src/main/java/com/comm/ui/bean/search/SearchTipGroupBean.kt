/*
 * Groups SearchTipBean items under a type key; both properties are non-null.
 */
package com.comm.ui.bean.search

import java.io.Serializable

data class SearchTipGroupBean(
    var type: String,
    var data: List<SearchTipBean>
) : Serializable
