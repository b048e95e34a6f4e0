/*
 * Loads paged interaction lists for one user: mentions, bookmarks, likes, comments and follow
 * notifications. Each loader runs the same steps: it calls prepareLoad and returns when that gives
 * false, builds the request with the current pageIndex, and posts the full BaseBean to one shared
 * interactionsLiveData. Because all five loaders post to the same LiveData, an observer cannot
 * tell from the value which fetch produced it. They also all page with the same inherited
 * pageIndex.
 */
package com.comm.ui.model

import androidx.lifecycle.MutableLiveData
import com.comm.core.net.ServiceCache
import com.comm.ui.api.CommunityApi
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.BeanCallback
import com.comm.ui.bean.message.InteractionBean

class InteractionViewModel : BaseViewModel() {

    /**
     * All five fetch methods below post to this one LiveData.
     */
    val interactionsLiveData = MutableLiveData<BaseBean<List<InteractionBean>>>()

    // 获取提及我的
    fun fetchMentioned(alias: String, refresh: Boolean = false) {
        if (prepareLoad(refresh).not()) return
        val request = ServiceCache.instance.create(CommunityApi::class.java).getMentionedInteractions(alias, pageIndex)
        sendRequest(request, "v1/user/mentioned", object : BeanCallback<List<InteractionBean>> {
            override fun onSuccess(reqTag: String, result: BaseBean<List<InteractionBean>>) {
                interactionsLiveData.postValue(result)
            }
        })
    }

    // 我收藏的
    fun fetchBookmarked(alias: String, refresh: Boolean = false) {
        if (prepareLoad(refresh).not()) return
        val request = ServiceCache.instance.create(CommunityApi::class.java).getBookmarkedInteractions(alias, pageIndex)
        sendRequest(request, "v1/user/bookmarked", object : BeanCallback<List<InteractionBean>> {
            override fun onSuccess(reqTag: String, result: BaseBean<List<InteractionBean>>) {
                interactionsLiveData.postValue(result)
            }
        })
    }

    // 我的喜欢
    fun fetchLiked(alias: String, refresh: Boolean = false) {
        if (prepareLoad(refresh).not()) return
        val request = ServiceCache.instance.create(CommunityApi::class.java).getLikedInteractions(alias, pageIndex)
        sendRequest(request, "v1/user/liked", object : BeanCallback<List<InteractionBean>> {
            override fun onSuccess(reqTag: String, result: BaseBean<List<InteractionBean>>) {
                interactionsLiveData.postValue(result)
            }
        })
    }

    // 我的评论
    fun fetchCommentedBy(token: String?, refresh: Boolean = false) {
        if (prepareLoad(refresh).not()) return
        // The token may be null and is passed to getUserComments as is.
        val request = ServiceCache.instance.create(CommunityApi::class.java).getUserComments(token, pageIndex)
        sendRequest(request, "v1/user/{userTel}/comments", object : BeanCallback<List<InteractionBean>> {
            override fun onSuccess(reqTag: String, result: BaseBean<List<InteractionBean>>) {
                interactionsLiveData.postValue(result)
            }
        })
    }

    // 关注通知
    fun fetchFollowNotifications(refresh: Boolean = false) {
        if (prepareLoad(refresh).not()) return
        // This loader takes no user alias or token; only the page index goes into the request.
        val request = ServiceCache.instance.create(CommunityApi::class.java).getFollowNotifications(pageIndex)
        sendRequest(request, "v2/user/notifications/follow", object : BeanCallback<List<InteractionBean>> {
            override fun onSuccess(reqTag: String, result: BaseBean<List<InteractionBean>>) {
                interactionsLiveData.postValue(result)
            }
        })
    }
}
