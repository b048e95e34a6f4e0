/*
 * Subscribes a BaseBean request on the app's schedulers and forwards the results to a
 * SubscribeCallback. A bean whose code is not "0" or whose msg is not "ok" is reported as an error
 * and dropped by filter. Every other bean reaches onSuccess with the caller's reqTag. Stream
 * errors go to the callback, ExceptionHandle and the crash reporter.
 */
package com.comm.ui.util

import com.comm.core.net.ExceptionHandle
import com.comm.core.utils.RxSchedulers
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.model.SubscribeCallback
import com.daldara.core.support.CrashUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

@Deprecated("use Api")
object RxRequest {

    /**
     * 请求是否成功
     * @param callBack SubscribeCallback<T>?
     * @param bean BaseBean<T>
     * @return Boolean
     */
    private fun <T : Any> isSuccess(callBack: SubscribeCallback<T>?, bean: BaseBean<T>): Boolean {
        //判断code和msg
        if (bean.code == null
            || bean.msg == null
            || "0" != bean.code
            || "ok" != bean.msg
        ) {
            // A rejected bean does not end the stream, and later beans are still checked. A null
            // msg yields an exception with no message.
            val e = IllegalStateException(bean.msg)
            callBack?.onError(e)
            CrashUtils.reportException(e)
            return false
        }
        return true
    }

    /**
     * 异步订阅
     * @return Disposable
     */
    fun <T : Any> subscribeRequest(
        observable: Observable<BaseBean<T>>,
        reqTag: String,
        callBack: SubscribeCallback<T>? = null
    ): Disposable? {
        // onSubscribe runs inside subscribe(), so this is set before it is returned and the caller
        // can dispose the request.
        var disposable: Disposable? = null
        observable
            .compose(RxSchedulers.applySchedulers())
            .filter { bean ->
                isSuccess(callBack, bean)
            }
            .subscribe(object : Observer<BaseBean<T>> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(t: BaseBean<T>) {
                    callBack?.onSuccess(reqTag, t)
                }

                override fun onError(e: Throwable) {
                    callBack?.onError(e)
                    ExceptionHandle.handleException(e)
                    CrashUtils.reportException(e)
                }

                override fun onComplete() {
                }

            })
        return disposable
    }
}
