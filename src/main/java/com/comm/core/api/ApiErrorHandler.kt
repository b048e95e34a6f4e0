/*
 * Handles failures caught by the call adapter: a business error shows a toast of its code and
 * message, and any other throwable is reported as a crash.
 */
package com.comm.core.api

import com.comm.core.utils.ToastUtils
import com.daldara.api.infra.CatchingCallAdapterFactory
import com.daldara.core.support.CrashUtils

internal class ApiErrorHandler : CatchingCallAdapterFactory.ErrorHandler {

    override fun onBizError(code: Int, msg: String) {
        ToastUtils.showTextToast("$code $msg")
    }

    override fun onOtherError(throwable: Throwable) {
        CrashUtils.reportException(throwable)
    }
}
