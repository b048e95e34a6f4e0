/*
 * Sends phone-binding requests through UserApi. requestBindPhone asks for a verification code with
 * an empty tag and ignores the reply. requestBindTel sends the bind request with the tag bind_tel
 * and showLoading false. On success it posts bindSuccessCode to stateData.
 */
package com.pelviza.module.bargains.model

import com.comm.core.net.ServiceCache
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.bean.BaseStateBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.BeanCallback
import com.module.me.api.UserApi

class BindPhoneViewModel : BaseViewModel() {

  companion object {
    /**
     * Sent as the state of a BaseStateBean when bindTel succeeds.
     */
    const val bindSuccessCode = 6002
  }

  fun requestBindPhone(params: Map<String, String>) {
    sendRequest(
        ServiceCache.create(UserApi::class.java).sendVerificationCode(params), "",
        BindPhoneCallback()
    )
  }

  fun requestBindTel(params: Map<String, String>) {
    sendRequest(
        ServiceCache.create(UserApi::class.java).bindTel(params), "bind_tel",
        object : BeanCallback<Any> {
          override fun onSuccess(
              reqTag: String,
              result: BaseBean<Any>
          ) {
            // Only onSuccess is overridden, so this callback posts no state when the request
            // fails.
            stateData.postValue(BaseStateBean(state = bindSuccessCode))
          }
        },
        showLoading = false
    )
  }
}
