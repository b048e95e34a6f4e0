package com.pelviza.core.utils

import org.greenrobot.eventbus.EventBus

/**
 * 事件总线
 */
object EventBusHelper {

    /**
     * 事件注册
     * @param subscriber 任意订阅者
     */
    fun register(subscriber: Any) = EventBus.getDefault().register(subscriber)

    /**
     * 发布事件
     * @param event 事件，可以是基本值，String 或自定义对象
     */
    fun post(event: Any) = EventBus.getDefault().post(event)

    /**
     * 发布粘性事件
     * @param event 事件，可以是基本值，String 或自定义对象
     */
    fun postSticky(event: Any) = EventBus.getDefault().postSticky(event)

    /**
     * 解除注册
     * @param subscriber 任意订阅者
     */
    fun unregister(subscriber: Any) = EventBus.getDefault().unregister(subscriber)
}
