/*
 * A Serializable holder for a cover and a title, both null until set.
 */
package com.comm.ui.bean

import java.io.Serializable

class RouterShareBean : Serializable {
    var cover: String? = null

    var title: String? = null
}
