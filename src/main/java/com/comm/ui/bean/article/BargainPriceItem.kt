/*
 * One price, given as display text, an integer amount and a headless_display text form.
 */
package com.comm.ui.bean.article

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BargainPriceItem(
    var display: String,
    var amount: Int,
    @SerializedName("headless_display")
    val headlessDisplay: String) : Serializable
