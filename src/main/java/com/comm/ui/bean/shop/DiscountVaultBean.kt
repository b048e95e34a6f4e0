/*
 * Gson model of a discount vault's progress, invite and help-record fields; each keeps its zero,
 * false or null initializer when its JSON key is missing.
 */
package com.comm.ui.bean.shop

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DiscountVaultBean : Serializable {
    @SerializedName("remain_count")
    var remainCount = 0

    @SerializedName("percent")
    var percent = 0.0

    /**
     * Each record carries only a user_avt string.
     */
    @SerializedName("help_records")
    var helpRecords: List<HelpRecordsBean>? = null

    @SerializedName("button_display")
    var buttonDisplay: String? = null

    /**
     * Float, unlike the integer counts, so fractional bounds parse.
     */
    @SerializedName("upper_bound")
    var upperBound = 0f

    @SerializedName("is_new_user")
    var isNewUser = false

    @SerializedName("order_percent")
    var orderPercent = 0

    @SerializedName("remain_help_count")
    var remainHelpCount = 0

    @SerializedName("amount")
    var amount = 0f

    @SerializedName("invite_count")
    var inviteCount = 0

    @SerializedName("info")
    var info: String? = null

    @SerializedName("grade")
    var grade = 0
}
