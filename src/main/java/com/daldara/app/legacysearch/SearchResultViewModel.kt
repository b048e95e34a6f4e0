/*
 * Backs a search results screen with four paged searches (bargain products, shops, articles and
 * users) plus bargaining, bookmarking, liking and search history. Each paged search runs only when
 * advancePage agrees and the query is not empty, then sends the current page. Products, shops and
 * user tips are kept in lists here, which are cleared on page 1 and appended to otherwise. Each
 * load tells the page through stateObserver where the new items start and how many arrived, while
 * articles are handed on whole through articlesLiveData. Bargain, bookmark and like results either
 * update the product list or post codes keyed by list position.
 */
package com.daldara.app.legacysearch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.core.api.ServiceLocator
import com.comm.core.data.AppPreferences
import com.comm.core.utils.GsonHolder
import com.comm.core.utils.JsonUtils
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.bean.bargain.ProductBean
import com.comm.ui.bean.search.SearchTipBean
import com.comm.ui.bean.shop.ShopBean
import com.comm.ui.bean.user.LikeCountBean
import com.comm.ui.util.MapHelper
import com.daldara.api.ApiResponse
import com.daldara.api.shop.BargainService
import com.daldara.api.value.Location
import com.daldara.core.support.CrashUtils
import com.pelviza.base.model.ModelHolder
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.core.base.bean.MessageBean2
import com.pelviza.core.base.view.BaseViewModel
import com.pelviza.library.utils.CoordinateConverter
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchResultViewModel : BaseViewModel() {

    /**
     * Values posted through stateObserver. List loads post STATE_SUCCESS2 as state and the load
     * kind (302, 303 or 304) as type.
     */
    companion object {
        const val SHOP_LOADED_CODE_302 = 302
        const val PRODUCT_LOADED_CODE_303 = 303
        const val USER_LOADED_CODE_304 = 304
        const val BOOKMARK_CODE_305 = 305
        const val BOOKMARK_TOGGLED_CODE_306 = 306

        const val BARGAIN_UPDATED_CODE_1006 = 1006
        const val BARGAIN_DONE_CODE_1007 = 1007
        const val BARGAIN_FINISHED_CODE_1008 = 1008
        const val BARGAIN_ERROR_CODE_401 = 401

        const val STATE_SUCCESS2 = 300
        const val ARTICLE_LOADED_CODE_301 = 301
    }

    /**
     * Holds the inner delay coroutine of the latest successful bargain, so a newer bargain can cut
     * the older one's wait short; callers may also read or replace it through getBargainJob and
     * setBargainJob.
     */
    private var bargainJob: Job? = null
    /**
     * Runs one bargain in viewModelScope and returns its job. The position must index products,
     * because the success path reads and writes that entry both before and after the wait. count
     * is passed to bargainPrice as given, null included.
     */
    fun bargain(id: String, position: Int, count: Int? = null): Job {
        return viewModelScope.launch {
            val bargainService = ServiceLocator
                .getService(BargainService::class.java)

            // The server gets the current map coordinate, parsed from MapHelper's string form into
            // a Location.
            val location = Location.deserialize(MapHelper.getCoordinateString())
            val result =
                bargainService.bargainPrice(id, location, count)
            when (result) {
                is ApiResponse.BizError -> {
                    when (result.errcode) {
                        // Only errcode 40009 reaches the page, posted as 401; other business
                        // errors and OtherError post nothing.
                        40009 -> stateObserver.postValue(MessageBean2(state = BARGAIN_ERROR_CODE_401))
                    }
                }
                is ApiResponse.OtherError -> {
                }
                is ApiResponse.Ok -> {
                    // The price cut is shown first: the current price's display text is replaced
                    // by the delta's display, which may be null, and 1007 is posted for that row.
                    val now = products[position].priceGroup.nowPrice
                    now.display = result.data.price.delta?.display
                    stateObserver.postValue(MessageBean2(state = BARGAIN_DONE_CODE_1007, position = position))
                    // Cancelling the previous delay ends that bargain's wait early, so it posts
                    // its final price and 1008 at once; only the newest waits the full delay.
                    bargainJob?.cancel()
                    // The deferred is completed in the finally block, so the await below resumes
                    // both when the delay ends and when a later bargain cancels the timer.
                    val deferred = CompletableDeferred<Unit>()
                    // show the price cut for two seconds, then the new price
                    bargainJob = launch {
                        try {
                            delay(2000L)
                        } finally {
                            deferred.complete(Unit)
                        }
                    }
                    // The timer is a child of this coroutine, so cancelling the job that bargain
                    // returns also cancels the wait and ends this coroutine at the await.
                    deferred.await()
                    // After the wait, the row gets the final price text and bargain status from
                    // the same response, and 1008 is posted with type 305 for that position.
                    products[position].priceGroup.nowPrice.display = result.data.price.now.display
                    products[position].bargainStatus = result.data.bargain_status
                    stateObserver.postValue(MessageBean2(state = BARGAIN_FINISHED_CODE_1008, position = position, type = BOOKMARK_CODE_305))
                }
            }
        }
    }

    /**
     * Shop results across all loaded pages, in the order the server sent them.
     */
    private val shops: MutableList<ShopBean> = ArrayList()
    /**
     * Returns the live list rather than a copy, so it changes as pages arrive.
     */
    fun getProducts(): List<ProductBean> {
        return products
    }

    private val products: MutableList<ProductBean> = ArrayList()
    /**
     * Searches bargain products. Filter mode switches the error state from -1 to -2, which is
     * passed to both applyBaseBeanFilter and getObserver and is echoed back as filter in the
     * success message.
     */
    fun searchProducts(query: String, isFilterMode: Boolean = false) {
        var filter = -1
        if (isFilterMode) {
            filter = -2
        }
        // Nothing is sent unless advancePage returns true and the query is not empty; page is read
        // only after advancePage has run.
        if (advancePage(isFilterMode)) {
            if (query.isNotEmpty()) {
                val params = HashMap<String, String>()
                params["search"] = query
                params["page"] = page.toString()
                params["location"] = CoordinateConverter.getGCJLocation()
                ModelHolder.getInstance().logger.accountApi
                    .searchBargains(params)
                    .compose(applySchedulers())
                    .compose(applyBaseBeanFilter(filter))
                    .compose(applyNextPageCheck())
                    .subscribe(getObserver(errorState = filter, showToast = false, callback = object : BaseViewModel.BeanCallback<List<ProductBean>> {
                        public override fun onResult(bean: BaseBean<List<ProductBean>>) {
                            // position is the list size before this page is added, which is the
                            // first new index when appending. For example, with 20 items loaded
                            // and a page of 10, position is 20 and count is 10. On page 1 the list
                            // is cleared and replaced by the page.
                            val oldLastIndex = products.size
                            if (page == 1) {
                                products.clear()
                            }
                            products.addAll(bean.data as List<ProductBean>)
                            stateObserver.postValue(MessageBean2(state = STATE_SUCCESS2, position = oldLastIndex, filter = isFilterMode, type = PRODUCT_LOADED_CODE_303, count = (bean.data as List<ProductBean>).size))
                        }
                    }))
            }
        }
    }

    fun getShops(): List<ShopBean> {
        return shops
    }

    /**
     * Pages through shops the same way as searchProducts, except that no location is sent.
     */
    fun searchShops(query: String, isFilterMode: Boolean = false) {
        var filter = -1
        if (isFilterMode) {
            filter = -2
        }
        if (advancePage(isFilterMode)) {
            if (query.isNotEmpty()) {
                val params = HashMap<String, String>()
                //向params中保存数据
                params["search"] = query
                params["page"] = page.toString()
                ModelHolder.getInstance().logger.userApi
                    .searchShops(params)
                    .compose(applySchedulers())
                    .compose(applyBaseBeanFilter(filter))
                    .compose(applyNextPageCheck())
                    .subscribe(getObserver(errorState = filter, showToast = false, callback = object : BaseViewModel.BeanCallback<List<ShopBean>> {
                        public override fun onResult(bean: BaseBean<List<ShopBean>>) {
                            val oldLastIndex = shops.size
                            if (page == 1) {
                                shops.clear()
                            }
                            shops.addAll(bean.data as List<ShopBean>)
                            stateObserver.postValue(MessageBean2(state = STATE_SUCCESS2, position = oldLastIndex, filter = isFilterMode, type = SHOP_LOADED_CODE_302, count = (bean.data as List<ShopBean>).size))
                        }
                    }))
            }
        }
    }

    /**
     * Searches articles (type subject) with the given desc and the current location. Results are
     * not kept here: each page goes whole to articlesLiveData, errors report 301, and isFilterMode
     * only affects advancePage.
     */
    fun searchArticles(query: String, desc: String, isFilterMode: Boolean = false) {
        if (advancePage(isFilterMode)) {
            if (query.isNotEmpty()) {
                val params = HashMap<String, String>()
                //向params中保存数据
                params["type"] = "subject"
                params["q"] = query
                params["desc"] = desc
                params["page"] = page.toString()
                params["location"] = CoordinateConverter.getGCJLocation()
                ModelHolder.getInstance().logger.userApi
                    .search(params)
                    .compose(applySchedulers())
                    .compose(applyBaseBeanFilter())
                    .compose(applyNextPageCheck())
                    .subscribe(getObserver(errorState = ARTICLE_LOADED_CODE_301, successState = STATE_SUCCESS2, callback = object : BaseViewModel.BeanCallback<List<ArticleBean>> {
                        public override fun onResult(bean: BaseBean<List<ArticleBean>>) {
                            articlesLiveData.postValue(bean as BaseBean<List<ArticleBean>>)
                        }
                    }))
            }
        }
    }

    private val articlesLiveData = MutableLiveData<BaseBean<List<ArticleBean>>>()
    fun getArticlesLiveData(): MutableLiveData<BaseBean<List<ArticleBean>>> {
        return articlesLiveData
    }

    /**
     * User search results filled by searchUsers; the getter hands out this mutable list itself.
     */
    private val searchTips: MutableList<SearchTipBean> = mutableListOf()
    fun getSearchTips(): MutableList<SearchTipBean> {
        return searchTips
    }

    /**
     * Searches users through the search-tips endpoint with type user, paging like searchProducts
     * and posting 304.
     */
    fun searchUsers(query: String, isFilterMode: Boolean = false) {
        var filter = -1
        if (isFilterMode) {
            filter = -2
        }
        if (advancePage(isFilterMode)) {
            if (query.isNotEmpty()) {
                val params = HashMap<String, String>()
                params["q"] = query
                params["page"] = page.toString()
                params["type"] = "user"
                ModelHolder.getInstance().logger.userApi
                    .getSearchTips(params)
                    .compose(applySchedulers())
                    .compose(applyBaseBeanFilter(filter))
                    .compose(applyNextPageCheck())
                    .subscribe(getObserver(errorState = filter, showToast = false, callback = object : BaseViewModel.BeanCallback<List<SearchTipBean>> {
                        public override fun onResult(bean: BaseBean<List<SearchTipBean>>) {
                            val oldLastIndex = searchTips.size
                            if (page == 1) {
                                searchTips.clear()
                            }
                            searchTips.addAll(bean.data  as List<SearchTipBean>)
                            stateObserver.postValue(MessageBean2(state = STATE_SUCCESS2, position = oldLastIndex, filter = isFilterMode, type = USER_LOADED_CODE_304, count = (bean.data  as List<SearchTipBean>).size))
                        }
                    }))
            }
        }
    }

    /**
     * Toggles a product's bookmark on the server. The stored flag is taken from the response
     * rather than flipped locally, and 306 carries the new state in filter.
     */
    fun updateBookmark(productId: String, position: Int) {
        ModelHolder.getInstance().logger.accountApi
            .bookmarkBargainProduct(productId)
            .compose(applySchedulers())
            .compose(applyBaseBeanWarningFilter())
            .subscribe(getWarningObserver(showToast = false, callback = object : BaseViewModel.BeanCallback<ProductBean> {
                public override fun onResult(bean: BaseBean<ProductBean>) {
                    products[position].isBookmark = bean.data.isBookmark
                    stateObserver.postValue(MessageBean2(state = BOOKMARK_TOGGLED_CODE_306, position = position, filter = bean.data.isBookmark))
                }
            }))
    }

    /**
     * Likes or unlikes the post; the page flips the shown state and takes the new count from
     * CODE_LIKE_COUNT.
     */
    fun toggleLike(alias: String, position: Int) {
        ModelHolder.getInstance().logger.userApi
            .likeSubject(alias)
            .compose(applySchedulers())
            .compose(applyBaseBeanWarningFilter())
            .subscribe(getWarningObserver(isPostSuccess = false, callback = object : BaseViewModel.BeanCallback<LikeCountBean> {
                public override fun onResult(bean: BaseBean<LikeCountBean>) {
                    // Only the new like count is posted; the product list is not touched here.
                    stateObserver.postValue(MessageBean2(state = CODE_LIKE_COUNT, position = position, count = bean.data.likeCount))
                }
            }))
    }

    /**
     * Adds a tip to the search history, which AppPreferences stores as JSON. Only title and type
     * are copied, with shop folded into poi so that both kinds share one type.
     */
    fun saveSearchTip(s: SearchTipBean) {
        val tipString: String? = AppPreferences.searchHistory
        val tip = SearchTipBean()
        tip.title = s.title
        tip.type = if ("poi" == s.type || "shop" == s.type) "poi" else s.type
        var tips: List<SearchTipBean>? = null
        if (tipString != null)
            // Stored JSON that fails to parse is reported and treated as an empty history, so it
            // is overwritten by a list holding only the new tip.
            tips = runCatching {
                GsonHolder.getGson().fromJson<List<SearchTipBean>>(
                    tipString,
                    SearchTipListType().type
                )
            }.onFailure {
                CrashUtils.reportException(it)
            }.getOrNull()
        if (tips == null) tips = listOf()
        /*
        保存在sp中的搜索记录
         */
        val newList = ((tips?: listOf()) + tip).distinct()
        AppPreferences.searchHistory = JsonUtils.toJsonString(newList)
    }

    fun getBargainJob(): Job? {
        return bargainJob
    }

    fun setBargainJob(job: Job?) {
        bargainJob = job
    }
}
