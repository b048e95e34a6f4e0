package com.comm.ui.base.bean

/**
 * 公共事件返回model
 */
class BaseModelBean<T>(
    var msg: String = "",
    var reqTag: String = "",
    var state: Int = 0,
    var isFilter: Boolean = false,
    var position: Int = -1,
    var type: Int = 0,
    var count: Int = 0,
    var data: T? = null
)
