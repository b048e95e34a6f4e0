/*
 * Fetches two paged lists from DiscoverApi, articles and hot topic tags, and publishes each
 * successful response to its own LiveData for activities to observe. Each load first asks
 * prepareLoad from BaseViewModel whether to go ahead, then hands the call to request with a tag
 * ("subjects" or "hot_topic") that observers match in stateData.
 */
package com.module.discover.model

import androidx.lifecycle.MutableLiveData
import api.DiscoverApi
import com.comm.core.net.ServiceCache
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.BeanCallback
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.bean.article.TagBean

class DiscoverViewModel : BaseViewModel() {

    val articles = MutableLiveData<BaseBean<List<ArticleBean>>>()
    val tags = MutableLiveData<BaseBean<List<TagBean>>>()

    fun loadSubjects(map: MutableMap<String, String>, isRefresh: Boolean) {
        if (!prepareLoad(isRefresh)) return
        // Any "page" entry the caller put in the map is overwritten with the current pageIndex, so
        // the caller only needs to supply filters.
        map["page"] = pageIndex.toString()
        request(
            ServiceCache.getGsonService(DiscoverApi::class.java).getSubjects(map),
            "subjects",
            object : BeanCallback<List<ArticleBean>> {

                override fun onSuccess(reqTag: String, result: BaseBean<List<ArticleBean>>) {
                    // postValue lets this callback deliver the result even when it runs off the
                    // main thread.
                    articles.postValue(result)
                }
            })
    }

    fun loadHotTopics(isRefresh: Boolean) {
        if (!prepareLoad(isRefresh)) return
        request(
            ServiceCache.getGsonService(DiscoverApi::class.java).getHotTopics(pageIndex),
            "hot_topic",
            object : BeanCallback<List<TagBean>> {

                override fun onSuccess(reqTag: String, result: BaseBean<List<TagBean>>) {
                    tags.postValue(result)
                }
            })
    }
}
