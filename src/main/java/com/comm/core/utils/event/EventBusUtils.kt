package com.comm.core.utils.event

import org.greenrobot.eventbus.EventBus

/**
 * EventBus 的简单封装
 */
object EventBusUtils {
    /** The object itself, for callers that reach it as EventBusUtils.instance. */
    @JvmField
    val instance = this


    /**
     * 注册订阅者
     */
    fun register(subscriber: Any) {
        // EventBus throws if the subscriber has no @Subscribe methods.
        EventBus.getDefault().register(subscriber);
    }

    /**
     * 发布消息
     */
    fun post(event: Any) {
        EventBus.getDefault().post(event);
    }

    /**
     * 粘性消息 Sticky Event
     */
    fun postSticky(event: Any) {
        // The last event of each type is kept for later sticky subscribers.
        EventBus.getDefault().postSticky(event);
    }

    /**
     * 取消注册订阅者
     */
    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber);
    }

}
