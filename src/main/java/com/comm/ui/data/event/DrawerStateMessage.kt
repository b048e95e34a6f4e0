package com.comm.ui.data.event

/**
 * 侧滑抽屉状态信息
 *
 *  @param  isOpen  true为打开状态 false为关闭状态
 */
class DrawerStateMessage(var isOpen: Boolean)
