/*
 * Requests share data for an id through the community API and keeps the response payload in
 * private live data. subscribeRequest from the base class runs the request under the given tag,
 * and only the success callback is handled here.
 */
package com.comm.ui.model

import androidx.lifecycle.MutableLiveData
import com.comm.core.net.ServiceCache
import com.comm.ui.api.CommunityApi
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.BeanCallback
import com.comm.ui.bean.luckylion.LuckyLionShareBean

class WebViewModel : BaseViewModel() {
    private val luckyLionShare = MutableLiveData<LuckyLionShareBean>()
    fun loadLuckyLionShare(id: String) {
        subscribeRequest(
                ServiceCache.getService(CommunityApi::class.java).getLuckyLionShare(id), "lucky_lion_share",
                object : BeanCallback<LuckyLionShareBean> {
                    override fun onSuccess(reqTag: String, result: BaseBean<LuckyLionShareBean>) {
                        luckyLionShare.postValue(result.data)
                    }
                })
    }

    /**
     * Returns the mutable holder itself, so callers can post to it as well as observe it.
     */
    fun getLuckyLionShareData(): MutableLiveData<LuckyLionShareBean> {
        return luckyLionShare
    }
}
