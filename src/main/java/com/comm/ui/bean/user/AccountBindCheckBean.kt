/*
 * Holds a bind-check result string, message and matching users list.
 */
package com.comm.ui.bean.user

import java.io.Serializable

class AccountBindCheckBean : Serializable {
    var result: String? =null

    var msg: String? =null

    var users: MutableList<UserBean>? =null
}
