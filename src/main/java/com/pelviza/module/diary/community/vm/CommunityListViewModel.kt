/*
 * Keeps the community feed's article list in memory and edits it as server replies arrive.
 * loadArticles fills or extends the list, and the like, bookmark, comment, follow, delete and
 * hot-tag calls change the entry at a list position. After each change a MessageBean2 goes to
 * stateObserver, with codes from the companion saying what changed and where. Most per-item
 * requests pass through awaitLoaded, so their replies wait on the loaded deferred until the first
 * page has come back. bargain uses coroutines instead of RxJava and shows a delta price for two
 * seconds before the final price.
 */
package com.pelviza.module.diary.community.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.core.api.ServiceLocator
import com.comm.core.data.AppPreferences
import com.comm.ui.bean.ImageBean
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.bean.article.Bargain
import com.comm.ui.bean.article.CommentBean
import com.comm.ui.bean.user.LikeCountBean
import com.comm.ui.bean.user.UserBean
import com.comm.ui.data.router.UrlProvider
import com.comm.ui.util.MapHelper
import com.daldara.api.ApiResponse
import com.daldara.api.shop.BargainListResource
import com.daldara.api.shop.BargainService
import com.daldara.api.value.Location
import com.pelviza.base.model.ModelHolder
import com.pelviza.base.model.bean.BookmarkCountBean
import com.pelviza.base.model.bean.DiscoverBean
import com.pelviza.base.model.bean.SubjectShareCountBean
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.base.model.service.RetrofitService
import com.pelviza.core.base.bean.MessageBean2
import com.pelviza.core.base.view.BaseViewModel
import com.pelviza.module.diary.community.adapter.CommunityAdapter
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The adapter may be null at construction and set later through setAdapter. Only postComment uses
 * it, through a safe call, so without an adapter that step is skipped.
 */
class CommunityListViewModel(private var adapter: CommunityAdapter? = null) :
    BaseViewModel() {
    /**
     * Every position argument b in this class indexes this list. Replies must therefore arrive
     * while b still points at the intended article, because deleteSubject and insertHotTagItem
     * shift every later entry.
     */
    val articles: MutableList<ArticleBean> = ArrayList()
    /**
     * Set to false only when a loaded page comes back empty, and nothing in this class sets it
     * back to true.
     */
    var hasMore2 = true
    var disposable: Disposable? = null
    /**
     * Written with value rather than postValue, so LiveData requires the hot-tag callback to run
     * on the main thread.
     */
    val discoverLiveData = MutableLiveData<DiscoverBean>()
    val imageLiveData = MutableLiveData<ImageBean>()

    companion object {
        // Posted with position set to the list size before the new items and count set to the
        // number appended. For example, 20 articles plus a page of 10 gives position 20 and count
        // 10.
        const val LIST_LOADED = 1100

        // Always posted together with a type code from FOLLOW_UPDATED, LIKE_UPDATED,
        // BOOKMARK_UPDATED or COMMENT_ADDED to say which field of the row at position changed.
        const val ITEM_UPDATED = 1000
        const val ITEM_REFRESHED = 1006
        const val ITEM_SHARED = 1005
        const val ITEM_DELETED = 1010
        const val FOLLOW_UPDATED = 1001
        const val LIKE_UPDATED = 1002
        const val BOOKMARK_UPDATED = 1003
        const val COMMENT_ADDED = 1004

        // These carry both position and subPosition, because a bargain lives inside an article at
        // outerPosition and its inner item at innerPosition.
        const val BARGAIN_STARTED = 1007
        const val BARGAIN_FINISHED = 1008
        // Sent as the type of the BARGAIN_FINISHED message.
        const val BARGAIN_FLAG = 1426063360

        const val HOT_TAG_INSERTED = 1011
    }

    fun setAdapter(adapter: CommunityAdapter) {
        this.adapter = adapter
    }

    /**
     * Removes the entry only after the server confirms, so every later index drops by one, and
     * ITEM_DELETED carries the removed index.
     */
    fun deleteSubject(alias: String, b: Int) {
        awaitLoaded(ModelHolder.getInstance().logger.userApi.deleteSubject(alias))
            .compose(applySchedulers())
            .compose(applyBaseBeanWarningFilter())
            .subscribe(getWarningObserver(type = ITEM_DELETED, callback = object : BeanCallback<Any> {
                override fun onResult(bean: BaseBean<Any>) {
                    articles.removeAt(b)
                    stateObserver.postValue(MessageBean2(state = ITEM_DELETED, position = b))
                }
            }))
    }

    var loadJob: Job? = null
    /**
     * b true appends the next page and false replaces the list. The loading flag acts as a gate:
     * it is cleared before the request, so further calls are dropped until something sets it back
     * to true. count is -2 for append and -1 for replace, and it is passed as the error state so a
     * failure can be told apart.
     */
    fun loadArticles(map: Map<String, String?>, b: Boolean) {
        if (loading) {
            val count =
                if (b) -2 else -1
            loading = false
            ModelHolder.getInstance().logger.userApi.getSubjectArticles(removeNullValues(map as MutableMap<String, String>))
                .compose(applySchedulers())
                .compose(applyBaseBeanFilter(count))
                .compose(applyNextPageCheck())
                .subscribe(getObserver<List<ArticleBean>>(
                    errorState = count,
                    isLoadState = true,
                    callback = object : BeanCallback<List<ArticleBean>> {
                        override fun onResult(bean: BaseBean<List<ArticleBean>>) {
                            // Captured before any clear, so for an append it is the index of the
                            // first new article.
                            val position = articles.size
                            page = bean.current_page
                            if (!b) {
                                articles.clear()
                            }

                            // An empty page still counts as a successful load. For a refresh it
                            // leaves the list empty, because the list was cleared above.
                            if (bean.data.isNullOrEmpty()) {
                                hasMore2 = false
                                stateObserver.postValue(
                                    MessageBean2(
                                        state = 4,
                                        filter = b
                                    )
                                )
                            } else {
                                articles.addAll(bean.data!!)
                                stateObserver.postValue(
                                    MessageBean2(
                                        state = LIST_LOADED,
                                        position = position,
                                        count = bean.data!!.size,
                                        filter = b
                                    )
                                )
                            }

                            // The first success releases every reply parked in awaitLoaded so far.
                            // A CompletableDeferred completes only once, so later calls do
                            // nothing.
                            loaded.complete(Unit)
                        }
                    }))
        }
    }

    /**
     * Not held back by awaitLoaded. A blank ArticleBean goes in right after b as the hot-tag row,
     * and hotTag on entry b is cleared. For example, b = 3 puts the blank row at 4, shifts the old
     * entry 4 to 5, and posts position 4.
     */
    fun insertHotTagItem(b: Int) {
        ModelHolder.getInstance().logger.couponApi.getHotTags()
            .compose(applySchedulers())
            .compose(applyBaseBeanWarningFilter())
            .subscribe(getWarningObserver(
                callback = object : BeanCallback<DiscoverBean> {
                    override fun onResult(bean: BaseBean<DiscoverBean>) {
                        articles[b].hotTag = false
                        articles.add(b + 1, ArticleBean())
                        discoverLiveData.value = bean.data
                        stateObserver.postValue(MessageBean2(state = HOT_TAG_INSERTED, position = b + 1))
                    }
                }))
    }


    /**
     * The reply body is ignored through EmptyBeanCallback, and only a failure has an effect, with
     * error state 102.
     */
    fun loadSubjectDetail(subjectId: String) {
        ModelHolder.getInstance().logger.userApi.getSubjectShareImage(subjectId).compose(applySchedulers())
            .compose(applyBaseBeanWarningNotToastFilter())
            .subscribe(
                getWarningObserver(errorState = 102, callback = EmptyBeanCallback()))
    }

    /**
     * The bookmarked flag is flipped locally rather than read from the reply. The count from the
     * reply is written to both bookmarkCount and counts.bookmark as a string.
     */
    fun toggleBookmark(alias: String, b: Int) {
        awaitLoaded(ModelHolder.getInstance().logger.userApi.bookmarkSubject(alias))
            .compose(applySchedulers())
            .compose(applyBaseBeanWarningFilter())
            .subscribe(getWarningObserver(
                callback = object : BeanCallback<BookmarkCountBean> {
                    override fun onResult(bean: BaseBean<BookmarkCountBean>) {
                        val value = !articles[b].userBookmarked
                        articles[b].userBookmarked = value
                        articles[b].bookmarkCount = bean.data!!.bookmark_count.toString()
                        articles[b].counts.bookmark = bean.data!!.bookmark_count.toString()
                        stateObserver.postValue(
                            MessageBean2(
                                state = ITEM_UPDATED,
                                type = BOOKMARK_UPDATED,
                                position = b
                            )
                        )
                    }
                }))
    }

    /**
     * The alias and body go as form fields alongside the mention list. The returned comment is
     * added to the article's comments and, through the adapter, to the displayed row.
     */
    fun postComment(alias: String, body: String, b: Int, mentionList: List<String>) {

        val map = mutableMapOf<String, String>().apply {
            put("subject_alias", alias)
            put("body", body)
        }
        val fieldMap = removeNullValues(map)

        awaitLoaded(
            ModelHolder.getInstance().logger.userApi
                .createSubjectComment(fieldMap, mentionList)
        )
            .compose(applySchedulers())
            .compose(applyBaseBeanWarningFilter())
            .subscribe(
                getWarningObserver(
                    callback = object :
                        BeanCallback<CommentBean> {
                        override fun onResult(bean: BaseBean<CommentBean>) {
                            articles[b].comments.add(bean.data)
                            adapter?.addComment(bean.data, b)
                            stateObserver.postValue(
                                MessageBean2(
                                    state = ITEM_UPDATED,
                                    type = COMMENT_ADDED,
                                    position = b
                                )
                            )
                        }
                    })
            )
    }

    /**
     * The liked flag is flipped locally while the count comes from the reply, and filter carries
     * the new liked state to the observer.
     */
    fun toggleLike(alias: String, b: Int) {
        awaitLoaded(ModelHolder.getInstance().logger.userApi.likeSubject(alias))
            .compose(applySchedulers())
            .compose(applyBaseBeanWarningFilter())
            .subscribe(
                getWarningObserver(
                    callback = object :
                        BeanCallback<LikeCountBean> {
                        override fun onResult(bean: BaseBean<LikeCountBean>) {
                            val value = !articles[b].userLiked
                            articles[b].userLiked = value
                            articles[b].likeCount = bean.data!!.likeCount
                            articles[b].counts.like = bean.data!!.likeCount.toString()

                            stateObserver.postValue(
                                MessageBean2(
                                    state = ITEM_UPDATED,
                                    filter = value,
                                    position = b,
                                    type = LIKE_UPDATED
                                )
                            )
                        }
                    })
            )
    }


    /**
     * Only stores the new share count. No state message is posted, so the observer is not told the
     * row changed, and a failure uses error state 101.
     */
    fun updateShareCount(alias: String, b: Int) {
        awaitLoaded(ModelHolder.getInstance().logger.userApi.shareSubject(alias))
            .compose(applySchedulers())
            .compose(applyBaseBeanWarningFilter())
            .subscribe(
                getWarningObserver(
                    errorState = 101,
                    callback = object :
                        BeanCallback<SubjectShareCountBean> {
                        override fun onResult(bean: BaseBean<SubjectShareCountBean>) {
                            articles[b].shareCount = bean.data.share_count.toInt()
                        }
                    }))

    }

    /**
     * Sends a share event to the log service host. The reply and any error are ignored, and the
     * subscription is only added to disposables.
     */
    fun shareSubject(alias: String, to: String) {
        val map = HashMap<String, String>(16).apply {
            put("APIVersion", "0.6.0")
            put("event", "share")
            put("client", "android")
            put("type", "subject")
            put("to", to)
            put("product", alias)
            put("user", AppPreferences.instance.apiToken.orEmpty())
        }
        ModelHolder.getInstance().logger.getOrderApiForHost(UrlProvider.logServiceUrl)
            .trackUserAction(RetrofitService.removeNullParams(map))
            .compose(applySchedulers())
            .subscribe(object : io.reactivex.Observer<Any> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(t: Any) {
                }

                override fun onError(e: Throwable) {
                }

            })
    }


    /**
     * followStatus is copied from the reply rather than toggled, and the article must have a
     * non-null user.
     */
    fun followUser(alias: String, b: Int) {
        awaitLoaded(ModelHolder.getInstance().logger.userApi.followUser(alias))
            .compose(applySchedulers())
            .compose(applyBaseBeanWarningFilter())
            .subscribe(
                getWarningObserver(
                    callback = object : BeanCallback<UserBean> {
                        override fun onResult(bean: BaseBean<UserBean>) {
                            articles[b].user!!.followStatus = bean.data!!.followStatus
                            stateObserver.postValue(
                                MessageBean2(
                                    state = ITEM_UPDATED,
                                    type = FOLLOW_UPDATED,
                                    position = b
                                )
                            )
                        }
                    }))
    }

    /**
     * Mirrors followUser against the unfollow endpoint and posts the same FOLLOW_UPDATED type.
     */
    fun unfollowUser(alias: String, b: Int) {
        awaitLoaded(ModelHolder.getInstance().logger.userApi.unfollowUser(alias))
            .compose(applySchedulers())
            .compose(applyBaseBeanWarningFilter())
            .subscribe(
                getWarningObserver(
                    callback = object : BeanCallback<UserBean> {
                        override fun onResult(bean: BaseBean<UserBean>) {
                            articles[b].user!!.followStatus = bean.data!!.followStatus
                            stateObserver.postValue(
                                MessageBean2(
                                    state = ITEM_UPDATED,
                                    type = FOLLOW_UPDATED,
                                    position = b
                                )
                            )
                        }
                    }))
    }



    // Holds each emitted item back until the article list has loaded once.
    private fun <T> awaitLoaded(source: Observable<T>): Observable<T> =
        source.flatMap { loadWhenReady(it) }

    /**
     * Wrapping each item in a Single lets flatMap in awaitLoaded hold that item until
     * emitWhenLoaded releases it.
     */
    private fun <T> loadWhenReady(o: T): Observable<T> {
        return Single.create<T> { emitter ->
            emitWhenLoaded(o, emitter)
        }.toObservable()
    }

    /**
     * Runs in viewModelScope, so if the ViewModel is cleared before loaded completes, the
     * coroutine is cancelled and the item is not emitted.
     */
    private fun <T> emitWhenLoaded(o: T, emitter: SingleEmitter<T>) {
        viewModelScope.launch {
            loaded.await()
            if (o != null) emitter.onSuccess(o)
        }
    }

    /**
     * Completed by the first successful loadArticles reply and never reset, so after that
     * awaitLoaded lets items through after a single coroutine dispatch.
     */
    private val loaded = CompletableDeferred<Unit>()

    /**
     * Used where only the request's side effects or failure state matter, not the reply body.
     */
    class EmptyBeanCallback : BeanCallback<Any> {
        override fun onResult(bean: BaseBean<Any>) {
        }
    }

    /**
     * Returns the launched Job, so cancelling it also cancels the child delay job. The location is
     * parsed from the current coordinate string, and count is passed through as given. A non-Ok
     * response ends the coroutine with no state message.
     */
    fun bargain(
        bargain: Bargain,
        outerPosition: Int,
        innerPosition: Int,
        count: Int? = null
    ): Job {
        return viewModelScope.launch {
            val response = ServiceLocator.instance.getService(BargainService::class.java)
                .bargainPrice(
                    bargain.id.toString(),
                    Location.deserialize(MapHelper.getCoordinateString()),
                    count
                )

            if (response !is ApiResponse.Ok<BargainListResource>) return@launch

            bargain.price?.now?.apply {
                // While the delay runs, the now price shows the reply's delta display, prefixed by
                // a literal marker string.
                display = "&deltaIcon${response.data.price.delta?.display}"
            }

            stateObserver.postValue(
                MessageBean2(
                    state = BARGAIN_STARTED,
                    position = outerPosition,
                    subPosition = innerPosition
                )
            )

            // A bargain started within 2 seconds cancels the earlier one's delay. The earlier
            // coroutine then goes on at once to show its now price and post BARGAIN_FINISHED.
            loadJob?.cancel()

            // Completed in finally, so it completes both when the 2 seconds pass and when a later
            // bargain cancels loadJob. For example, if reply A lands at t=0 and reply B at t=0.5s,
            // A shows its final price at 0.5s and B at 2.5s.
            val delayComplete = CompletableDeferred<Unit>()
            loadJob = launch {
                try {
                    delay(2000)
                } finally {
                    delayComplete.complete(Unit)
                }
            }

            delayComplete.await()

            bargain.price?.now?.apply {
                display = response.data.price.now.display
            }

            // The status comes from the reply, and it is set only after the delay, together with
            // the final price.
            bargain.bargainStatus = response.data.bargain_status

            // Posted after the price and status are updated, so the observer redraws the inner
            // item with its final values.
            stateObserver.postValue(
                MessageBean2(
                    state = BARGAIN_FINISHED,
                    type = BARGAIN_FLAG,
                    position = outerPosition,
                    subPosition = innerPosition
                )
            )
        }
    }
}
