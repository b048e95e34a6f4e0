/*
 * Loads another user's detail by alias and sends follow and unfollow requests, using the MeApi and
 * DiaryApi passed in through the constructor. A loaded detail is stored in userBean, and its
 * arrival is then announced on resultObserver with event GET_USER_DETAIL_SUCCESS. Follow and
 * unfollow both push their returned UserBean into the one followObserver. An observer therefore
 * receives both kinds of result without being told which request produced a value.
 */
package com.pelviza.module.me.homepage.model

import androidx.lifecycle.MutableLiveData
import com.pelviza.base.model.bean.UserBean
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.base.model.service.api.DiaryApi
import com.pelviza.base.model.service.api.MeApi
import com.pelviza.core.base.bean.ResultBean
import com.pelviza.core.base.view.BaseViewModel

class OtherHomePageViewModel(private val meApi: MeApi,
                             private val diaryApi: DiaryApi) : BaseViewModel() {

    companion object {
        /** Event type posted once the other user's detail has loaded. */
        const val GET_USER_DETAIL_SUCCESS = 3001
    }

    /**
     * Set only from a detail response with non-null data; otherwise it keeps its earlier value.
     */
    var userBean: UserBean? = null


    /**
     * Shared by postUserFollow and postUserUnFollow and created on first access.
     */
    val followObserver: MutableLiveData<UserBean> by lazy {
        MutableLiveData<UserBean>()
    }

    fun getUserDetail(userAlias: String) {
        // Passes null as the second argument where MeViewModel passes "1".
        meApi.getUserDetail(userAlias, null)
                .compose(composeSchedulers())
                .compose(composeAllThrottleOptions())
                .subscribe(createCallback(callback = object : Callback<UserBean>() {
                    override fun onSuccess(bean: BaseBean<UserBean>) {
                        // With null data, userBean is left unchanged and no event is posted, so
                        // the view gets no signal for that response.
                        if (bean.data != null) {
                            userBean = bean.data
                            resultObserver.postValue(ResultBean(eventType = GET_USER_DETAIL_SUCCESS))
                        }
                    }
                }, requestType = false))
    }

    fun postUserFollow(alias: String) {
        // Uses composeSubmitThrottleOptions, while the detail load uses composeAllThrottleOptions.
        diaryApi.postUserFollow(alias).compose(composeSchedulers())
                .compose(composeSubmitThrottleOptions())
                .subscribe(createCallback(callback = object : Callback<UserBean>() {
                    override fun onSuccess(bean: BaseBean<UserBean>) {
                        if (bean.data != null) {
                            followObserver.postValue(bean.data)
                        }
                    }
                }, requestType = false))
    }

    /**
     * Same steps as postUserFollow except for the endpoint; its result lands in the same
     * followObserver.
     */
    fun postUserUnFollow(alias: String) {
        diaryApi.postUserUnFollow(alias).compose(composeSchedulers())
                .compose(composeSubmitThrottleOptions())
                .subscribe(createCallback(callback = object : Callback<UserBean>() {
                    override fun onSuccess(bean: BaseBean<UserBean>) {
                        if (bean.data != null) {
                            followObserver.postValue(bean.data)
                        }
                    }
                }, requestType = false))
    }

}
