/*
 * Groups the category and region filter lists, either of which may be null.
 */
package com.comm.core.model.bean

import java.io.Serializable

data class BargainFilterItem(
    var categories: ArrayList<BargainFilter>? = null,
    var regions: ArrayList<BargainFilter>? = null
):Serializable
