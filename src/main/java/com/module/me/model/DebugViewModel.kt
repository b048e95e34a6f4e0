/*
 * Loads the current account info and the detail of the user stored in AppPreferences, posting each
 * to its own LiveData.
 */
package com.module.me.model

import androidx.lifecycle.MutableLiveData
import com.comm.core.data.AppPreferences
import com.comm.core.net.ServiceCache
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.BeanCallback
import com.comm.ui.bean.user.UserBean
import com.module.me.api.UserApi

class DebugViewModel : BaseViewModel() {

    val accountInfo = MutableLiveData<UserBean>()
    val userInfo = MutableLiveData<UserBean>()

    fun loadAccounts() {
        sendRequest(
            ServiceCache.instance.getGsonService(UserApi::class.java).getAccounts(), "v3/user/accounts",
            object : BeanCallback<UserBean> {
                override fun onSuccess(reqTag: String, result: BaseBean<UserBean>) {
                    // accountInfo is updated only when the response has data, whereas loadUser
                    // posts null data through to userInfo.
                    if (null != result.data)
                        accountInfo.postValue(result.data)
                }
            }
        )
    }

    fun loadUser() {
        // No request is made when no user alias is stored. The request uses an empty tag and runs
        // without the loading indicator.
        AppPreferences.instance.userAlias?.let {
            sendRequest(
                ServiceCache.instance.getGsonService(UserApi::class.java).getUserDetail(it, "1"), "",
                object : BeanCallback<UserBean> {
                    override fun onSuccess(reqTag: String, result: BaseBean<UserBean>) {
                        userInfo.postValue(result.data)
                    }
                },
                showLoading = false
            )
        }
    }
}
