/*
 * Loads article lists, single articles, comments, hot-topic lists and posters through
 * CommunityApi, and posts each result to its own LiveData. Write actions (creating or deleting a
 * comment, bookmarking, liking) report success on the inherited stateData as a BaseStateBean. That
 * bean carries a tag from the companion constants and the caller's list position, so the UI can
 * update the matching row. Each paged loader calls prepareLoad first, returns at once when it
 * gives false, and only then reads pageIndex for the request.
 */
package com.comm.ui.model

import androidx.lifecycle.MutableLiveData
import com.comm.core.net.ServiceCache
import com.comm.ui.api.CommunityApi
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.bean.BaseStateBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.BeanCallback
import com.comm.ui.bean.ImageBean
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.bean.article.CommentBean
import com.comm.ui.bean.user.LikeCountBean

open class ArticleViewModel : BaseViewModel() {
    val articlesLiveData = MutableLiveData<BaseBean<List<ArticleBean>>>()

    fun fetchArticles(map: MutableMap<String, Any>, refresh: Boolean = false) {
        // When prepareLoad returns false, nothing is sent and nothing is posted.
        if (prepareLoad(refresh).not()) return
        // This writes into the caller's own map and replaces any "page" entry already there; for
        // example, pageIndex 2 is sent as "2".
        map.put("page", pageIndex.toString())
        val request = ServiceCache.instance.create(CommunityApi::class.java).getSubjects(map)
        sendRequest(request, "v1/subjects", object : BeanCallback<List<ArticleBean>> {
            override fun onSuccess(reqTag: String, result: BaseBean<List<ArticleBean>>) {
                // The whole BaseBean is posted, not just its list, so observers get the full
                // response.
                articlesLiveData.postValue(result)
            }
        })
    }

    val articleLiveData = MutableLiveData<ArticleBean>()

    fun loadArticle(alias: String, map: Map<String, String>) {
        val request = ServiceCache.instance.create(CommunityApi::class.java).getSubject(alias, map)
        sendRequest(request, "v1/subject/{alias}", object : BeanCallback<ArticleBean> {
            override fun onSuccess(reqTag: String, result: BaseBean<ArticleBean>) {
                // Only the data is posted, so observers receive null when the response has none.
                articleLiveData.postValue(result.data)
            }
        })
    }

    // 获取文章评论
    val commentsLiveData = MutableLiveData<BaseBean<List<CommentBean>>>()

    fun getComments(alias: String, refresh: Boolean = false) {
        if (prepareLoad(refresh).not()) return
        // The page goes in as a separate argument here instead of through a map.
        val request = ServiceCache.instance.create(CommunityApi::class.java).getSubjectComments(alias, pageIndex)
        sendRequest(request, "v1/subject/{alias}/comment/show", object : BeanCallback<List<CommentBean>> {
            override fun onSuccess(reqTag: String, result: BaseBean<List<CommentBean>>) {
                commentsLiveData.postValue(result)
            }
        }, showLoading = false)
    }

    val newCommentLiveData = MutableLiveData<CommentBean>()

    val replyLiveData = MutableLiveData<CommentBean>()

    // 发表评论
    // 1，是否有 reply_alias，有的话该评论的回复
    // 2，position != -1，（是否是新评论，相对 replyAlias 来说）
    fun createComment(alias: String, replyAlias: String?, body: String, position: Int, mentionList: List<String>) {
        // The request body holds only strings; mentionList is passed to the API on its own.
        val jsonObject: MutableMap<String, String> = mutableMapOf()
        jsonObject["subject_alias"] = alias
        jsonObject["body"] = body
        // A null replyAlias leaves out the reply_alias key entirely, so the comment is posted
        // without a reply target.
        if (replyAlias != null) {
            jsonObject["reply_alias"] = replyAlias
        }
        val request = ServiceCache.instance.create(CommunityApi::class.java).postSubjectComment(jsonObject, mentionList)
        sendRequest(request, "v1/subject/comment", object : BeanCallback<CommentBean> {
            override fun onSuccess(reqTag: String, result: BaseBean<CommentBean>) {
                // The position chooses the LiveData: -1 sends the new comment to
                // newCommentLiveData, while any other value, such as 3, sends it to replyLiveData.
                // In both cases a COMMENT_TAG success carrying that position is then posted.
                if (position != -1) {
                    replyLiveData.postValue(result.data)
                } else {
                    newCommentLiveData.postValue(result.data)
                }
                stateData.postValue(BaseStateBean(reqTag = COMMENT_TAG, state = STATE_SUCCESS, position = position))
            }
        }, showLoading = false)
    }

    /**
     * The response body is ignored; the caller's position is the only thing that identifies the
     * removed row in the posted state.
     */
    fun deleteComment(alias: String, position: Int) {
        val request = ServiceCache.instance.create(CommunityApi::class.java).deleteComment(alias)
        sendRequest(request, "v1/subject/comment/{alias}/delete", object : BeanCallback<Any> {
            override fun onSuccess(reqTag: String, result: BaseBean<Any>) {
                stateData.postValue(BaseStateBean(reqTag = DELETE_COMMENT_TAG, state = STATE_SUCCESS, position = position))
            }
        }, showLoading = false)
    }

    // 收藏动态
    fun bookmarkArticle(alias: String, position: Int) {
        // This goes through setSubscribe with notify = false rather than sendRequest, and it is
        // tagged BOOKMARK_TAG instead of an API path.
        val request = ServiceCache.instance.create(CommunityApi::class.java).bookmarkSubject(alias)
        setSubscribe(request, BOOKMARK_TAG, object : BeanCallback<LikeCountBean> {
            override fun onSuccess(reqTag: String, result: BaseBean<LikeCountBean>) {
                // When the response has no data, no success state is posted.
                if (result.data != null) {
                    val bookmarkCount = result.data!!.bookmarkCount
                    // count holds the bookmark count returned by the server and is not computed
                    // locally.
                    stateData.postValue(BaseStateBean(reqTag = BOOKMARK_TAG, state = STATE_SUCCESS, position = position, count = bookmarkCount))
                }
            }
        }, notify = false)
    }

    // 获取话题动态
    val hotTopicLiveData = MutableLiveData<BaseBean<List<ArticleBean>>>()

    fun fetchHotTopic(id: String, categoryId: String, refresh: Boolean = false) {
        if (prepareLoad(refresh).not()) return
        val request = ServiceCache.instance.create(CommunityApi::class.java).getHotTopicSubjects(id, categoryId, pageIndex)
        sendRequest(request, "hot_topic_subject", object : BeanCallback<List<ArticleBean>> {
            override fun onSuccess(reqTag: String, result: BaseBean<List<ArticleBean>>) {
                hotTopicLiveData.postValue(result)
            }
        })
    }

    /**
     * The position is only passed through to the posted state, so the UI knows which comment's
     * count to refresh.
     */
    fun likeComment(alias: String, position: Int) {
        val request = ServiceCache.instance.create(CommunityApi::class.java).likeComment(alias)
        sendRequest(request, "v1/subject/comment/{alias}/like", object : BeanCallback<LikeCountBean> {
            override fun onSuccess(reqTag: String, result: BaseBean<LikeCountBean>) {
                // As with bookmarks, a response without data posts nothing. The like count in
                // count comes from the server.
                if (result.data != null) {
                    stateData.postValue(BaseStateBean(reqTag = LIKE_COMMENT_TAG, state = STATE_SUCCESS, position = position, count = result.data!!.likeCount))
                }
            }
        }, showLoading = false)
    }

    val posterLiveData = MutableLiveData<ImageBean>()

    // 生成海报
    fun createPoster(token: String, alias: String) {
        val request = ServiceCache.instance.create(CommunityApi::class.java).getSubjectPoster(token, alias)
        // Unlike the other requests here, the tag passed is the CREATE_POSTER_TAG constant rather
        // than an API path string.
        sendRequest(request, CREATE_POSTER_TAG, object : BeanCallback<ImageBean> {
            override fun onSuccess(reqTag: String, result: BaseBean<ImageBean>) {
                posterLiveData.postValue(result.data)
            }
        })
    }

    /**
     * These tags go into stateData's reqTag, so observers can tell which action succeeded.
     */
    companion object {
        const val BOOKMARK_TAG = "bookmark"
        const val CREATE_POSTER_TAG = "create_poster"
        const val COMMENT_TAG = "comment"
        const val LIKE_COMMENT_TAG = "comment_like"
        const val DELETE_COMMENT_TAG = "comment_delete"
    }
}
