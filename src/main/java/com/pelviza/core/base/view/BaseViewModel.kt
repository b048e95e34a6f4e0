/*
 * Gives view models shared paging state, one container of subscriptions tied to the model's life,
 * and RxJava plumbing for server requests. A subclass composes a scheduler transformer and an
 * envelope filter onto a request, then subscribes with an observer built here. The first family of
 * helpers reports through stateObserver as BaseMessageBean. The second family reports through
 * resultLiveData as ResultBean and foregroundData. Every observer defined here adds its Disposable
 * to disposables, which onCleared disposes. Paging runs as a cycle: advancePage moves page before
 * a request, applyNextPageCheck or pageTransformer sets hasMore from the reply, and the next
 * advancePage(true) reads it.
 */
package com.pelviza.core.base.view

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.comm.core.net.ExceptionHandle
import com.comm.core.net.ServiceCache
import com.comm.ui.api.CommunityApi
import com.comm.ui.base.model.ResultCallback
import com.comm.ui.bean.user.LikeCountBean
import com.comm.ui.data.router.UrlProvider
import com.pelviza.base.model.ModelHolder
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.base.model.service.RetrofitService
import com.pelviza.core.base.bean.ResultBean
import com.pelviza.core.utils.RapidActionGuard
import com.pelviza.core.base.bean.BaseMessageBean
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 基础ViewModel
 */
open class BaseViewModel : ViewModel() {

    /**
     * 分页加载数据时的参数
     */
    var page = 1
    /**
     * Written by applyNextPageCheck and pageTransformer from next_page_url, and read by
     * advancePage(true) to decide whether another page may be requested.
     */
    var hasMore = true
    /**
     * Set to true by Observer when isLoadState is on, and by applyBaseBeanFilter whenever it drops
     * an envelope.
     */
    var loading = true
    /**
     * Mutates and returns the same map instance. Keys are gathered first and removed in a second
     * loop because removing entries while iterating over entries would throw
     * ConcurrentModificationException.
     */
    fun removeNullValues(queryMap: MutableMap<String, String>): Map<String, String> {
        val keysToRemove: MutableList<String> = ArrayList()
        for (paramsEntry in queryMap.entries) {
            if (paramsEntry.value == null) {
                keysToRemove.add(paramsEntry.key)
            }
        }
        for (s in keysToRemove) {
            queryMap.remove(s)
        }
        return queryMap
    }

    /**
     * Builds an ordered LinkedHashMap of tracking fields and sends it to the log service host; for
     * example eventStatistics("share", "click") sends APIVersion, client, user, type=click,
     * event=share, to=message in that order.
     */
    fun eventStatistics(
        event: String,
        type: String,
        model: String? = null,
        to: String = "message"
    ) {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["APIVersion"] = "0.6.0"
        params["client"] = "android"
        params["user"] = ModelHolder.getInstance().config.apiToken
        params["type"] = type
        params["event"] = event

        // Only share events carry the destination; for any other event the to argument is ignored.
        if (event == "share") {
            params["to"] = to
        }

        model?.let {
            params["model"] = it
        }

        // The reply and any error are ignored, but the subscription still joins disposables, so
        // clearing the model cancels a send in flight.
        ModelHolder
            .getInstance()
            .logger
            .getOrderApiForHost(UrlProvider.getLogServiceUrl())
            .trackUserAction(params)
            .compose(RetrofitService.ioMainTransformer())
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
     * Same tracking call as eventStatistics, but the caller's map is sent as given, with none of
     * the standard fields added.
     */
    fun postRequest(map: Map<String, String>) {
        ModelHolder.getInstance().logger.getOrderApiForHost(UrlProvider.getLogServiceUrl())
            .trackUserAction(map)
            .compose(RetrofitService.ioMainTransformer())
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
     * 跳转下一页成功失败的状态监听
     */
    val stateObserver: MutableLiveData<BaseMessageBean> by lazy {
        // Created on first use. CommonObserver and Observer write it with setValue, which must run
        // on the main thread, so their upstream needs observeOn(main) from applySchedulers. The
        // filters and advancePage use postValue, which works from any thread.
        MutableLiveData<BaseMessageBean>()
    }

    /**
     * 生命周期的管理，当订阅一个请求时，将订阅保存至disposables
     * 在销毁时统一取消
     */
    val disposables: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    override fun onCleared() {
        super.onCleared()
        // After dispose, CompositeDisposable disposes any Disposable added later at once, so a
        // subscription made after clearing is cancelled straight away.
        disposables.dispose()
    }

    /**
     * 统一创建订阅接口
     */
    open class CommonObserver<T>(
        val type: Int = 0,
        val state: Int = STATE_DEFAULT_ERROR,
        val model: BaseViewModel,
        val isPostSuccess: Boolean = true,
        private val callBack: SuccessCallback<T>? = null
    ) : io.reactivex.Observer<T> {

        override fun onComplete() {
            // In RxJava onComplete and onError are exclusive, so a failed request never posts
            // STATE_COMPLETE. An envelope dropped by a filter still ends with onComplete, so
            // STATE_COMPLETE follows the filter's failure state.
            model.stateObserver.value = BaseMessageBean(state = STATE_COMPLETE, type = type)
        }

        override fun onSubscribe(d: Disposable) {
            model.disposables.add(d)
        }

        /**
         * The callback runs before the success state is posted, so whatever observes stateObserver
         * sees data the callback has already applied.
         */
        override fun onNext(t: T & Any) {
            callBack?.onSuccess(t)
            if (isPostSuccess) {
                model.stateObserver.value = BaseMessageBean(state = STATE_SUCCESS, type = type)
            }
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
            // The error is always passed on with the fixed code "40400" and the exception's
            // message, or "" when it has none; the caller's state is then posted with that
            // message.
            RetrofitService.handleErrorWithMsg("40400", e.message.orEmpty())
            model.stateObserver.value =
                BaseMessageBean(e.message.orEmpty(), state = state, type = type)
        }


    }

    /**
     * Observes BaseBean envelopes and stamps type, position and isFilter onto every state it
     * posts, so one screen can tell several requests apart. The name shadows
     * io.reactivex.Observer, which is why the rest of the class writes that one fully qualified.
     */
    open class Observer<T>(
        val type: Int = 0,
        val errorState: Int = STATE_DEFAULT_ERROR,
        val successState: Int = STATE_SUCCESS,
        val position: Int = 0,
        val model: BaseViewModel,
        val isPostSuccess: Boolean = true,
        val isFilter: Boolean = false,
        val isLoadState: Boolean = false,
        private val callBack: BeanCallback<T>? = null,
        val showToast: Boolean = true
    ) : io.reactivex.Observer<BaseBean<T>> {
        /**
         * Posts STATE_COMPLETE rather than successState, after any success state posted by onNext.
         */
        override fun onComplete() {
            if (isLoadState) {
                model.loading = true
            }
            model.stateObserver.value = BaseMessageBean(
                state = STATE_COMPLETE,
                filter = isFilter,
                type = type,
                position = position
            )
        }

        override fun onSubscribe(d: Disposable) {
            model.disposables.add(d)
        }

        /**
         * Receives only envelopes that an upstream filter let through; the whole envelope goes to
         * the callback, and successState is posted afterwards only when isPostSuccess is set.
         */
        override fun onNext(t: BaseBean<T>) {
            if (isLoadState) {
                model.loading = true
            }
            callBack?.onResult(t)

            if (isPostSuccess) {
                model.stateObserver.value = BaseMessageBean(
                    state = successState,
                    filter = isFilter,
                    type = type,
                    position = position
                )
            }
        }

        override fun onError(e: Throwable) {
            if (isLoadState) {
                model.loading = true
            }
            e.printStackTrace()
            // The error is only shown when it has a message and showToast is set. The error state
            // is posted either way.
            if (showToast) e.message?.let { RetrofitService.showError(it) }
            // errorState is STATE_DEFAULT_ERROR when built by getObserver and STATE_FAILURE when
            // built by getWarningObserver, unless the caller overrides it.
            model.stateObserver.value = BaseMessageBean(
                state = errorState,
                filter = isFilter,
                type = type,
                position = position
            )
        }

    }

    /**
     * Receives the bare emitted value, unlike BeanCallback, which receives the whole envelope.
     */
    interface SuccessCallback<T> {
        fun onSuccess(bean: T)
    }

    interface BeanCallback<T> {
        fun onResult(bean: BaseBean<T>)
    }

    /**
     * 统一创建订阅接口
     */
    fun <T> getCommonObserver(
        type: Int = 0,
        state: Int = STATE_DEFAULT_ERROR,
        isPostSuccess: Boolean = true,
        callback: SuccessCallback<T>? = null
    ): CommonObserver<T> {
        // Binds this model, so the observer's states and disposables go to this model's
        // stateObserver and disposables.
        return CommonObserver(
            type = type,
            state = state,
            model = this,
            isPostSuccess = isPostSuccess,
            callBack = callback
        )
    }

    /**
     * 创建订阅接口
     * @param type 类型
     * @param showLoading these observers show no loading view of their own; the page does
     * @param showToast false keeps a failed request from showing its error
     * @param isList a paged list request: like isLoadState, the loading flag is set back when it ends
     */
    fun <T> getObserver(
        type: Int = 0,
        errorState: Int = STATE_DEFAULT_ERROR,
        successState: Int = STATE_SUCCESS,
        position: Int = 0,
        isPostSuccess: Boolean = true,
        isFilter: Boolean = false,
        isLoadState: Boolean = false,
        showLoading: Boolean = false,
        showToast: Boolean = true,
        isList: Boolean = false,
        callback: BeanCallback<T>? = null
    ): Observer<T> {
        // isList is folded into isLoadState, so getObserver(isList = true) builds an Observer with
        // isLoadState = true. showLoading is accepted but not passed on.
        return Observer(
            type = type,
            successState = successState,
            errorState = errorState,
            position = position,
            model = this,
            isPostSuccess = isPostSuccess,
            isFilter = isFilter,
            isLoadState = isLoadState || isList,
            callBack = callback,
            showToast = showToast
        )
    }

    fun <T> getWarningObserver(
        type: Int = 0,
        errorState: Int = STATE_FAILURE,
        successState: Int = STATE_SUCCESS,
        position: Int = 0,
        isPostSuccess: Boolean = true,
        showToast: Boolean = true,
        callback: BeanCallback<T>? = null
    ): Observer<T> {
        // Differs from getObserver in its default errorState, STATE_FAILURE, and leaves isFilter
        // and isLoadState at false.
        return Observer(
            type = type,
            successState = successState,
            errorState = errorState,
            position = position,
            model = this,
            isPostSuccess = isPostSuccess,
            callBack = callback,
            showToast = showToast
        )
    }

    /**
     * 更新页码
     * @param isLoadMore true 代表列表末尾触发，否则为第一次加载
     * @return 是否更新成功，即是否不会重复加载
     */
    fun advancePage(isLoadMore: Boolean): Boolean {
        // With page = 3, advancePage(true) moves page to 4 and returns true while hasMore holds.
        // If hasMore is false it posts STATE_NO_MORE, leaves page at 3 and returns false.
        // advancePage(false) sets page to 1 whatever hasMore is, and does not reset hasMore.
        if (isLoadMore) {
            if (!hasMore) {
                stateObserver.postValue(BaseMessageBean(state = STATE_NO_MORE))
                return false
            }
            page += 1
        } else page = 1
        return true
    }

    /**
     * The warning filter drops failed envelopes and posts STATE_FAILURE. isPostSuccess = false
     * keeps the generic success state from being posted, so the callback's CODE_LIKE_COUNT state,
     * which carries the row position and count, is the only success signal.
     */
    fun fetchLikeCount(alias: String, position: Int) {
        ModelHolder.getInstance().logger.userApi
            .getLikeCount(alias)
            .compose(applySchedulers())
            .compose(applyBaseBeanWarningFilter())
            .subscribe(getWarningObserver(
                isPostSuccess = false,
                callback = object : BeanCallback<LikeCountBean> {
                    override fun onResult(bean: BaseBean<LikeCountBean>) {
                        val likeCount = bean.data
                        stateObserver.postValue(
                            BaseMessageBean(
                                state = CODE_LIKE_COUNT,
                                position = position,
                                count = likeCount.likeCount
                            )
                        )
                    }
                }
            ))
    }

    /**
     * Errors are mapped by ExceptionHandle to a code and message and handed back with reqTag, so
     * one ResultCallback can serve several requests and tell them apart by tag.
     */
    fun <T> setCommSubscribe(
        observable: Observable<T>,
        reqTag: String,
        callback: ResultCallback<T>? = null,
    ) {
        observable.compose(applySchedulers()).subscribe(object : io.reactivex.Observer<T> {
            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onNext(t: T & Any) {
                callback?.onResult(reqTag, t)
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
                val exception = ExceptionHandle.handle(e)
                callback?.onFailure(reqTag, exception.code, exception.msg)
            }

            override fun onComplete() {
            }

        })
    }

    /**
     * The request goes through setCommSubscribe with an empty tag and no callback, so neither its
     * result nor its failure reaches anyone.
     */
    fun requestWithApi(map: Map<String, String>){
        val service = ServiceCache
            .getGsonService(CommunityApi::class.java, UrlProvider.getLogServiceUrl())
        val observable = service.trackUserAgent(map)
        setCommSubscribe(observable,"")
    }


    /**
     * 统一处理0，'ok'的状态
     */
    fun <T> applyBaseBeanFilter(
        state: Int = STATE_DEFAULT_ERROR,
        type: Int = 0
    ): ObservableTransformer<BaseBean<T>, BaseBean<T>> {
        // An envelope passes only when errcode is exactly "0" and msg is exactly "ok"; the
        // comparison is case-sensitive, so a msg of "OK" is treated as a failure. A failure sets
        // loading, reports the code and message, posts the caller's state and drops the envelope,
        // so the observer receives no onNext.
        return ObservableTransformer { upstream ->
            upstream.filter { bean ->
                if (bean.errcode != null && bean.msg != null && "0" == bean.errcode && "ok" == bean.msg) {
                    return@filter true
                }
                loading=true
                RetrofitService.handleErrorWithMsg(bean.errcode, bean.msg!!)
                stateObserver.postValue(
                    BaseMessageBean(
                        state = state,
                        type = type
                    )
                )
                return@filter false
            }
        }
    }

    /**
     * 统一处理0，'ok'的状态 非消息类接口，直接弹出报错
     */
    fun <T> applyBaseBeanWarningFilter(type: Int = 0): ObservableTransformer<BaseBean<T>, BaseBean<T>> {
        // Uses the same success test as applyBaseBeanFilter, but leaves loading untouched and
        // always posts STATE_FAILURE carrying the server's message.
        return ObservableTransformer { upstream ->
            upstream.filter { bean ->
                if (bean.errcode != null && bean.msg != null
                    && "0" == bean.errcode
                    && "ok" == bean.msg
                ) {
                    return@filter true
                }
                RetrofitService.handleErrorWithMsg(bean.errcode, bean.msg!!)
                stateObserver.postValue(
                    BaseMessageBean(
                        state = STATE_FAILURE,
                        message = bean.msg,
                        type = type
                    )
                )
                return@filter false
            }

        }
    }


    /**
     * Reports through handleCodeError instead of handleErrorWithMsg. The posted message joins code
     * and text, so errcode "5" with msg "bad" posts "5 bad".
     */
    fun <T> applyBaseBeanWarningNotToastFilter(type: Int = 0): ObservableTransformer<BaseBean<T>, BaseBean<T>> {
        return ObservableTransformer { upstream ->
            upstream.filter { bean ->
                if (bean.errcode != null && bean.msg != null
                    && "0" == bean.errcode
                    && "ok" == bean.msg
                ) {
                    return@filter true
                }

                RetrofitService.handleCodeError(bean.errcode, bean.msg)
                stateObserver.postValue(
                    BaseMessageBean(
                        state = STATE_FAILURE,
                        type = type,
                        message = "${bean.errcode} ${bean.msg}"
                    )
                )
                return@filter false
            }
        }
    }

    /**
     * 支持分页的接口封装
     */
    fun <T> applyNextPageCheck(): ObservableTransformer<BaseBean<T>, BaseBean<T>> {
        // A null or empty next_page_url sets hasMore to false. The check runs on each envelope
        // before the observer's onNext.
        return ObservableTransformer {
            it.doOnNext { bean -> hasMore = !TextUtils.isEmpty(bean.next_page_url) }
        }
    }

    /**
     * 设置订阅事件为IO操作
     */
    fun <T> applySchedulers(
        state: Int = SCHEDULER_IO
    ): ObservableTransformer<T, T> {
        // SCHEDULER_COMPUTATION subscribes on the computation pool; SCHEDULER_IO and any other
        // value subscribe on io. Delivery is always on the main thread.
        return ObservableTransformer {
            when (state) {
                SCHEDULER_IO ->
                    it.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                SCHEDULER_COMPUTATION ->
                    it.subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                else ->
                    it.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
            }
        }
    }

    // The request helpers of the older view models: one results LiveData, the transformers they
    // compose and the observers that hand each envelope to their callbacks.

    /** Results of this model's requests for its screen. */
    val resultLiveData: MutableLiveData<ResultBean> by lazy { MutableLiveData<ResultBean>() }

    /**
     * This and the next three accessors all return the same resultLiveData instance, so a value
     * posted through any one of them reaches observers of all of them.
     */
    fun resultLiveData(): MutableLiveData<ResultBean> = resultLiveData

    val resultData: MutableLiveData<ResultBean>
        get() = resultLiveData

    val resultObserver: MutableLiveData<ResultBean>
        get() = resultLiveData

    fun statusLiveData(): MutableLiveData<ResultBean> = resultLiveData

    /** Whether a request the user waits for is running. */
    val foregroundData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /** Told of a successful envelope. */
    abstract class Callback<T> {
        abstract fun onSuccess(bean: BaseBean<T>)
    }

    /**
     * Same shape as Callback, but as a separate interface; the createObserver overloads are told
     * apart by which of these callback types they take.
     */
    interface ObserverCallBack<T> {
        fun onSuccess(bean: BaseBean<T>)
    }

    interface ResponseCallback<T> {
        fun onResponse(bean: BaseBean<T>)
    }

    /** The next page may be requested (advancePage). */
    fun canLoad(isLoadMore: Boolean): Boolean = advancePage(isLoadMore)

    /**
     * canLoad, prepareLoad and checkLoadMore all delegate to advancePage. A refused load-more is
     * therefore reported on stateObserver as STATE_NO_MORE, not on resultLiveData.
     */
    fun prepareLoad(isLoadMore: Boolean): Boolean = advancePage(isLoadMore)

    fun checkLoadMore(isLoadMore: Boolean): Boolean = advancePage(isLoadMore)

    /** Runs the request on io and delivers on the main thread. */
    fun <T> composeSchedulers(): ObservableTransformer<T, T> =
        ObservableTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

    /**
     * A call to applySchedulers() with no arguments resolves to this overload rather than the
     * defaulted one, because Kotlin prefers a candidate that needs no default values; both run on
     * io and deliver on main.
     */
    fun <T> applySchedulers(): ObservableTransformer<T, T> = composeSchedulers()

    fun <T> observableTransformer(): ObservableTransformer<T, T> = composeSchedulers()

    fun <T> schedulerTransformer(): ObservableTransformer<T, T> = composeSchedulers()

    /** composeSchedulers; a failure is posted as ResultBean(code = errorCode) when one is given. */
    fun <T> IO_TO_MAIN(errorCode: Int = 0): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.compose(composeSchedulers<T>()).doOnError {
            // The error still travels on to the observer after the post. An errorCode of 0 means
            // nothing is posted here.
            if (errorCode != 0) resultLiveData.postValue(ResultBean(msg = ExceptionHandle.handle(it).msg, code = errorCode))
        }
    }

    /** Cancels the request when this model is cleared. */
    fun <T> bindToLifecycle(): ObservableTransformer<T, T> =
        ObservableTransformer { it.doOnSubscribe { d -> disposables.add(d) } }

    /**
     * doOnSubscribe adds the Disposable to disposables, so onCleared cancels the request even when
     * its observer does not add it itself.
     */
    fun <T> lifecycleTransformer(): ObservableTransformer<T, T> = bindToLifecycle()

    /** Lets one request through per second (a repeated tap's copy is dropped). */
    fun <T> composeSubmitThrottleOptions(): ObservableTransformer<T, T> =
        ObservableTransformer { if (RapidActionGuard.isRapidWithin(1000)) Observable.empty() else it }

    /**
     * Same check as composeSubmitThrottleOptions. The guard is consulted when compose runs, not at
     * subscribe time, and a blocked request is replaced by Observable.empty, so the observer
     * receives only onComplete.
     */
    fun <T> composeAllThrottleOptions(): ObservableTransformer<T, T> = composeSubmitThrottleOptions()

    /** The app has no mock data: the real response goes through. */
    fun <T> ifDebugIsMockData(): ObservableTransformer<T, T> = ObservableTransformer { it }

    /**
     * Lets only successful envelopes (errcode "0") through; a failed one is posted as
     * ResultBean(msg = its message, code = code) and dropped.
     */
    fun <T> requestTransformer(code: Int = 0): ObservableTransformer<BaseBean<T>, BaseBean<T>> =
        ObservableTransformer { upstream ->
            upstream.filter { bean ->
                val ok = "0" == bean.errcode
                // Only errcode is checked, not msg, unlike the applyBaseBeanFilter family. A
                // failure is posted even when code is 0, so errcode "3" posts ResultBean(msg, code
                // = 0) and the observer later gets only onComplete.
                if (!ok) resultLiveData.postValue(ResultBean(msg = bean.msg, code = code))
                ok
            }
        }

    /**
     * applyState and applyListState are the same requestTransformer with code 0.
     */
    fun <T> applyState(): ObservableTransformer<BaseBean<T>, BaseBean<T>> = requestTransformer()

    fun <T> applyListState(): ObservableTransformer<BaseBean<T>, BaseBean<T>> = requestTransformer()

    /** Marks foregroundData while the request runs, and posts loadingStatus when it starts. */
    fun <T> loadingTransformer(loadingStatus: Int = 0): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.doOnSubscribe {
            // doOnSubscribe fires before the request starts. doFinally fires after completion,
            // error or disposal, so foregroundData returns to false on every way the request can
            // end.
            foregroundData.postValue(true)
            // A loadingStatus of 0 means no start status is posted.
            if (loadingStatus != 0) resultLiveData.postValue(ResultBean(code = loadingStatus))
        }.doFinally { foregroundData.postValue(false) }
    }

    fun <T> progressTransformer(): ObservableTransformer<T, T> = loadingTransformer()

    /**
     * progressTransformer posts no start code; applyLoading passes its loadType through as
     * loadingStatus.
     */
    fun <T> applyLoading(loadType: Int = 0): ObservableTransformer<T, T> = loadingTransformer(loadType)

    /** Sets hasMore from the envelope's next page link. */
    fun <T> pageTransformer(): ObservableTransformer<BaseBean<T>, BaseBean<T>> =
        ObservableTransformer { upstream -> upstream.doOnNext { hasMore = !TextUtils.isEmpty(it.next_page_url) } }

    /**
     * Same effect as applyNextPageCheck: hasMore follows next_page_url.
     */
    fun <T> applyPaging(): ObservableTransformer<BaseBean<T>, BaseBean<T>> = pageTransformer()

    /**
     * An observer of envelopes: joins disposables, hands each envelope on, and on failure shows
     * the message (showError) and posts ResultBean(code = errorCode) when one is given.
     */
    private fun <T> envelopeObserver(
        showLoading: Boolean,
        showError: Boolean,
        errorCode: Int,
        onEnvelope: (BaseBean<T>) -> Unit
    ): io.reactivex.Observer<BaseBean<T>> = object : io.reactivex.Observer<BaseBean<T>> {
        override fun onSubscribe(d: Disposable) {
            disposables.add(d)
            // foregroundData is raised on subscribe and lowered in onError or onComplete,
            // whichever ends the stream, but only when showLoading is set.
            if (showLoading) foregroundData.postValue(true)
        }

        override fun onNext(t: BaseBean<T>) = onEnvelope(t)

        // Lowers the loading flag first, then maps the throwable once and reuses that message for
        // both the error display and the posted ResultBean.
        override fun onError(e: Throwable) {
            if (showLoading) foregroundData.postValue(false)
            val msg = ExceptionHandle.handle(e).msg
            if (showError) RetrofitService.showError(msg)
            if (errorCode != 0) resultLiveData.postValue(ResultBean(msg = msg, code = errorCode))
        }

        override fun onComplete() {
            if (showLoading) foregroundData.postValue(false)
        }
    }

    /**
     * The error is shown only when showErrorToast and showError are both true; errorCode is passed
     * through as the code to post on failure.
     */
    fun <T> createObserver(
        showLoading: Boolean = true,
        showErrorToast: Boolean = true,
        showError: Boolean = true,
        errorCode: Int = 0,
        callback: Callback<T>
    ): io.reactivex.Observer<BaseBean<T>> =
        envelopeObserver(showLoading, showErrorToast && showError, errorCode) { callback.onSuccess(it) }

    /**
     * Posts nothing on failure, because the error code is fixed at 0.
     */
    fun <T> createObserver(
        showLoading: Boolean = true,
        showErrorToast: Boolean = true,
        callback: ObserverCallBack<T>
    ): io.reactivex.Observer<BaseBean<T>> = envelopeObserver(showLoading, showErrorToast, 0) { callback.onSuccess(it) }

    /**
     * Always shows errors, and the envelope goes to onResponse rather than onSuccess.
     */
    fun <T> createObserver(
        showLoading: Boolean = true,
        callback: ResponseCallback<T>
    ): io.reactivex.Observer<BaseBean<T>> = envelopeObserver(showLoading, true, 0) { callback.onResponse(it) }

    /**
     * isForeground only decides whether foregroundData is raised and lowered.
     */
    fun <T> createObserver(isForeground: Boolean = true, sucFun: Callback<T>): io.reactivex.Observer<BaseBean<T>> =
        envelopeObserver(isForeground, true, 0) { sucFun.onSuccess(it) }

    /**
     * Shows no loading, shows no error and posts nothing, so a failure reaches no one.
     */
    fun <T> createSimpleObserver(callback: ObserverCallBack<T>): io.reactivex.Observer<BaseBean<T>> =
        envelopeObserver(false, false, 0) { callback.onSuccess(it) }

    /** createObserver; requestType: whether the user waits for it. */
    fun <T> createCallback(callback: Callback<T>, requestType: Boolean = true): io.reactivex.Observer<BaseBean<T>> =
        envelopeObserver(requestType, true, 0) { callback.onSuccess(it) }

    /**
     * An observer of a list page: posts ResultBean(code = dataStatus, reqCode = code) after
     * handing the page on, and loadingStatus when it fails.
     */
    fun <T> createListObserver(
        code: Int = 0,
        dataStatus: Int = 0,
        loadingStatus: Int = 0,
        isForeground: Boolean = true,
        sucFun: Callback<T>
    ): io.reactivex.Observer<BaseBean<T>> = envelopeObserver(isForeground, true, loadingStatus) {
        // The page goes to the callback first. The status is posted when either number is
        // non-zero, so code = 2 with dataStatus = 0 posts ResultBean(code = 0, reqCode = 2).
        sucFun.onSuccess(it)
        if (dataStatus != 0 || code != 0) resultLiveData.postValue(ResultBean(code = dataStatus, reqCode = code))
    }

    /**
     * State codes carried by BaseMessageBean on stateObserver, plus the scheduler selectors read
     * by applySchedulers(state).
     */
    companion object {
        const val STATE_COMPLETE: Int = 3

        /**
         * 接口请求成功
         */
        const val STATE_SUCCESS = 0

        /**
         * 接口请求状态
         */
        const val STATE_DEFAULT_ERROR = -1
        const val STATE_FAILURE: Int = -2
        /**
         * Posted by advancePage when a load-more is refused because hasMore is false.
         */
        const val STATE_NO_MORE: Int = 7001
        const val NO_MORE_TEXT = "不能加载更多"

        const val DEFAULT_STEP = 4

        /**
         * Read only by applySchedulers(state); any other value falls back to io.
         */
        const val SCHEDULER_COMPUTATION = 8001
        const val SCHEDULER_IO = 8002
        const val CODE_LIKE_COUNT = 601
    }

}
