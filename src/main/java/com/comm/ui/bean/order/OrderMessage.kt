/*
 * Serializable holder for an order's attention and content texts, both nullable.
 */
package com.comm.ui.bean.order

import java.io.Serializable

class OrderMessage : Serializable {
    var attention: String? = null
    var content: String? = null
}
