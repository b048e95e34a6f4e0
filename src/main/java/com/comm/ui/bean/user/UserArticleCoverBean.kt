/*
 * Cover image data; Gson reads keys matching property names, and missing numbers stay zero.
 */
package com.comm.ui.bean.user

import java.io.Serializable

//用户文章封面数据
class UserArticleCoverBean : Serializable {
    var alias: String? = null

    var url: String? = null

    var width: Int = 0

    var height: Int = 0

    //优先级
    var priority: Int = 0

}
