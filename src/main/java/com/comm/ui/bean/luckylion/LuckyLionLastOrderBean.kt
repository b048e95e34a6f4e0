/*
 * Recipient details from a previous order, read from the user_name and user_tel keys; region is a
 * list of strings.
 */
package com.comm.ui.bean.luckylion

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LuckyLionLastOrderBean :Serializable{
    @SerializedName("user_name")
    var userName :String  ? = null
    @SerializedName("user_tel")
    var userTel :String  ? = null
    var address :String  ? = null
    var region :List<String> ? = null
}
