package com.module.me.model

import androidx.lifecycle.MutableLiveData
import com.comm.core.model.bean.UserInterestedBean
import com.comm.core.net.ServiceCache
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.BeanCallback
import com.comm.ui.bean.user.UserBean
import com.module.me.api.UserApi

/**
 * Exposes the user detail and interest lists as LiveData. The request tags passed to sendRequest()
 * differ per call.
 */
class UserViewModel : BaseViewModel() {

    var alias: String? = null

    val userData = MutableLiveData<UserBean>()
    val interestedData = MutableLiveData<List<UserInterestedBean>>()

    fun loadUserDetail(userAlias: String) {
        val api = ServiceCache.getScalarService(UserApi::class.java)
        // The detail load passes showLoading = false, so no loading indicator shows. The second
        // API argument is always null here.
        sendRequest(api.getUserDetail(userAlias, null), "user_detail", object : BeanCallback<UserBean> {
            override fun onSuccess(reqTag: String, result: BaseBean<UserBean>) {
                // postValue is used so the result can be delivered from any thread.
                userData.postValue(result.data)
            }
        }, showLoading = false)
    }

    fun loadUserInterested() {
        val api = ServiceCache.getScalarService(UserApi::class.java)
        sendRequest(api.getInterestedUsers(), "user_interested", object : BeanCallback<List<UserInterestedBean>> {
            override fun onSuccess(reqTag: String, result: BaseBean<List<UserInterestedBean>>) {
                interestedData.postValue(result.data)
            }
        })
    }

    fun saveUserInterested(list: List<String>) {
        val api = ServiceCache.getScalarService(UserApi::class.java)
        // Fire-and-forget: there is no callback, so callers get no success or failure signal.
        setSubscribe(api.chooseThemes(list), "save_user_interested")
    }
}
