/*
 * Runs paged searches for four kinds of results (subjects, shops, bargain products and users) and
 * keeps each kind in its own public list, and also handles bargain, bookmark and search-history
 * actions on those results. Each search builds a parameter map with the current base-class page
 * and sends it through the base-class request, loading and page transformers. On success a page-1
 * response replaces the list and any later page is appended. The bargain and bookmark calls change
 * one row of bargainList in place by its adapter position and report that through resultLiveData.
 */
package com.pelviza.module.other.search.vm

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelviza.base.model.DataManager
import com.pelviza.base.model.bean.ProductBean
import com.pelviza.base.model.bean.SearchTipBean
import com.pelviza.base.model.bean.SubjectBean
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.base.model.net.RxSchedulers
import com.pelviza.base.model.service.api.BargainsApi
import com.pelviza.base.model.service.api.DiaryApi
import com.pelviza.base.ui.ForegroundSubscribe
import com.pelviza.core.base.bean.ResultBean
import com.pelviza.core.base.view.BaseViewModel
import com.pelviza.core.model.data.preference.PreferenceHelper
import com.pelviza.library.utils.LocationUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit

/**
 * 搜索结果页
 */
class SearchResultViewModel(private val diaryApi: DiaryApi, private val bargainsApi: BargainsApi, private val preferenceHelper: PreferenceHelper) : BaseViewModel() {
    // 晒单list
    val subjectList = mutableListOf<SubjectBean>()
    // 店铺list
    val shopList = mutableListOf<SearchTipBean>()
    // 砍价list
    val bargainList = mutableListOf<ProductBean>()
    // 用户list
    val userList = mutableListOf<SearchTipBean>()

    /**
     * 晒单
     */
    fun searchSubjects(query: String, desc: String, isLoadMore: Boolean = false) {
        // canLoad comes from the base class and decides whether this refresh or load-more may
        // start; when it returns false no request is built, and an empty query is likewise ignored
        // below.
        if (!canLoad(isLoadMore)) {
            return
        }
        if (query.isNotEmpty()) {
            val param = hashMapOf("type" to "subject", "" to query, "desc" to desc)
            // page is read from the base class when the request is built, and read again in
            // onSuccess to choose between replacing and appending.
            param["page"] = page.toString()
            param["location"] = LocationUtils.getGCJLocation()
            // This search passes SUBJECT_LIST_SUCCESS and DATA_LIST_SUCCESS to createListObserver
            // and posts nothing itself, leaving the report to the base-class observer; it also
            // uses the default loadingTransformer with no load-more status.
            diaryApi.searchSubjects(param)
                    .compose(requestTransformer())
                    .compose(loadingTransformer())
                    .compose(pageTransformer())
                    .subscribe(createListObserver(SUBJECT_LIST_SUCCESS, dataStatus = DATA_LIST_SUCCESS, sucFun = object : Callback<MutableList<SubjectBean>>() {
                        override fun onSuccess(bean: BaseBean<MutableList<SubjectBean>>) {
                            // Page 1 means a fresh search or refresh, so earlier results are
                            // dropped; any later page adds to what earlier pages loaded.
                            if (page == 1) {
                                subjectList.clear()
                            }
                            subjectList.addAll(bean.data)
                        }
                    }))
        }
    }

    /**
     * 店铺
     */
    fun searchShops(query: String, isLoadMore: Boolean = false) {
        // -2 marks a load-more and -1 a first load; the same value is handed to both
        // loadingTransformer and createListObserver.
        val loadingStatus = if (isLoadMore) -2 else -1
        if (!canLoad(isLoadMore)) {
            return
        }
        if (query.isNotEmpty()) {
            val param = hashMapOf("" to query)
            param["page"] = page.toString()
            param["location"] = LocationUtils.getGCJLocation()
            param["type"] = ""
            // isForeground = false is passed to the observer, and the success report is posted
            // from onSuccess instead.
            diaryApi.search(param)
                    .compose(requestTransformer())
                    .compose(loadingTransformer(loadingStatus))
                    .compose(pageTransformer())
                    .subscribe(createListObserver(loadingStatus = loadingStatus, isForeground = false, sucFun = object : Callback<MutableList<SearchTipBean>>() {
                        override fun onSuccess(bean: BaseBean<MutableList<SearchTipBean>>) {
                            // startSize is taken before the clear: with 20 shops shown, a
                            // load-more returning 10 posts startSize 20 and count 10, so rows 20
                            // to 29 are new; a page-1 reload also posts startSize 20 although the
                            // list now holds only the new items.
                            val startSize = shopList.size
                            if (page == 1) {
                                shopList.clear()
                            }
                            shopList.addAll(bean.data)
                            // Arguments in order: no message, DATA_LIST_SUCCESS, the load-more
                            // flag, the size before this page, SHOP_LIST_SUCCESS as the list tag,
                            // and the number of items just added.
                            resultLiveData.postValue(ResultBean(null, DATA_LIST_SUCCESS, isLoadMore, startSize, SHOP_LIST_SUCCESS, bean.data.size))
                        }
                    }))
        }
    }

    /**
     * 砍价
     */
    fun searchProducts(query: String, isLoadMore: Boolean = false) {
        val loadingStatus = if (isLoadMore) -2 else -1
        if (!canLoad(isLoadMore)) {
            return
        }
        if (query.isNotEmpty()) {
            // Products come from bargainsApi with the query under "search", not from the diaryApi
            // search endpoint used for shops and users.
            val param = hashMapOf("search" to query)
            param["page"] = page.toString()
            param["location"] = LocationUtils.getGCJLocation()
            bargainsApi.searchBargains(param)
                    .compose(requestTransformer())
                    .compose(loadingTransformer(loadingStatus))
                    .compose(pageTransformer())
                    .subscribe(createListObserver(loadingStatus = loadingStatus, isForeground = false, sucFun = object : Callback<MutableList<ProductBean>>() {
                        override fun onSuccess(bean: BaseBean<MutableList<ProductBean>>) {
                            // Same size bookkeeping as the shop list, tagged BARGAIN_LIST_SUCCESS.
                            val startSize = bargainList.size
                            if (page == 1) {
                                bargainList.clear()
                            }
                            bargainList.addAll(bean.data)
                            resultLiveData.postValue(ResultBean(null, DATA_LIST_SUCCESS, isLoadMore, startSize, BARGAIN_LIST_SUCCESS, bean.data.size))
                        }
                    }))
        }
    }

    /**
     * 用户
     */
    fun searchUsers(query: String, isLoadMore: Boolean = false) {
        val loadingStatus = if (isLoadMore) -2 else -1
        if (!canLoad(isLoadMore)) {
            return
        }
        if (query.isNotEmpty()) {
            // The user search sends no location, unlike the other three searches.
            val param = hashMapOf("" to query)
            param["page"] = page.toString()
            param["type"] = "user"
            diaryApi.search(param)
                    .compose(requestTransformer())
                    .compose(loadingTransformer(loadingStatus))
                    .compose(pageTransformer())
                    .subscribe(createListObserver(loadingStatus = loadingStatus, isForeground = false, sucFun = object : Callback<MutableList<SearchTipBean>>() {
                        override fun onSuccess(bean: BaseBean<MutableList<SearchTipBean>>) {
                            // Same size bookkeeping as the shop list, tagged USER_LIST_SUCCESS.
                            val startSize = userList.size
                            if (page == 1) {
                                userList.clear()
                            }
                            userList.addAll(bean.data)
                            resultLiveData.postValue(ResultBean(null, DATA_LIST_SUCCESS, isLoadMore, startSize, USER_LIST_SUCCESS, bean.data.size))
                        }
                    }))
        }
    }

    // 当前正在砍价的disposable
    var bargainRecordDisposable: Disposable? = null

    /**
     * 砍价
     * @param id bargainId
     * @param position adapter position
     */
    fun bargain(id: Int, position: Int) {
        // 已经点击砍一刀，正在进行中的请求
        if (bargainRecordDisposable != null && !bargainRecordDisposable!!.isDisposed()) {
            // 1006 equals NO_DUPLICATION_CLICK; a second tap while a bargain request is still live
            // gets a message and starts no new request.
            resultLiveData.postValue(ResultBean("请勿多次点击哦！", 1006))
            return
        }

        // The response is filtered for success, the row first shows the price delta, and after a
        // 1000 ms delay the final price and status replace it on the main thread.
        bargainsApi.bargain(id, preferenceHelper.getToken(), LocationUtils.getLocation()).compose(requestTransformer())
                .filter(Predicate<BaseBean<ProductBean>> { bean ->
                    if (bean.errcode == null || bean.msg == null || "0" != bean.errcode || "" != bean.msg) {
                        // Only a response with errcode "0" and the expected msg passes. Any other
                        // response releases the duplicate-click lock, posts BARGAIN_FAIL only for
                        // errcode "40009", passes code and message to RxSchedulers.handleError,
                        // and is dropped, so onNext never runs for it.
                        bargainRecordDisposable = null
                        if ("40009" == bean.errcode) {
                            resultLiveData.postValue(ResultBean(null, BARGAIN_FAIL))
                        }
                        RxSchedulers.handleError(bean.errcode + "" + bean.msg, bean.msg)
                        return@Predicate false
                    }
                    return@Predicate true
                })
                .doOnNext(Consumer<BaseBean<ProductBean>> { o ->
                    // 立即更新显示的价格
                    val priceBean = bargainList[position].priceGroup.nowPrice
                    // The row's current-price text is set to the delta price from the response,
                    // and CHANGE_BARGAIN_STATE with the position asks the observer to redraw that
                    // row at once; position must still be a valid bargainList index here and in
                    // onNext, or bargainList[position] throws.
                    priceBean.display = "" + o.data.priceGroup.deltaPrice.display
                    resultLiveData.postValue(ResultBean(null, CHANGE_BARGAIN_STATE, false, position))
                })
                .observeOn(io.reactivex.schedulers.Schedulers.io()).delay(1000, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ForegroundSubscribe<BaseBean<ProductBean>>(foregroundData) {
                    // Clearing the reference lets the next tap start a new bargain; the filter
                    // also clears it for rejected responses.
                    override fun onFinish() {
                        // 流走完了，disposable置为null
                        bargainRecordDisposable = null
                    }

                    override fun onSubscribe(disposable: Disposable) {
                        // The disposable is recorded as soon as the subscription starts, so the
                        // guard at the top of bargain sees the live request from then on.
                        super.onSubscribe(disposable)

                        // 记录当前正在砍价的disposable
                        bargainRecordDisposable = disposable
                    }

                    override fun onNext(t: BaseBean<ProductBean>) {
                        // Runs after the one-second delay, replaces the delta text written in
                        // doOnNext with the final current price, copies the new bargain status,
                        // and posts CHANGE_BARGAIN_STATE_END tagged BARGAIN_SUCCESS for that
                        // position.
                        bargainList[position].priceGroup.nowPrice.display = t.data.priceGroup.nowPrice.display
                        // 状态控制显示
                        bargainList[position].bargainStatus = t.data.bargainStatus
                        resultLiveData.postValue(ResultBean(null, CHANGE_BARGAIN_STATE_END, false, position, BARGAIN_SUCCESS))
                    }
                })
    }


    /**
     * Sends the bookmark request through progressTransformer, then stores the server's isBookmark
     * on the row at position and posts BOOKMARK_SUCCESS with that flag and position; position must
     * be a valid bargainList index when the response arrives.
     */
    fun postBargainBookmark(productId: Int, position: Int) {
        bargainsApi.postBookmark(productId).compose(requestTransformer())
                .compose(progressTransformer())
                .subscribe(createObserver(isForeground = false, sucFun = object : Callback<ProductBean>() {
                    override fun onSuccess(bean: BaseBean<ProductBean>) {
                        bargainList[position].isBookmark = bean.data.isBookmark
                        resultLiveData.postValue(ResultBean(null, BOOKMARK_SUCCESS, bean.data.isBookmark, position))
                    }
                }))
    }

    /**
     * Subclassing TypeToken keeps the List<SearchTipBean> element type at runtime, which Gson
     * needs to build SearchTipBean items instead of generic maps.
     */
    private class SearchTipListTypeToken : TypeToken<List<SearchTipBean>>()

    /**
     * 存储最近点击过的 topic/keyword
     */
    fun putHistory(s: SearchTipBean) {
        /**
         * History is read through DataManager's preferenceHelper, while the result below is saved
         * through the injected preferenceHelper.
         */
        val history = DataManager.getInstance().preferenceHelper.getSearchHistory()
        val list: MutableList<SearchTipBean>
        list = mutableListOf()
        if (history != null) {
            try {
                // Any parse failure wipes the stored history and goes on with an empty list, so
                // the new tip is still saved.
                val fromJson = Gson().fromJson<MutableList<SearchTipBean>>(history, SearchTipListTypeToken().type)
                list.addAll(fromJson)
            } catch (t: Throwable) {
                DataManager.getInstance().preferenceHelper.setSearchHistory(null) // json解析错误时，清除此缓存
                t.printStackTrace()
            }
        }
        // 添加
        val tip = SearchTipBean()
        tip.title = s.title
        /**
         * Only title and type are copied from s, and a "shop" type is not kept: it is stored the
         * same way as a tip whose type is empty.
         */
        tip.type = if (s.type != "" && s.type != "shop") s.type else ""
        list.add(tip)
        // 去重
        val set = hashSetOf<SearchTipBean>()
        /**
         * Duplicates are removed by SearchTipBean's equals and hashCode, and because a HashSet
         * keeps no insertion order, the saved list is not in the order the tips were added.
         */
        set.addAll(list)
        list.clear()
        list.addAll(set)

        preferenceHelper.setSearchHistory(Gson().toJson(list))
    }

    /**
     * Codes posted through resultLiveData: the 30x values tag list loads and the bargain and
     * bookmark results, while 1006 to 1008 and 401 tag the bargain flow and the duplicate-click
     * message.
     */
    companion object {
        // 列表请求数据成功
        const val DATA_LIST_SUCCESS = 300
        // 晒单列表刷新
        const val SUBJECT_LIST_SUCCESS = 301
        // 店铺列表刷新
        const val SHOP_LIST_SUCCESS = 302
        // 砍价列表刷新
        const val BARGAIN_LIST_SUCCESS = 303
        // 用户列表刷新
        const val USER_LIST_SUCCESS = 304
        // 砍价成功
        const val BARGAIN_SUCCESS = 305
        // 收藏成功
        const val BOOKMARK_SUCCESS = 306
        // 无重复点击
        const val NO_DUPLICATION_CLICK = 1006
        // 改变砍价状态(点击后立即更新)
        const val CHANGE_BARGAIN_STATE = 1007
        // 改变砍价状态(请求返回后更新)
        const val CHANGE_BARGAIN_STATE_END = 1008
        // 砍价失败
        const val BARGAIN_FAIL = 401
    }
}
