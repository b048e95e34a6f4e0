/*
 * Serializable share data: cover, title and path, plus an integer type that defaults to 0.
 */
package com.comm.ui.bean

import java.io.Serializable

class ShareBean : Serializable {

    var cover: String? = null

    var title: String? = null

    var path: String? = null

    var type : Int = 0

}
