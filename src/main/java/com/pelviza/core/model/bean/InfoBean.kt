/*
 * Holds a server reply's msg, state and info fields, read by Gson under those JSON keys.
 */
package com.pelviza.core.model.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class InfoBean : Serializable {
    @SerializedName("msg")
    var msg: String? = null

    @SerializedName("state")
    var state = 0

    @SerializedName("info")
    var info: String? = null
}
