/*
 * Keeps the nearby-articles list for a location string and a place name held in poi. The place
 * comes either from searchPoi or from location events. The view model registers on the event bus
 * when created and unregisters in onCleared. The location handlers act only while poi is null, so
 * a place set by searchPoi holds until clearPoi resets it and asks for a new location fix. refresh
 * and loadMore share page and hasMore to step through getNearbySubjects and publish articles and a
 * State, while likeSubject publishes like counts tied to a list position.
 */
package com.comm.ui.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.comm.core.net.ServiceCache
import com.comm.core.utils.event.EventBusUtils
import com.comm.ui.UIApp
import com.comm.ui.api.CommunityApi
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.model.BeanCallback
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.bean.user.LikeCountBean
import com.comm.ui.data.event.map.LocationFailMessage
import com.comm.ui.data.event.map.LocationSuccessMessage
import com.comm.ui.util.MapHelper
import com.comm.ui.util.RxRequest
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NearbyViewModel : ViewModel() {
    /**
     * Each private MutableLiveData is exposed to callers only as a read-only LiveData.
     */
    private val poiLiveData = MutableLiveData<String?>()
    val poi: LiveData<String?>
        get() = poiLiveData

    private val stateLiveData = MutableLiveData<State>()
    val state: LiveData<State> = stateLiveData
    private val articlesLiveData = MutableLiveData<List<ArticleBean>>()
    val articles: LiveData<List<ArticleBean>> = articlesLiveData

    private val likeCountLiveData = MutableLiveData<LikeCountChange>()
    val likeCount: LiveData<LikeCountChange>
        get() = likeCountLiveData


    /**
     * Holds the number of the last page loaded, which is 0 before any load; every request asks for
     * page + 1.
     */
    private var page = 0
    var hasMore = false
        private set
    var refreshing = false
        private set
    var location: String? = null
        private set

    enum class State {
        SUCCESS, ERROR_LOCATION, ERROR_DATA
    }

    fun clearPoi() {
        // Clearing poi lets the next LocationSuccessMessage set location and poi again. This uses
        // setValue, so it must be called on the main thread.
        poiLiveData.value = null
        UIApp.startOnceLocation()
    }

    init {
        EventBusUtils.register(this)
    }

    fun searchPoi(poi: String, location: String) {
        poiLiveData.value = poi
        this.location = location
        refresh()
    }

    fun likeSubject(alias: String, position: Int) {
        RxRequest.subscribeRequest(ServiceCache.getGsonService(CommunityApi::class.java).likeSubject(alias), "subject_like", object : BeanCallback<LikeCountBean> {
            override fun onSuccess(reqTag: String, result: BaseBean<LikeCountBean>) {
                val bean = result.data
                if (bean != null) {
                    // Reports the returned count together with the caller's position.
                    likeCountLiveData.value = LikeCountChange(position, bean.likeCount)
                }
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        EventBusUtils.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationFail(event: LocationFailMessage) {
        // A location failure is reported only while no poi is set, so a place already shown keeps
        // its list.
        if (poiLiveData.value == null) {
            stateLiveData.value = State.ERROR_LOCATION
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationSuccess(event: LocationSuccessMessage) {
        if (poiLiveData.value == null) {
            location = MapHelper.coordinateString
            poiLiveData.value = UIApp.getPoiName()
            refresh()
        }
    }

    fun loadMore() {
        if (!hasMore) {
            return
        }
        // Example: after refresh loads page 1 and gets a nextUrl, page is 1 and this call requests
        // page 2. Another nextUrl moves page to 2. A response without a nextUrl turns hasMore
        // false, and later calls return early.
        RxRequest.subscribeRequest(ServiceCache.getGsonService(CommunityApi::class.java).getNearbySubjects(location ?: "", page + 1), "", object : BeanCallback<List<ArticleBean>> {
            override fun onSuccess(reqTag: String, result: BaseBean<List<ArticleBean>>) {
                hasMore = result.nextUrl != null
                refreshing = false
                if (hasMore) {
                    page += 1
                }
                // The new page replaces the previous value rather than being appended to it.
                articlesLiveData.value = result.data
            }

            override fun onError(e: Throwable) {
                stateLiveData.value = State.ERROR_DATA
            }
        })
    }

    fun refresh() {
        // page is reset before the request, so after a failed refresh it stays at 0 while hasMore
        // keeps its old value.
        page = 0
        RxRequest.subscribeRequest(ServiceCache.getGsonService(CommunityApi::class.java).getNearbySubjects(location ?: "", page + 1), "", object : BeanCallback<List<ArticleBean>> {
            override fun onSuccess(reqTag: String, result: BaseBean<List<ArticleBean>>) {
                hasMore = result.nextUrl != null
                refreshing = true

                if (hasMore) {
                    page += 1
                }
                articlesLiveData.value = result.data
                stateLiveData.value = State.SUCCESS
            }

            override fun onError(e: Throwable) {
                stateLiveData.value = State.ERROR_DATA
            }
        })
    }

    data class LikeCountChange(val position: Int, val count: Int) {
        override fun toString(): String {
            return "LikeCountChangeMessage(position=$position, count=$count)"
        }
    }

}
