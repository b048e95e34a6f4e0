/*
 * Loads the detail of the user whose alias is stored in preferenceHelper, and submits a daily
 * check-in, each through meApi taken from DataManager. A detail response is kept in baseUser and
 * userBean. Its arrival is signalled on resultObserver with GET_USER_DETAIL_SUCCESS, so an
 * observer reads userBean after that event. A check-in result skips those fields and goes straight
 * to userObserver.
 */
package com.pelviza.module.me.homepage.model

import androidx.lifecycle.MutableLiveData
import com.pelviza.base.model.DataManager
import com.pelviza.base.model.bean.UserBean
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.core.base.bean.ResultBean
import com.pelviza.core.base.view.BaseViewModel

class MeViewModel : BaseViewModel() {

    companion object {
        /** Event type posted once the current user's detail has loaded. */
        const val GET_USER_DETAIL_SUCCESS = 2001
    }

    /**
     * Set only from a detail response with non-null data; otherwise it keeps its earlier value.
     */
    var userBean: UserBean? = null

    /**
     * Holds the whole last detail response and is assigned even when its data is null, unlike
     * userBean.
     */
    var baseUser: BaseBean<UserBean>? = null

    /**
     * Created on first access; carries the UserBean returned by a check-in.
     */
    val userObserver: MutableLiveData<UserBean> by lazy {
        MutableLiveData<UserBean>()
    }

    fun getUserDetail() {
        val meApi = DataManager.getInstance().retrofitService.meApi
        // Read again on every call, so a changed stored alias applies to the next request.
        val userAlias = DataManager.getInstance().preferenceHelper.userAlias
        meApi.getUserDetail(userAlias, "1")
                .compose(composeSchedulers())
                .compose(composeAllThrottleOptions())
                .subscribe(createCallback(callback = object : Callback<UserBean>() {
                    override fun onSuccess(bean: BaseBean<UserBean>) {
                        baseUser = bean
                        // userBean is assigned before the event is posted, so an observer reacting
                        // to GET_USER_DETAIL_SUCCESS sees the new value; null data posts no event.
                        if (bean.data != null) {
                            userBean = bean.data
                            resultObserver.postValue(ResultBean(eventType = GET_USER_DETAIL_SUCCESS))
                        }
                    }
                }, requestType = false))
    }

    fun postDailyCheckIn() {
        val retrofitService = DataManager.getInstance().retrofitService
        retrofitService.meApi.postDailyCheckIn()
                .compose(composeSchedulers())
                .compose(composeSubmitThrottleOptions())
                .subscribe(createCallback(callback = object : Callback<UserBean>() {
                    override fun onSuccess(bean: BaseBean<UserBean>) {
                        // A response with null data posts nothing, so observers get no signal for
                        // it.
                        if (bean.data != null) {
                            userObserver.postValue(bean.data)
                        }
                    }
                }, requestType = false))
    }
}
