/*
 * One filter option with nested sub-options; count defaults to 0 and isShow to false.
 */
package com.comm.core.model.bean

import java.io.Serializable

data class BargainFilter(
    var id: String? = null,
    var name: String? = null,
    var count: Int = 0,
    var sub: ArrayList<FilterSub>? = null,
    var isShow:Boolean = false
):Serializable
