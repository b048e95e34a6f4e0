/*
 * Search hint text plus a flag read from is_show_vault_popup, defaulting to false.
 */
package com.comm.ui.bean.search

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SearchHintBean : Serializable {
    var tip: String? = null

    @SerializedName(value = "is_show_vault_popup")
    var isShowVaultPopup: Boolean = false
}
