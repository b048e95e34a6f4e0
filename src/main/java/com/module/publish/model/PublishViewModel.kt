/*
 * Loads data for the publish screen through `PublishApi`, obtained from `ServiceCache` on each
 * call, and hands the results to observers. Mention search, hot topics and topic search post their
 * responses into LiveData from the callback thread, while subject labels replace the contents of
 * the plain `tags` list. The two paged calls first ask `prepareLoad` from `BaseViewModel` and give
 * up when it returns false. They read `pageIndex` only after that check, so the page they send is
 * whatever value `prepareLoad` leaves. Each request passes its own tag string to
 * `subscribeWithCallback`.
 */
package com.module.publish.model

import androidx.lifecycle.MutableLiveData
import api.PublishApi
import com.comm.core.net.ServiceCache
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.BeanCallback
import com.comm.ui.bean.article.TagBean
import com.comm.ui.bean.publish.TagsBean
import com.comm.ui.bean.user.UserBean

class PublishViewModel : BaseViewModel() {
    /**
     * This is not observable; it changes only when `loadSubjectLabels` succeeds, so readers must
     * look at it after that callback has run.
     */
    val tags: MutableList<TagsBean> = mutableListOf()
    val mentionResult = MutableLiveData<BaseBean<MutableList<UserBean>>>()
    val topicData = MutableLiveData<BaseBean<List<TagBean>>>()
    val searchData = MutableLiveData<List<TagBean>>()
    fun searchMentions(search: String, refresh: Boolean) {
        // `refresh` is passed straight through, and a false answer means no request is sent and
        // nothing is posted.
        if (!prepareLoad(refresh)) {
            return
        }
        val service = ServiceCache.instance.getGsonService(PublishApi::class.java)
        val searchMentionSource = service.searchMentionUsers(search, pageIndex)
        subscribeWithCallback(
            searchMentionSource,
            "mention_list",
            object : BeanCallback<MutableList<UserBean>> {
                override fun onError(e: Throwable) {
                    // Only delegates, so error handling is the `BeanCallback` default.
                    super.onError(e)
                }

                override fun onSuccess(
                    reqTag: String,
                    baseBean: BaseBean<MutableList<UserBean>>
                ) {
                    // postValue can be called from any thread. PublishApi types the response data
                    // as a user list.
                    mentionResult.postValue(baseBean)
                }

            }
        )
    }


    fun loadSubjectLabels() {
        val service = ServiceCache.instance.getGsonService(PublishApi::class.java)
        val subjectLabels = service.getSubjectLabels()
        subscribeWithCallback(subjectLabels, "subject_label", object : BeanCallback<List<TagsBean>> {
            override fun onError(e: Throwable) {
                super.onError(e)
            }

            override fun onSuccess(
                reqTag: String,
                baseBean: BaseBean<List<TagsBean>>
            ) {
                val data = baseBean.data
                // Clearing first makes each success replace the labels rather than append to them.
                tags.clear()
                tags.addAll(data!!)
            }

        })

    }

    /**
     * Hot topics: a refresh starts again at page 1, a load-more asks for the next page.
     */
    fun loadTopics(isLoadMore: Boolean) {
        // The flag is inverted here: a normal load (isLoadMore false) counts as a refresh for
        // `prepareLoad`.
        if (!prepareLoad(!isLoadMore)) {
            return
        }
        val service = ServiceCache.instance.getGsonService(PublishApi::class.java)
        subscribeWithCallback(service.getHotTopics(pageIndex), "hot_topic", object : BeanCallback<List<TagBean>> {
            override fun onSuccess(reqTag: String, baseBean: BaseBean<List<TagBean>>) {
                topicData.postValue(baseBean)
            }
        })
    }

    /**
     * Search results arrive as one list; null data is posted as an empty list.
     */
    fun searchTopic(search: String) {
        val service = ServiceCache.instance.getGsonService(PublishApi::class.java)
        // No `prepareLoad` gate or page index is used, so every call sends a request and gets a
        // single result list.
        subscribeWithCallback(service.searchTopics(search), "search_topic", object : BeanCallback<List<TagBean>> {
            override fun onSuccess(reqTag: String, baseBean: BaseBean<List<TagBean>>) {
                searchData.postValue(baseBean.data ?: emptyList())
            }
        })
    }
}
