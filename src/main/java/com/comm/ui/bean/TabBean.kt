/*
 * A tab model with its filter navigation list; Gson fills defaultNav from the default_nav key.
 */
package com.comm.ui.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TabBean(
    var model: String? = null,
    var nav: List<TabFilterBean>? = null,
    @SerializedName("default_nav")
    val defaultNav: String? = null)
    : Serializable
