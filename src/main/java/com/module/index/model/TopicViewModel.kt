/*
 * Fetches one hot topic by id through subscribePage and posts its TagBean to tagLiveData. The
 * surrounding BaseBean is dropped, so a response without data posts null.
 */
package com.module.index.model

import androidx.lifecycle.MutableLiveData
import com.comm.core.net.ServiceCache
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.SubscribeCallback
import com.comm.ui.bean.article.TagBean
import app.network.ApiService

class TopicViewModel : BaseViewModel() {

    val tagLiveData = MutableLiveData<TagBean>()

    fun loadTopicDetail(topicId: String) {
        subscribePage(ServiceCache.getScalarService(ApiService::class.java).getHotTopic(topicId), "topic_detail", object : SubscribeCallback<TagBean> {
            override fun onSuccess(reqTag: String, result: BaseBean<TagBean>) {
                tagLiveData.postValue(result.data)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }
}
