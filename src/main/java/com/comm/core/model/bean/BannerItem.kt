/*
 * Holds one banner's fields, each nullable and defaulting to null; Serializable lets a whole
 * instance, nested Share included, be serialized.
 */
package com.comm.core.model.bean

import java.io.Serializable

data class BannerItem(
        var id: String? = null,
        var type: String? = null,
        var data: String? = null,
        var cover: String? = null,
        var title: String? = null,
        var share: Share? = null,
        var page_color:String? = null,
        var location:MutableList<Double>? = null,
        var extra:String? = null
):Serializable
