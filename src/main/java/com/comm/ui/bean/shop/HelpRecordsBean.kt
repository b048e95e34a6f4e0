/*
 * One help record, reduced to the user_avt string from JSON.
 */
package com.comm.ui.bean.shop

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HelpRecordsBean : Serializable {
    @SerializedName("user_avt")
    var userAvt: String? = null
}
