package com.comm.ui.base.bean

/**
 * 公共任务状态 model
 */
class BaseStateBean(
    var msg: String = "",
    var reqTag: String = "",
    var state: Int = 0,
    var isFilter: Boolean = false,
    var position: Int = -1,
    var type: Int = 0,
    var count: Int = 0,
    var data: Any? = null
)
