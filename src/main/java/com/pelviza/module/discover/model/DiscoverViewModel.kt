/*
 * Loads the discover screen's banners, categories, hot tags, articles and recommended bloggers,
 * and sends like and follow actions, each through one request chain built the same way:
 * schedulers, a response filter, then an observer that hands the response envelope to a lambda.
 * Each result is copied into a public list, and the UI is then told through stateObserver with a
 * MessageBean2 whose type is a REQ_ code and whose state is 0 when data arrived or 4 when it was
 * empty. Tags and bloggers signal through their own LiveData instead. Categories drive articles: a
 * category response starts the first article load. Like and follow results index into articles and
 * bloggers by position, so those lists must still hold the same items when the response arrives.
 */
package com.pelviza.module.discover.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.comm.ui.bean.BannerBean
import com.comm.ui.bean.BloggerInfoBean
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.bean.article.TagBean
import com.comm.ui.bean.user.LikeCountBean
import com.comm.ui.bean.user.UserBean
import com.pelviza.base.model.ModelHolder
import com.pelviza.base.model.bean.ActivitiesBean
import com.pelviza.base.model.bean.DiscoverBean
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.base.model.bean.discover.DiscoverCategoryBean
import com.pelviza.base.model.service.RetrofitService
import com.pelviza.core.base.bean.MessageBean2
import com.pelviza.core.base.view.BaseViewModel

class DiscoverViewModel : BaseViewModel() {
    /**
     * Filled only by loadCategories; its first entry's id picks the category of the first article
     * load.
     */
    val categories = mutableListOf<DiscoverCategoryBean>()
    val banners = mutableListOf<BannerBean>()
    val articles = mutableListOf<ArticleBean>()
    val activities = mutableListOf<ActivitiesBean>()
    val tags = mutableListOf<TagBean>()
    /**
     * Receives an empty DiscoverBean only as a signal that tags has been refilled.
     */
    val discoverData = MutableLiveData<DiscoverBean>()
    /**
     * Its value carries no data; a post means bloggers has been refilled.
     */
    val bloggersLoaded = MutableLiveData<Any>()
    val bloggers = mutableListOf<BloggerInfoBean>()

    /**
     * Server cursor from the latest article response, sent back only on refresh loads.
     */
    private var cursor: String? = null

    /**
     * Request codes are used as MessageBean2.type so one stateObserver can serve every load;
     * REQ_LIKE and REQ_FOLLOW are instead sent as the state value.
     */
    companion object {
        const val REQ_CATEGORIES = 2101
        const val REQ_BANNERS = 2102
        const val REQ_ARTICLES = 2103
        const val REQ_TAGS = 2104
        const val REQ_LIKE = 2105
        const val REQ_BLOGGERS = 2106
        const val REQ_FOLLOW = 2107
    }

    /**
     * Any status other than the three listed leaves isFollow unchanged; position must be a valid
     * bloggers index.
     */
    private fun applyFollowStatus(followStatus: String, position: Int) {
        when (followStatus) {
            "MUTUAL", "FOLLOWING" ->
                bloggers[position].isFollow = true
            "FALSE" -> bloggers[position].isFollow = false
        }
    }

    fun loadBanners() {
        with(ModelHolder.getInstance().logger.accountApi) {
            getBanners(1)
                .compose(applySchedulers())
                .compose(applyBaseBeanWarningFilter(REQ_BANNERS))
                .subscribe(
                    getObserver<List<BannerBean>>(REQ_BANNERS, showErrorToast = false) {
                        // A null data list posts state 4 and keeps the previous banners.
                        if (it.data != null) {
                            banners.clear()
                            banners.addAll(it.data!!)
                            stateObserver.postValue(MessageBean2(state = 0, type = REQ_BANNERS))
                        } else stateObserver.postValue(MessageBean2(state = 4, type = REQ_BANNERS))
                    })
        }
    }

    fun loadCategories() {
        with(ModelHolder.getInstance().logger.couponApi) {
            getDiscoverCategories()
                .compose(applySchedulers())
                .filter {
                    // Only "0"/"ok" responses pass; otherwise articles are reloaded and the error is shown
                    val success = "0" == it.errcode && "ok" == it.msg
                    if (!success) {
                        // An empty category id sends no national_category_id, so articles still
                        // load when categories fail.
                        loadArticles(false, "")
                        RetrofitService.showError("${it.errcode} ${it.msg}")
                    }
                    success
                }
                .compose(applyBaseBeanWarningFilter(REQ_CATEGORIES))
                .subscribe(
                    getObserver<List<DiscoverCategoryBean>>(showErrorToast = false) {
                        // An empty list is treated like null and starts no article load.
                        if (it.data == null || it.data!!.isEmpty()) {
                            stateObserver.postValue(MessageBean2(state = 4, type = REQ_CATEGORIES))
                        } else {
                            // Article loading starts before categories is filled, from the
                            // response's first category.
                            loadArticles(false, it.data!![0].id)
                            categories.clear()
                            categories.addAll(it.data!!)
                            stateObserver.postValue(MessageBean2(state = 0, type = REQ_CATEGORIES))
                        }
                    })
        }
    }

    fun loadTags() {
        with(ModelHolder.getInstance().logger.couponApi) {
            getHotTopics(1)
                .compose(applySchedulers())
                .compose(applyBaseBeanFilter())
                .subscribe(
                    getObserver<List<TagBean>>(showErrorToast = false) {
                        // Only null counts as empty here; an empty list still replaces the tags
                        // and signals discoverData.
                        if (it.data != null) {
                            tags.clear()
                            tags.addAll(it.data!!)
                            discoverData.postValue(DiscoverBean())
                        } else stateObserver.postValue(MessageBean2(state = 4, type = REQ_TAGS))
                    })
        }
    }

    fun loadArticles(refresh: Boolean, categoryId: String?) {
        // advancePage decides the page value and can cancel the load, so the request map is only
        // filled after it agrees.
        val map = HashMap<String, String>(16)
        if (!advancePage(refresh)) return
        map["page"] = "$page"
        if (!TextUtils.isEmpty(categoryId)) map["national_category_id"] = "$categoryId"
        // The cursor is only added when refresh is true and a previous response supplied one.
        if (refresh && !TextUtils.isEmpty(cursor)) map["cursor"] = "$cursor"
        with(ModelHolder.getInstance().logger.couponApi) {
            getSubjects(map)
                .compose(applySchedulers())
                .compose(applyBaseBeanWarningFilter(REQ_ARTICLES))
                .compose(applyNextPageCheck())
                .subscribe(
                    getObserver<List<ArticleBean>>(showErrorToast = false) {
                        // The cursor is stored before the data check, so an empty page also
                        // replaces it.
                        cursor = it.cursor
                        // Size is taken before any clear so the UI can insert the new rows at the
                        // old end: with 20 articles and refresh true, 10 new items post position
                        // 20 and count 10.
                        val position = articles.size
                        // Only a load with refresh false clears the list; refresh true appends to
                        // it.
                        if (!refresh) articles.clear()
                        // On an empty page with refresh true the existing articles stay, and state
                        // 4 with filter true is posted.
                        if (it.data != null && !it.data!!.isEmpty()) {
                            articles.addAll(it.data!!)
                            stateObserver.postValue(
                                MessageBean2(
                                    state = 0,
                                    filter = refresh,
                                    position = position,
                                    type = REQ_ARTICLES,
                                    count = it.data!!.size
                                )
                            )
                        } else stateObserver.postValue(
                            MessageBean2(
                                state = 4,
                                filter = refresh,
                                type = REQ_ARTICLES
                            )
                        )
                    })
        }
    }

    fun loadBloggers() {
        with(ModelHolder.getInstance().logger.couponApi) {
            getRecommendedBloggers()
                .compose(applySchedulers())
                .compose(applyBaseBeanFilter())
                .subscribe(
                    getObserver<List<BloggerInfoBean>>(showErrorToast = false) {
                        if (it.data != null) {
                            bloggers.clear()
                            bloggers.addAll(it.data!!)
                            bloggersLoaded.postValue(Any())
                        } else stateObserver.postValue(MessageBean2(state = 4, type = REQ_BLOGGERS))
                    })
        }
    }

    fun likeArticle(alias: String, position: Int) {
        with(ModelHolder.getInstance().logger.userApi) {
            likeSubject(alias)
                .compose(applySchedulers())
                .compose(applyBaseBeanWarningFilter())
                .subscribe(
                    getWarningObserver<LikeCountBean>(showErrorToast = false) {
                        // The liked flag is flipped locally, not taken from the response; only
                        // likeCount comes from the server.
                        val userLiked = articles[position].userLiked
                        articles[position].userLiked = !userLiked
                        articles[position].likeCount = it.data!!.likeCount
                        // filter carries the new liked state so the UI can pick the right icon for
                        // that row.
                        stateObserver.postValue(
                            MessageBean2(
                                state = REQ_LIKE,
                                filter = !userLiked,
                                position = position
                            )
                        )
                    })
        }
    }

    fun followUser(alias: String, position: Int) {
        with(ModelHolder.getInstance().logger.userApi) {
            followUser(alias)
                .compose(applySchedulers())
                .compose(applyBaseBeanWarningFilter())
                .subscribe(
                    getWarningObserver<UserBean>(showErrorToast = false) {
                        // The status string must be present in the response; the bloggers entry at
                        // position is updated before the UI is told.
                        applyFollowStatus(it.data.followStatus!!, position)
                        stateObserver.postValue(
                            MessageBean2(
                                state = REQ_FOLLOW,
                                position = position
                            )
                        )
                    })
        }
    }

    fun unfollowUser(alias: String, position: Int) {
        with(ModelHolder.getInstance().logger.userApi) {
            unfollowUser(alias)
                .compose(applySchedulers())
                .compose(applyBaseBeanWarningFilter())
                .subscribe(
                    getWarningObserver<UserBean>(showErrorToast = false) {
                        // Shares the follow path, so an unfollow and a follow both post REQ_FOLLOW
                        // and let the UI redraw the row from isFollow.
                        applyFollowStatus(it.data.followStatus!!, position)
                        stateObserver.postValue(
                            MessageBean2(
                                state = REQ_FOLLOW,
                                position = position
                            )
                        )
                    })
        }
    }

    /**
     * getObserver and getWarningObserver with the envelope handed to a lambda; a failed request
     * shows its error only when showErrorToast.
     */
    private fun <T> getObserver(type: Int = 0, showErrorToast: Boolean = true, handle: (BaseBean<T>) -> Unit): BaseViewModel.Observer<T> =
        getObserver(type, showToast = showErrorToast, callback = beanCallback(handle))

    /**
     * Takes no request type, so results from like and follow posts carry no type and are told
     * apart by their state code.
     */
    private fun <T> getWarningObserver(showErrorToast: Boolean = true, handle: (BaseBean<T>) -> Unit): BaseViewModel.Observer<T> =
        getWarningObserver(showToast = showErrorToast, callback = beanCallback(handle))

    /**
     * Adapts a plain lambda to the BeanCallback interface that the BaseViewModel observers expect.
     */
    private fun <T> beanCallback(handle: (BaseBean<T>) -> Unit): BeanCallback<T> = object : BeanCallback<T> {
        override fun onResult(bean: BaseBean<T>) = handle(bean)
    }
}
