/*
 * Loads a paged list of comments for an alias into commentList and sends a like for a comment.
 * Each load runs only when prepareLoad allows it, and its success callback reads page to decide
 * whether the data replaces the list or is appended to it.
 */
package com.pelviza.module.other.vm

import com.pelviza.base.model.bean.CommentBean
import com.pelviza.base.model.bean.LikeCountBean
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.base.model.service.api.DiaryApi
import com.pelviza.core.base.view.BaseViewModel

class CommentListViewModel(private val diaryApi: DiaryApi) : BaseViewModel() {
    companion object {
        const val LIKE_SUCCESS = 1001
    }

    /**
     * Shared by every page request. The page 1 callback clears it and later pages append, so
     * loading pages 1 then 2 leaves page 1's items followed by page 2's.
     */
    val commentList: MutableList<CommentBean> = mutableListOf()

    fun getCommentList(alias: String, isLoadMore: Boolean = false) {
        if (prepareLoad(isLoadMore)) {
            // The request is chained through the base scheduler, list-state and paging
            // transformers before it subscribes. page is read here for the request and again in
            // the callback.
            diaryApi.getCommentList(alias, page).compose(applySchedulers()).compose(applyListState()).compose(applyPaging())
                .subscribe(createObserver(callback = object : BaseViewModel.ObserverCallBack<List<CommentBean>> {
                    override fun onSuccess(bean: BaseBean<List<CommentBean>>) {
                        // The first page replaces whatever was loaded before
                        if (page == 1) {
                            commentList.clear()
                        }
                        commentList.addAll(bean.data)
                    }
                }))
        }
    }

    fun postCommentLike(alias: String, position: Int) {
        // Uses applyState and createSimpleObserver instead of the list transformers, so a like
        // never changes commentList.
        diaryApi.postCommentLike(alias).compose(applySchedulers()).compose(applyState())
            .subscribe(createSimpleObserver(callback = CommentLikeCallback()))
    }

    class CommentLikeCallback : BaseViewModel.ObserverCallBack<LikeCountBean> {
        override fun onSuccess(bean: BaseBean<LikeCountBean>) {
            // The like result is not used
        }
    }
}
