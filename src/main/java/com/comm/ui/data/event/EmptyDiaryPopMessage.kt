package com.comm.ui.data.event

/**
 * 空页面弹窗状态的控制
 *
 *  [state] -> 状态值
 */
class EmptyDiaryPopMessage(val state : Int)
