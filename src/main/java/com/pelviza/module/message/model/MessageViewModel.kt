/*
 * Loads the data for the message screen: each load method fetches one kind of list (notifications,
 * inbox, banners, interactions or comment mentions) and posts the result into its own LiveData.
 * Most loads are RxJava chains composed with applySchedulers and applyBaseBeanFilter that report
 * through getObserver callbacks. Inbox and follow calls instead run as coroutines in
 * viewModelScope against services obtained from ServiceLocator. The paged interaction loaders
 * share the inherited loading flag and page counter, and all of them post into the single
 * interactions LiveData, so whichever request answers last sets its value. Comment mentions page
 * by cursor instead, keeping lastCommentId and lastMentionId between calls.
 */
package com.pelviza.module.message.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.core.api.ServiceLocator
import com.comm.ui.bean.BannerBean
import com.comm.ui.bean.message.CommentMentionBean
import com.daldara.api.message.Inbox
import com.daldara.api.message.MessageService
import com.daldara.api.user.FollowService
import com.pelviza.base.model.ModelHolder
import com.pelviza.base.model.bean.MessageBean
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.base.model.bean.msg.InteractionBean
import com.pelviza.core.base.bean.MessageBean2
import com.pelviza.core.base.view.BaseViewModel
import kotlinx.coroutines.launch

class MessageViewModel : BaseViewModel() {
  companion object {
    /**
     * State value placed in the MessageBean2 that follow and unfollow post to stateObserver when
     * their call returns a result.
     */
    const val SUCCESS_CODE = 303
  }

  val messages = MutableLiveData<BaseBean<List<MessageBean>>>()
  val inboxList = MutableLiveData<List<Inbox>>()
  val banners = MutableLiveData<List<BannerBean>>()
  val interactions = MutableLiveData<BaseBean<List<InteractionBean>>>()
  val commentMentions = MutableLiveData<BaseBean<List<CommentMentionBean>>>()
  /**
   * Cursor pair for comment-mention paging: both start null, are replaced from each response and
   * are cleared by loadCommentMentions(false).
   */
  var lastCommentId: String? = null
  var lastMentionId: String? = null

  fun loadMessages() {
    ModelHolder.getInstance().logger.cartApi.notifications
        .compose(applySchedulers())
        .compose(applyBaseBeanFilter())
        .subscribe(getObserver(callback = object : BeanCallback<List<MessageBean>> {
          override fun onResult(bean: BaseBean<List<MessageBean>>) {
            messages.postValue(bean)
          }
        }))
  }

  /**
   * Only a successful result is posted, as a mutable copy; on failure getOrNull yields null and
   * inboxList keeps its previous value.
   */
  fun loadInboxList() = viewModelScope.launch {
    val result = ServiceLocator.instance.getService(MessageService::class.java).inboxList()
    result.getOrNull()?.let {
      inboxList.postValue(it.toMutableList())
    }
  }

  fun loadBanners() {
    // Unlike the other Rx loaders, this one posts only bean.data rather than the whole BaseBean,
    // so banners observers receive the bare list.
    ModelHolder.getInstance().logger.accountApi.getBanners(6)
        .compose(applySchedulers())
        .compose(applyBaseBeanFilter())
        .subscribe(getObserver(showToast = false, callback = object : BeanCallback<List<BannerBean>> {
          override fun onResult(bean: BaseBean<List<BannerBean>>) {
            (banners as MutableLiveData<Any?>).postValue(bean.data)
          }
        }))
  }

  /**
   * Only proceeds while loading is true. loading = false runs before advancePage, so loading is
   * cleared even when advancePage returns false and no request is sent.
   */
  fun loadMentionedInteractions(alias: String, nextPage: Boolean = false) {
    if (!loading) {
      return
    }
    loading = false
    if (!advancePage(nextPage)) {
      return
    }
    ModelHolder.getInstance().logger.cartApi.getMentionedInteractions(alias, page)
        .compose(applySchedulers())
        .compose(applyBaseBeanFilter())
        .subscribe(getObserver(showToast = false, isLoadState = true, callback = object : BeanCallback<List<InteractionBean>> {
          override fun onResult(bean: BaseBean<List<InteractionBean>>) {
            interactions.postValue(bean)
          }
        }))
  }

  /**
   * Same request shape as loadMentionedInteractions, differing only in the endpoint and the order
   * of clearing loading and advancing the page.
   */
  fun loadLikedInteractions(alias: String, nextPage: Boolean = false) {
    if (!loading) {
      return
    }
    // Here advancePage runs before loading = false, so when it returns false loading keeps its
    // value.
    if (advancePage(nextPage).not()) {
      return
    }
    loading = false
    ModelHolder.getInstance().logger.cartApi.getLikedInteractions(alias, page)
        .compose(applySchedulers())
        .compose(applyBaseBeanFilter())
        .subscribe(getObserver(showToast = false, isLoadState = true, callback = object : BeanCallback<List<InteractionBean>> {
          override fun onResult(bean: BaseBean<List<InteractionBean>>) {
            interactions.postValue(bean)
          }
        }))
  }

  fun loadFollowNotifications(nextPage: Boolean = false) {
    if (!loading) {
      return
    }
    // Because loading is cleared first, a false advancePage leaves loading false, and later calls
    // stop at the check above until loading is set true again.
    loading = false
    if (advancePage(nextPage).not()) {
      return
    }
    ModelHolder.getInstance().logger.cartApi.getFollowNotifications(page)
        .compose(applySchedulers())
        .compose(applyBaseBeanFilter())
        .subscribe(getObserver(showToast = false, isLoadState = true, callback = object : BeanCallback<List<InteractionBean>> {
          override fun onResult(bean: BaseBean<List<InteractionBean>>) {
            interactions.postValue(bean)
          }
        }))
  }

  /**
   * Results land in the same interactions LiveData as the liked, mentioned, follow and bookmark
   * loaders.
   */
  fun loadUserComments(nextPage: Boolean = false) {
    if (!loading) {
      return
    }
    loading = false
    if (advancePage(nextPage).not()) {
      return
    }
    // The alias comes from config.userAlias rather than a parameter, so this always lists the
    // current user's comments.
    ModelHolder.getInstance().logger.cartApi.getUserComments(ModelHolder.getInstance().config.userAlias, page)
        .compose(applySchedulers())
        .compose(applyBaseBeanFilter())
        .subscribe(getObserver(showToast = false, isLoadState = true, callback = object : BeanCallback<List<InteractionBean>> {
          override fun onResult(bean: BaseBean<List<InteractionBean>>) {
            interactions.postValue(bean)
          }
        }))
  }

  /**
   * Same guard order as loadMentionedInteractions and loadFollowNotifications: loading is cleared
   * before the page check.
   */
  fun loadBookmarkedInteractions(alias: String, nextPage: Boolean = false) {
    if (!loading) {
      return
    }
    loading = false
    if (advancePage(nextPage).not()) {
      return
    }
    ModelHolder.getInstance().logger.cartApi.getBookmarkedInteractions(alias, page)
        .compose(applySchedulers())
        .compose(applyBaseBeanFilter())
        .subscribe(getObserver(showToast = false, isLoadState = true, callback = object : BeanCallback<List<InteractionBean>> {
          override fun onResult(bean: BaseBean<List<InteractionBean>>) {
            interactions.postValue(bean)
          }
        }))
  }

  /**
   * A fresh load clears both cursors so the request starts from the first page, while a load-more
   * reuses the cursors saved from the previous response.
   */
  fun loadCommentMentions(isLoadMore: Boolean) {
    if(!isLoadMore) {
      lastCommentId = null
      lastMentionId = null
    }
    ModelHolder.getInstance().logger.cartApi.searchCommentMentions(lastCommentId, lastMentionId)
        .compose(applySchedulers())
        .compose(applyBaseBeanFilter())
        .subscribe(getObserver(showToast = false, callback = object : BeanCallback<List<CommentMentionBean>> {
          override fun onResult(bean: BaseBean<List<CommentMentionBean>>) {
            with(bean) {
              // The cursors returned with this page are stored for the next load-more; a response
              // carrying null cursors makes the next request start over.
              this@MessageViewModel.lastCommentId = this.lastCommentId
              this@MessageViewModel.lastMentionId = this.lastMentionId
              // Records on the bean which kind of load produced it, using the isLoadMore value
              // captured from the call.
              this.isLoadMore = isLoadMore
            }
            commentMentions.postValue(bean)
          }
        }))
  }

  /**
   * On success, posts the returned follow_status name with SUCCESS_CODE and the list position to
   * stateObserver; a failed call posts nothing.
   */
  fun postUserFollow(alias: String, position: Int) = viewModelScope.launch {
    val result = ServiceLocator.instance.getService(FollowService::class.java).followUser(alias)
    result.getOrNull()?.let {
      stateObserver.postValue(MessageBean2(message = it.follow_status.name, state = SUCCESS_CODE, position = position))
    }
  }

  /**
   * Mirrors postUserFollow, calling unFollowUser and reporting the resulting status for the same
   * position.
   */
  fun postUserUnFollow(alias: String, position: Int) = viewModelScope.launch {
    val result = ServiceLocator.instance.getService(FollowService::class.java).unFollowUser(alias)
    result.getOrNull()?.let {
      stateObserver.postValue(MessageBean2(message = it.follow_status.name, state = SUCCESS_CODE, position = position))
    }
  }
}
