/*
 * Runs RxJava requests whose answers arrive as BaseBean envelopes and reports each outcome as a
 * BaseStateBean on stateData, keyed by reqTag. Each request path moves the upstream work to the io
 * scheduler and delivery to the main thread. It then accepts only envelopes whose code is "0" and
 * msg is "ok", and otherwise posts STATE_ERROR and, for certain codes, logs the user out. For
 * paged lists, preparePage must run before each page request, and pageTransformer sets isHasMore
 * from the answer's nextUrl. Every Observer here adds its Disposable to one CompositeDisposable,
 * which onCleared disposes; the tracking methods send maps to the log service and need no state.
 */
package com.comm.ui.base.model

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.base.Core
import com.comm.core.data.AppPreferences
import com.comm.core.model.bean.BannerItem
import com.comm.core.net.ExceptionHandle
import com.comm.core.net.ServiceCache
import com.comm.core.utils.CacheCleaner
import com.comm.ui.api.CommunityApi
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.bean.BaseStateBean
import com.comm.ui.bean.user.LikeCountBean
import com.comm.ui.bean.user.UserBean
import com.comm.ui.data.event.LogoutMessage
import com.comm.ui.data.router.UrlProvider
import com.daldara.core.support.CrashUtils
import com.umeng.analytics.MobclickAgent
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * base view model
 */
open class BaseViewModel : ViewModel() {

    /**
     * 登录过期标记
     */
    var isLoginExpired = false

    /**
     * 最大重试次数
     */
    var maxRetry: Int = 3

    //是否请求成功
    // Each state is handed on in turn: LiveData's own postValue keeps only the last value posted
    // before the main thread takes it, so one request's state (a like's count) was lost when
    // another request of the screen answered at the same time.
    val stateData: MutableLiveData<BaseStateBean> = object : MutableLiveData<BaseStateBean>() {
        // A new Handler on the main Looper is made per call, so setValue runs on the main thread
        // once for every posted value, in posting order, even when postValue is itself called from
        // the main thread.
        override fun postValue(value: BaseStateBean?) {
            Handler(Looper.getMainLooper()).post { setValue(value) }
        }
    }

    //Banner Data
    val bannerData: MutableLiveData<ArrayList<BannerItem>> = MutableLiveData()

    //分页
    var pageIndex = 1
    /**
     * Written only by updateHasNext after a successful paged answer and read by preparePage to
     * refuse a load-more; a refresh does not reset it, so it keeps the last page's value until the
     * next answer arrives.
     */
    var isHasMore = true

    /** isHasMore, under the names the screens read it by (its setter has a JVM name of its own:
     *  isHasMore's setter is setHasMore). */
    @set:JvmName("setHasMoreAlias")
    var hasMore: Boolean
        get() = isHasMore
        set(value) {
            // hasMore has no backing field of its own: reads and writes go straight through to
            // isHasMore, so both names always agree.
            isHasMore = value
        }

    /**
     * Plain function form of the same value, for callers that read it as a call rather than a
     * property.
     */
    fun hasMore() = isHasMore

    /* 全局回调，子类按 reqTag 处理 */
    open fun onGlobalResult(reqTag: String, data: BaseBean<*>) {

    }

    /**
     * Lazy, so the composite is created on the first subscription; every Observer in this class
     * adds its Disposable here in onSubscribe, and onCleared disposes them all together.
     */
    val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Forwards to the open onGlobalResult, so a subclass that overrides it receives each
     * successful envelope from the setSubscribe overload that takes no callback, which is the only
     * caller of this lambda here.
     */
    val globalCallback: (reqTag: String, data: BaseBean<*>) -> Unit = { reqTag, data -> onGlobalResult(reqTag, data) }

    companion object {
        //状态类型
        const val STATE_LOADING = 4
        const val STATE_SUCCESS = 1
        const val STATE_EMPTY = 5
        const val STATE_ERROR = -1
        /**
         * preparePage posts this state without a reqTag, so observers must check the state itself
         * rather than the tag.
         */
        const val STATE_NO_MORE_DATA = 7001

        /** 请求标识 */
        const val TAG_SUBJECT_LIKE = "subject_like"
        const val TAG_USER_FOLLOW = "user_follow"

        fun <VM : BaseViewModel> obtainViewModel(context: FragmentActivity,
                                                 clazz: Class<VM>): VM {
            // Scoped to the activity, so fragments of one activity asking for the same class get
            // the same instance and share its stateData.
            return ViewModelProviders.of(context).get(clazz)
        }

        /**
         * Returns true only for code "0" together with msg "ok", compared exactly, so msg "OK"
         * counts as a failure. On failure, code 40010 logs out only while isLoginExpired is still
         * false; the flag is set first, so later failing answers do not log out again, and nothing
         * here sets it back to false.
         */
        private fun <T : Any> checkSubscribeResult(viewModel: BaseViewModel,
                                                   callback: BeanCallback<T>?,
                                                   reqTag: String,
                                                   bean: BaseBean<T>): Boolean {
            // 检查数据是否有错误
            return when {
                (bean.code != null && bean.msg != null && "0" == bean.code && "ok" == bean.msg) -> true
                else -> {
                    if (bean.code == "40010" && !viewModel.isLoginExpired) {
                        viewModel.isLoginExpired = true
                        viewModel.logout()
                    }
                    callback?.onError(IllegalStateException(bean.msg))
                    // Failed envelopes still reach the filter's false branch, so the stream simply
                    // completes without onNext; this post is the only error state such a request
                    // produces.
                    viewModel.stateData.postValue(BaseStateBean(bean.msg!!, reqTag, STATE_ERROR))
                    false
                }
            }
        }

        /**
         * Same check as checkSubscribeResult, but with no callback to notify; used by the
         * deprecated setSubscribe overload.
         */
        private fun <T : Any> checkResultNoCallback(viewModel: BaseViewModel, reqTag: String, bean: BaseBean<T>): Boolean {
            // 检查数据是否有错误
            return when {
                (bean.code != null && bean.msg != null && "0" == bean.code && "ok" == bean.msg) -> true
                else -> {
                    if (bean.code == "40010" && !viewModel.isLoginExpired) {
                        viewModel.isLoginExpired = true
                        viewModel.logout()
                    }
                    viewModel.stateData.postValue(BaseStateBean(bean.msg!!, reqTag, STATE_ERROR))
                    false
                }
            }
        }

        /**
         * Unlike the other two checks, codes 40010 and 40001 both log out here, and isLoginExpired
         * is neither read nor set, so each failing paged answer with those codes calls logout
         * again.
         */
        private fun <T : Any> checkPageResult(viewModel: BaseViewModel,
                                              reqTag: String,
                                              bean: BaseBean<T>) = when {
            (bean.code != null && bean.msg != null && "0" == bean.code && "ok" == bean.msg) -> true
            else -> {
                // 检查数据是否有错误
                if (bean.code == "40010" || bean.code == "40001") {
                    viewModel.logout()
                }
                viewModel.stateData.postValue(BaseStateBean(bean.msg!!, reqTag, STATE_ERROR))
                false
            }
        }


        /**
         * 分页：根据 nextUrl 更新是否还有更多数据
         * @param T
         */
        private fun <T : Any> pageFlatMap(viewModel: BaseViewModel, upstream: Observable<BaseBean<T>>): ObservableSource<BaseBean<T>> {
            // Applied after the envelope filter in setSubscribePage, so only successful answers
            // change isHasMore, and doOnNext runs before the Observer's onNext, so callbacks
            // already see the updated flag.
            return upstream.doOnNext {
                viewModel.updateHasNext(it)
            }
        }

        private fun <T : Any> BaseViewModel.updateHasNext(bean: BaseBean<T>) {
            // For example, nextUrl null or "" gives false and ends paging; any non-empty URL gives
            // true.
            isHasMore = !TextUtils.isEmpty(bean.nextUrl)
        }

        /**
         * 线程调度
         * @param T
         */
        private fun <T : Any> applySchedulers(upstream: Observable<T>): ObservableSource<T> {
            // Only the upstream source is subscribed on io; everything composed after this,
            // including the envelope filters and the Observers, runs on the main thread.
            return upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }

    }

    /**
     * 更新页码
     * @return 加载更多且没有更多数据时返回 false
     */
    fun preparePage(isLoadMore: Boolean): Boolean {
        // Example: pageIndex 3 and isHasMore true, load-more gives 4 and true. With isHasMore
        // false, it posts STATE_NO_MORE_DATA, leaves pageIndex at 3 and returns false, so the
        // caller should not send the request. A refresh always sets 1 and returns true.
        if (isLoadMore) {
            if (!isHasMore) {
                stateData.postValue(BaseStateBean(state = STATE_NO_MORE_DATA))
                return false
            }
            pageIndex++
        } else {
            pageIndex = 1
        }
        return true
    }

    /**
     * preparePage under the name the view models call it by: true loads the next page, false goes
     * back to page 1 (the view models name the flag "refresh", but their screens pass true on
     * load-more).
     */
    fun prepareLoad(isLoadMore: Boolean): Boolean = preparePage(isLoadMore)

    /**
     * setSubscribe under the names the view models call it by. With showLoading, STATE_LOADING is
     * posted under reqTag before the request starts.
     */
    fun <T : Any> sendRequest(observable: Observable<BaseBean<T>>, reqTag: String, callback: BeanCallback<T>? = null,
                              showLoading: Boolean = true) {
        // Posted before subscribing; because postValue queues each value on the main Looper, this
        // loading state always reaches observers before the success or error of the same request.
        if (showLoading) stateData.postValue(BaseStateBean(reqTag = reqTag, state = STATE_LOADING))
        setSubscribe(observable, reqTag, callback)
    }

    /**
     * Same behaviour and defaults as sendRequest.
     */
    fun <T : Any> requestData(observable: Observable<BaseBean<T>>, reqTag: String, callback: BeanCallback<T>? = null,
                              showLoading: Boolean = true) = sendRequest(observable, reqTag, callback, showLoading)

    /**
     * Unlike sendRequest, this exposes position and notify, and it never posts a loading state.
     */
    fun <T : Any> subscribeWithCallback(observable: Observable<BaseBean<T>>, reqTag: String, callback: BeanCallback<T>? = null,
                                        position: Int = -1, notify: Boolean = true) =
        setSubscribe(observable, reqTag, callback, position, notify)

    /**
     * No loading state, no position and notify left true, so a success posts STATE_SUCCESS under
     * reqTag.
     */
    fun <T : Any> subscribeRequest(observable: Observable<BaseBean<T>>, reqTag: String, callback: BeanCallback<T>? = null) =
        setSubscribe(observable, reqTag, callback)

    /** With showLoading, STATE_LOADING is posted under reqTag first, as in sendRequest. */
    fun <T : Any> request(observable: Observable<BaseBean<T>>, reqTag: String, callback: BeanCallback<T>? = null,
                          showLoading: Boolean = false) {
        // Same as sendRequest except that loading is off by default.
        if (showLoading) stateData.postValue(BaseStateBean(reqTag = reqTag, state = STATE_LOADING))
        setSubscribe(observable, reqTag, callback)
    }

    /** setSubscribePage under the names the view models call it by; showLoading as in sendRequest. */
    fun <T : Any> subscribePage(observable: Observable<BaseBean<T>>, reqTag: String, callback: BeanCallback<T>,
                                showLoading: Boolean = true) {
        // Paged answers never post STATE_SUCCESS, so the loading state shown here ends only
        // through the callback, an error state, or an observer's own handling.
        if (showLoading) stateData.postValue(BaseStateBean(reqTag = reqTag, state = STATE_LOADING))
        setSubscribePage(observable, reqTag, callback)
    }

    /**
     * No loading state is posted before the paged request.
     */
    fun <T : Any> subscribeListWithCallback(observable: Observable<BaseBean<T>>, reqTag: String, callback: BeanCallback<T>) =
        setSubscribePage(observable, reqTag, callback)

    /**
     * A request whose only answer is its success: STATE_SUCCESS is posted under reqTag with type
     * carried in the state's type.
     */
    fun <T : Any> requestAction(observable: Observable<BaseBean<T>>, reqTag: String, type: Int) {
        // notify is false so that the only success state is the one posted here carrying type;
        // position stays -1 in it.
        setSubscribe(observable, reqTag, object : BeanCallback<T> {
            override fun onSuccess(reqTag: String, bean: BaseBean<T>) {
                stateData.postValue(BaseStateBean(reqTag = reqTag, state = STATE_SUCCESS, type = type))
            }
        }, notify = false)
    }

    /**
     * 通用封装
     *
     * @param reqTag 本次请求的标识
     */
    fun <T : Any> setCommSubscribe(observable: Observable<T>, reqTag: String, callback: ResultCallback<T>? = null) {
        // No envelope check and no stateData posts: any emitted value goes to onResult, and any
        // stream error is turned by ExceptionHandle into the code and msg passed to onFailure.
        observable.compose(schedulerTransformer())
                .subscribe(object : Observer<T> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    override fun onNext(t: T) {
                        callback?.onResult(reqTag, t)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        val exceptionHandle = ExceptionHandle.handle(e)
                        callback?.onFailure(reqTag, exceptionHandle.code, exceptionHandle.msg)
                    }
                })
    }

    //登出
    private fun logout() {
        // The token is cleared before LogoutMessage is posted, so EventBus subscribers already see
        // no token; caches and app state are then cleared and the login route is opened from the
        // application context.
        MobclickAgent.onProfileSignOff()
        AppPreferences.apiToken = null
        EventBus.getDefault().post(LogoutMessage())

        Core.appContext.run {
            CacheCleaner.clearAllCache(this)
            Core.clearAppState()
            ARouter.getInstance().build("/App/LoginActivity").navigation()
        }
    }

    /**
     * The returned Observer applies no schedulers, so the caller composes threading itself, for
     * instance with schedulerTransformer.
     */
    fun <T : Any> getCommonObserver(reqTag: String, callBack: Callback<T>? = null): CommonObserver<T> {
        return CommonObserver(reqTag, this, callBack)
    }

    interface Callback<T> {
        fun onSuccess(bean: T)
    }

    /**
     * 对 Observer 简单封装
     * @param model BaseViewModel
     * @param callBack Callback<T>?
     * @constructor
     */
    class CommonObserver<T : Any>(val reqTag: String = "",
                                  val model: BaseViewModel,
                                  private val callBack: Callback<T>? = null
    ) : Observer<T> {

        override fun onSubscribe(d: Disposable) {
            model.disposables.add(d)
        }

        override fun onNext(t: T) {
            callBack?.onSuccess(t)
        }

        /**
         * Uses setValue, not postValue, so the error must be delivered on the main thread; the
         * error state carries no message, only reqTag.
         */
        override fun onError(e: Throwable) {
            CrashUtils.reportException(e)
            model.stateData.setValue(BaseStateBean(reqTag = reqTag, state = STATE_ERROR))
        }

        override fun onComplete() {
        }
    }

    /**
     * dispose rather than clear, so pending requests stop and nothing posts to stateData after the
     * model is cleared; any Disposable added later is disposed at once by the composite.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Banner items go to bannerData, not stateData; notify is false so success posts no state,
     * while a failing envelope or stream error still posts STATE_ERROR under "banner".
     */
    fun loadBanner(position: Int) {
        setSubscribe(ServiceCache.getGsonService(CommunityApi::class.java).getBanners(position),
                "banner",
                object : BeanCallback<ArrayList<BannerItem>> {
                    override fun onSuccess(reqTag: String, result: BaseBean<ArrayList<BannerItem>>) {
                        bannerData.postValue(result.data)
                    }
                }, notify = false)
    }


    /**
     * The user field is added only when a token is stored; both outcomes are ignored, so nothing
     * reaches stateData or the screen.
     */
    fun reportEvent(event: String, type: String) {
        val map: MutableMap<String, String> = mutableMapOf()
        map["APIVersion"] = "0.6.0"
        map["event"] = event
        map["client"] = "android"
        AppPreferences.apiToken?.let { map["user"] = it }
        map["type"] = type
        setCommSubscribe(ServiceCache.getGsonService(CommunityApi::class.java, UrlProvider.getLogServiceUrl()).trackUserAgent(map), "", object : ResultCallback<Any> {
            override fun onFailure(reqTag: String, errorCode: Int?, msg: String?) {
            }

            override fun onResult(reqTag: String, result: Any) {
            }
        })
    }


    /**
     * This overload adds no user field and model only when given; success and failure are only
     * logged under "Statistics".
     */
    fun eventStatistics(event: String, type: String, model: String? = null) {
        val map: MutableMap<String, String> = mutableMapOf()
        map["APIVersion"] = "0.6.0"
        map["event"] = event
        map["client"] = "android"
        map["type"] = type
        model?.apply {
            map["model"] = this
        }
        setCommSubscribe(ServiceCache.getGsonService(CommunityApi::class.java, UrlProvider.getLogServiceUrl()).trackUserAgent(map), "", object : ResultCallback<Any> {
            override fun onFailure(reqTag: String, errorCode: Int?, msg: String?) {
                Log.i("Statistics", "Error event == $event")
            }

            override fun onResult(reqTag: String, result: Any) {
                Log.i("Statistics", "Success event == $event")
            }
        })
    }

    /**
     * maps is merged last, so any of its keys replaces the fixed ones; for example maps with
     * "type" to "x" sends type "x". The to field is sent only when event is exactly "share".
     */
    fun eventStatistics(event: String, type: String, model: String? = null, to: String = "message", maps: Map<String, String>? = null) {
        val map: MutableMap<String, String> = mutableMapOf()
        map["APIVersion"] = "0.6.0"
        map["client"] = "android"

        AppPreferences.apiToken?.let { map["user"] = it }

        map["type"] = type
        map["event"] = event
        if (event == "share") {
            map["to"] = to
        }
        model?.apply {
            map["model"] = this
        }
        maps?.apply {
            map.putAll(this)
        }
        // This overload alone uses the scalar service rather than the gson service. Its base URL
        // is the log host as UrlProvider's log URL (Retrofit takes a URL, not a bare host).
        setCommSubscribe(ServiceCache.getScalarService(CommunityApi::class.java, UrlProvider.getLogServiceUrl()).trackUserAgent(map), "", object : ResultCallback<Any> {
            override fun onFailure(reqTag: String, errorCode: Int?, msg: String?) {
            }

            override fun onResult(reqTag: String, result: Any) {
            }
        })
    }

    /**
     * The map is sent unchanged, with no fields added and both outcomes ignored.
     */
    fun uploadDeviceInfo(map: MutableMap<String, String>) {
        setCommSubscribe(ServiceCache.getGsonService(CommunityApi::class.java, UrlProvider.getLogServiceUrl()).trackUserAgent(map), "", object : ResultCallback<Any> {
            override fun onFailure(reqTag: String, errorCode: Int?, msg: String?) {
            }

            override fun onResult(reqTag: String, result: Any) {
            }
        })
    }

    /**
     * Same as uploadDeviceInfo: the map is sent as given and the result is dropped.
     */
    fun uploadStatistics(map: MutableMap<String, String>) {
        setCommSubscribe(ServiceCache.getGsonService(CommunityApi::class.java, UrlProvider.getLogServiceUrl()).trackUserAgent(map), "", object : ResultCallback<Any> {
            override fun onFailure(reqTag: String, errorCode: Int?, msg: String?) {
            }

            override fun onResult(reqTag: String, result: Any) {
            }
        })
    }


    /**
     * Order per answer: schedulers, then the envelope check, which on failure calls
     * callback.onError and posts STATE_ERROR itself, and only successful envelopes reach onNext.
     * Stream errors such as network or parsing failures go to onError instead.
     */
    fun <T : Any> setSubscribe(observable: Observable<BaseBean<T>>,
                               reqTag: String,
                               callback: BeanCallback<T>? = null,
                               position: Int = -1,
                               notify: Boolean = true) {
        //统一通用处理
        observable.compose(schedulerTransformer())
                .filter { checkSubscribeResult(this, callback, reqTag, it) }
                .subscribe(object : Observer<BaseBean<T>> {
                    override fun onComplete() {}

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    override fun onNext(t: BaseBean<T>) {
                        /* 兼容回调处理；如：全局处理对应 tag 信息 */
                        callback?.onSuccess(reqTag, t)
                        // The callback runs first, so a callback that posts its own state does so
                        // before this success state; callers that post their own pass notify false
                        // to avoid a second success state.
                        if (notify) stateData.postValue(BaseStateBean(
                                state = STATE_SUCCESS,
                                reqTag = reqTag,
                                position = position)
                        )
                    }

                    // On stream failure the callback hears first, then ExceptionHandle's message
                    // becomes the STATE_ERROR text under reqTag.
                    override fun onError(e: Throwable) {
                        /* 兼容回调处理；如：全局处理对应 tag 信息 */
                        callback?.onError(e)
                        /** 异常上报 */
                        val exceptionHandle = ExceptionHandle.handle(e)
                        CrashUtils.reportException(e)
                        stateData.postValue(BaseStateBean(exceptionHandle.msg!!, reqTag, STATE_ERROR))
                    }
                })
    }

    /**
     * Success here goes to globalCallback and so to onGlobalResult, not to a per-call callback; a
     * failed envelope posts STATE_ERROR through checkResultNoCallback.
     */
    @Deprecated(message = "this method does not post error properly")
    fun <T : Any> setSubscribe(observable: Observable<BaseBean<T>>,
                               reqTag: String,
                               position: Int = -1,
                               notify: Boolean = true) {
        //统一通用处理
        observable.compose(schedulerTransformer())
                .filter { checkResultNoCallback(this, reqTag, it) }
                .subscribe(object : Observer<BaseBean<T>> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    override fun onNext(t: BaseBean<T>) {
                        /* 兼容回调处理；如：全局处理对应 tag 信息 */
                        globalCallback(reqTag, t)
                        //强制通知所有监听此事件
                        if (notify) {
                            stateData.postValue(BaseStateBean(
                                    state = STATE_SUCCESS,
                                    reqTag = reqTag,
                                    position = position)
                            )
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        /** 异常上报 */
                        val exceptionHandle = ExceptionHandle.handle(e)
                        CrashUtils.reportException(e)
                        stateData.postValue(BaseStateBean(exceptionHandle.msg!!, reqTag, STATE_ERROR))
                    }
                })
    }

    /**
     *
     * 分页请求
     * @param callBack BeanCallback<T>
     */
    fun <T : Any> setSubscribePage(observable: Observable<BaseBean<T>>, reqTag: String, callBack: BeanCallback<T>, callOnSuccess:Boolean = true) {

        // The envelope check runs before pageTransformer, so a failed page leaves isHasMore and
        // pageIndex as they were. No success state is posted; with callOnSuccess false the answer
        // only updates isHasMore.
        observable.compose(schedulerTransformer())
                .filter { checkPageResult(this, reqTag, it) }
                .compose(pageTransformer())
                .subscribe(object : Observer<BaseBean<T>> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    override fun onNext(t: BaseBean<T>) {
                        if (callOnSuccess) callBack.onSuccess(reqTag,t)
                    }

                    // Stream errors post STATE_ERROR under reqTag, but the page callback is not
                    // told.
                    override fun onError(e: Throwable) {
                        /** 异常上报 */
                        val exceptionHandle = ExceptionHandle.handle(e)
                        CrashUtils.reportException(e)

                        stateData.postValue(BaseStateBean(exceptionHandle.msg!!, reqTag, STATE_ERROR))
                    }

                })
    }


    /**
     * @param alias String
     * @param position Int
     */
    fun likeSubject(alias: String, position: Int) {
        // notify is false, so the only success state is the one posted in onSuccess, carrying the
        // like count and the row position.
        setSubscribe(
                ServiceCache.getGsonService(CommunityApi::class.java).likeSubject(alias),
                TAG_SUBJECT_LIKE,
                object : BeanCallback<LikeCountBean> {
                    override fun onSuccess(reqTag: String, result: BaseBean<LikeCountBean>) {
                        result.data?.let {
                            // The like count travels in the count field. When data is null,
                            // no success state is posted at all, since notify is false.
                            stateData.postValue(BaseStateBean(
                                    state = STATE_SUCCESS,
                                    reqTag = reqTag,
                                    position = position,
                                    count = it.likeCount))
                        }
                    }
                },
                position,
                notify = false)
    }

    /**
     * @param alias String
     * @param position Int
     */
    fun followUser(alias: String, position: Int) {
        // Follow and unfollow share TAG_USER_FOLLOW, so observers tell the result apart by
        // msg, which carries followStatus.
        setSubscribe(
                ServiceCache.getGsonService(CommunityApi::class.java).followUser(alias),
                TAG_USER_FOLLOW,
                object : BeanCallback<UserBean> {
                    // followCount goes in count and followStatus in msg, with position naming the
                    // row to refresh; nothing is posted when data is null.
                    override fun onSuccess(reqTag: String, result: BaseBean<UserBean>) {
                        result.data?.let {
                            stateData.postValue(BaseStateBean(
                                    reqTag = reqTag,
                                    state = STATE_SUCCESS,
                                    count = it.followCount,
                                    position = position,
                                    msg = it.followStatus!!))
                        }
                    }

                },
                position,
                notify = false)
    }

    /**
     * @param alias String
     * @param position Int
     */
    fun unfollowUser(alias: String, position: Int) {
        // Shares TAG_USER_FOLLOW with followUser and posts the same fields, so observers handle
        // both results through one branch.
        setSubscribe(
                ServiceCache.getGsonService(CommunityApi::class.java).unfollowUser(alias),
                TAG_USER_FOLLOW,
                object : BeanCallback<UserBean> {
                    override fun onSuccess(reqTag: String, result: BaseBean<UserBean>) {
                        result.data?.let {
                            stateData.postValue(BaseStateBean(
                                    reqTag = reqTag,
                                    state = STATE_SUCCESS,
                                    count = it.followCount,
                                    position = position,
                                    msg = it.followStatus!!))

                        }
                    }

                },
                position,
                notify = false)
    }


    /**
     * Public and generic, so callers building their own streams, for instance for CommonObserver,
     * can reuse the same io-to-main threading.
     */
    fun <T : Any> schedulerTransformer(): ObservableTransformer<T, T> {
        return ObservableTransformer { applySchedulers(it) }
    }

    /**
     * 分页
     * @param T
     * @return ObservableTransformer<BaseBean<T>, BaseBean<T>>
     */
    private fun <T : Any> pageTransformer(): ObservableTransformer<BaseBean<T>, BaseBean<T>> {
        // Binds this model into pageFlatMap, so the isHasMore that is updated belongs to the model
        // that made the request.
        return ObservableTransformer { pageFlatMap(this, it) }
    }

}
