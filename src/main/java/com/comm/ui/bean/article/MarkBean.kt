/*
 * Holds a Gson-mapped flag and message; isShow is read from JSON is_show.
 */
package com.comm.ui.bean.article

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MarkBean(
    // 是否显示标记
    @SerializedName("is_show")
    val isShow: Boolean,
    @SerializedName("message")
    val message: String
): Serializable
