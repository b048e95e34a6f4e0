package com.comm.ui.base.model

import com.comm.ui.base.bean.BaseBean

/**
 * Callback that receives the result as a BaseBean; its data may still be null.
 */
interface BeanCallback<T : Any> {
    fun onSuccess(reqTag: String, bean: BaseBean<T>)

    /**
     * Default does nothing, so implementers only need onSuccess.
     */
    fun onError(e: Throwable) {}
}

/** BeanCallback under the name some view models use. */
typealias SubscribeCallback<T> = BeanCallback<T>
