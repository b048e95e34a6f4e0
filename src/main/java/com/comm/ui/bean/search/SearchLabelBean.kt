/*
 * Serializable group of four nullable label strings for search.
 */
package com.comm.ui.bean.search

import java.io.Serializable

class SearchLabelBean : Serializable {
    var user: String? = null
    var subject: String? = null
    var bargain: String? = null
    var discount: String? = null
}
