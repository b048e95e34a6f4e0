/*
 * Holds one discount entry read by Gson, mapping snake_case JSON keys to camelCase properties,
 * with amounts as floats and counts as ints; missing numbers stay zero.
 */
package com.pelviza.core.model.bean.discount

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DiscountVaultBean : Serializable {
    @SerializedName("info")
    var info: String? = null
    @SerializedName("amount")
    var amount = 0f
    @SerializedName("upper_bound")
    var upperBound = 0f
    @SerializedName("button_display")
    var buttonDisplay: String? = null
    @SerializedName("grade")
    var grade = 0
    @SerializedName("remain_count")
    var remainCount = 0
    @SerializedName("order_percent")
    var orderPercent = 0

}
