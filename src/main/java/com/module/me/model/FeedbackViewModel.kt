/*
 * Fetches the feedback state once through the shared request helper of BaseViewModel and publishes
 * the returned data for observers in feedbackState.
 */
package com.module.me.model

import androidx.lifecycle.MutableLiveData
import com.comm.core.net.ServiceCache
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.BeanCallback
import com.comm.ui.bean.ServiceBean
import com.comm.ui.bean.me.FeedbackStateBean
import com.module.me.api.UserApi

class FeedbackViewModel : BaseViewModel() {

    val services = MutableLiveData<ServiceBean>()

    val feedbackState = MutableLiveData<FeedbackStateBean>()

    fun loadFeedbackState() {
        // The tag "feedback_state" comes back as reqTag in the callback, and showLoading = false
        // keeps the loading indicator hidden for this background request.
        sendRequest(
            ServiceCache.getScalarService(UserApi::class.java).getFeedbackState(),
            "feedback_state",
            object : BeanCallback<FeedbackStateBean> {
                override fun onSuccess(reqTag: String, result: BaseBean<FeedbackStateBean>) {
                    feedbackState.postValue(result.data)
                }
            },
            showLoading = false
        )
    }
}
