/*
 * Fetches the user's account data through MeApi and publishes it on userObserver, bound to the
 * view model's lifecycle and with no loading indicator.
 */
package com.pelviza.module.me.setting.model

import androidx.lifecycle.MutableLiveData
import com.pelviza.base.model.bean.UserBean
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.base.model.service.api.MeApi
import com.pelviza.core.base.view.BaseViewModel

class AccountEditViewModel(private val meApi: MeApi) : BaseViewModel() {

    val userObserver by lazy { MutableLiveData<UserBean>() }

    fun getUserAccounts() {
        meApi.getUserAccounts()
            .compose(bindToLifecycle())
            .compose(IO_TO_MAIN())
            .subscribe(createObserver(showLoading = false, callback = object : Callback<UserBean>() {
                override fun onSuccess(bean: BaseBean<UserBean>) {
                    // A response with null data posts nothing, so observers keep their previous
                    // value.
                    bean.data?.let {
                        userObserver.postValue(it)
                    }
                }
            }))
    }
}
