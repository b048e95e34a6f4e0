/*
 * Holds map-screen state as LiveData fields and fills them from network calls. Most public methods
 * get an API service from ServiceCache and pass the request, a tag and a callback to an inherited
 * BaseViewModel helper. The callback then posts the response, or only its data, to one field.
 * Follow and unfollow results go instead to the inherited stateData as a BaseStateBean. followPage
 * and shopSubjectPage persist between calls, so the refresh flag decides whether the next page or
 * page 1 is requested. uploadImages alone runs its own RxJava chain, copying asset files on the io
 * scheduler.
 */
package com.module.index.model

import android.app.Activity
import android.content.res.AssetManager
import androidx.lifecycle.MutableLiveData
import com.comm.core.data.AppPreferences
import com.comm.core.net.ServiceCache
import com.pelviza.library.utils.FileUtils
import com.comm.core.utils.JsonUtils
import com.comm.ui.api.CommunityApi
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.bean.BaseModelBean
import com.comm.ui.base.bean.BaseStateBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.BeanCallback
import com.comm.ui.base.model.ResultCallback
import com.comm.ui.bean.map.LocationResultBean
import com.comm.ui.bean.map.MapBookmarkStateBean
import com.comm.ui.bean.map.MapMarkerBean
import com.comm.ui.bean.map.MapSelectBloggerBody
import com.comm.ui.bean.map.MapSubjectBean
import com.comm.ui.bean.user.UserArticleBean
import com.comm.ui.bean.user.UserBean
import com.daldara.core.support.CrashUtils
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.InputStream
import app.network.ApiService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody

class MapViewModel : BaseViewModel() {

    companion object {
        /**
         * Emits each path as its own item, so the next flatMap handles one file at a time.
         */
        private fun fromPaths(pathArray: List<String>): ObservableSource<String> = Observable.fromIterable(pathArray)
        /**
         * Opens the asset with ACCESS_BUFFER and writes it to FileUtils.getExternalAppPath() plus
         * "Amap/" plus the same relative path, so "a/b.png" lands at that root + "Amap/a/b.png".
         * The write result is emitted as one Boolean. An exception from open surfaces as onError
         * of the calling chain.
         */
        private fun copyAssetFile(activity: Activity, path: String): ObservableSource<Boolean> {
            val inputStream: InputStream = activity.assets.open(path, AssetManager.ACCESS_BUFFER)
            val outPath = FileUtils.getExternalAppPath() + "Amap/" + path
            val result = FileUtils.writeStreamToFile(inputStream, outPath, false)
            return Observable.just(result)
        }

        /**
         * True when one result came back for each requested path; with an empty uploadList and an
         * empty result both sizes are 0, so it still passes.
         */
        private fun hasSameSize(uploadList: List<String>, list: List<Boolean>): Boolean {
            return list.size == uploadList.size
        }
    }

    // 上传
    val uploadResults: MutableLiveData<List<Boolean>> = MutableLiveData()

    // 推荐达人
    val firstRecommend: MutableLiveData<BaseBean<List<UserBean>>> = MutableLiveData()
    val recommendBloggers: MutableLiveData<BaseBean<List<UserBean>>> = MutableLiveData()

    /**
     * Each value carries the row position given to loadArticles, so an observer can place the
     * articles in the right row.
     */
    val articleList: MutableLiveData<BaseModelBean<BaseBean<List<UserArticleBean>>?>> = MutableLiveData()

    // 关注的达人
    val followList: MutableLiveData<BaseBean<List<UserBean>>> = MutableLiveData()
    /**
     * Page counter for loadFollowList; starts at 1 and is changed only there.
     */
    var followPage = 1

    // 选择达人成功
    val selectBloggerResult: MutableLiveData<Any?> = MutableLiveData()

    // 达人列表
    val bloggerMarkers: MutableLiveData<List<MapMarkerBean>?> = MutableLiveData()

    // 足迹
    val footprints: MutableLiveData<List<MapMarkerBean>?> = MutableLiveData()
    val bookmarks: MutableLiveData<List<MapMarkerBean>?> = MutableLiveData()
    /**
     * Holds the bookmarked flag from the latest bookmarkShop response.
     */
    val bookmarkState: MutableLiveData<Boolean?> = MutableLiveData()

    // 店铺
    val shopSubjects: MutableLiveData<BaseBean<List<MapSubjectBean>>> = MutableLiveData()
    /**
     * Page counter for loadShopSubjects, kept between calls like followPage.
     */
    var shopSubjectPage = 1

    val locationResult: MutableLiveData<LocationResultBean> = MutableLiveData()

    /**
     * Serializes the body to JSON and sends it as an application/json UTF-8 request body. On
     * success only result.data is posted, so observers get null when the response carries no data.
     */
    fun selectBlogger(body: MapSelectBloggerBody) {
        val json = JsonUtils.toJsonString(body)
        val requestBody: RequestBody = RequestBody.create("application/json;charset=UTF-8".toMediaType(), json)
        val api = ServiceCache.getGsonService(ApiService::class.java)
        subscribeWithCallback(api.selectFollowedBloggers(requestBody), "select_blogger", object : BeanCallback<Any> {
            override fun onSuccess(reqTag: String, result: BaseBean<Any>) {
                selectBloggerResult.postValue(result.data)
            }
        })
    }

    /**
     * Posts result.data!!.bookmarked, so a success response without data throws
     * NullPointerException inside the callback instead of posting.
     */
    fun bookmarkShop(shopId: String, subjectId: String) {
        subscribeWithCallback(
            ServiceCache.getGsonService(ApiService::class.java).bookmarkShop(shopId, subjectId),
            "bookmark_shop",
            object : BeanCallback<MapBookmarkStateBean> {
                override fun onSuccess(reqTag: String, result: BaseBean<MapBookmarkStateBean>) {
                    bookmarkState.postValue(result.data!!.bookmarked)
                }
            }
        )
    }

    /**
     * On success with a user in the response, posts a BaseStateBean with the new followStatus, the
     * "v1/user/follow" tag, STATE_SUCCESS, canEnterMap and the caller's position, which defaults
     * to -1. A response without data posts nothing. A null followStatus throws at the !!.
     */
    fun followBlogger(alias: String, position: Int = -1) {
        setSubscribe(
            ServiceCache.getGsonService(CommunityApi::class.java).followUser(alias),
            "v1/user/follow",
            object : BeanCallback<UserBean> {
                override fun onSuccess(reqTag: String, result: BaseBean<UserBean>) {
                    result.data?.let { user ->
                        stateData.postValue(BaseStateBean(user.followStatus!!, "v1/user/follow", STATE_SUCCESS, user.canEnterMap, position))
                    }
                }
            },
            position,
            false
        )
    }

    /**
     * Works like followBlogger but calls unfollowUser, posting to stateData in the same way.
     */
    fun unfollowBlogger(alias: String, position: Int = -1) {
        setSubscribe(
            ServiceCache.getGsonService(CommunityApi::class.java).unfollowUser(alias),
            "v1/user/unfollow",
            object : BeanCallback<UserBean> {
                override fun onSuccess(reqTag: String, result: BaseBean<UserBean>) {
                    result.data?.let { user ->
                        stateData.postValue(BaseStateBean(user.followStatus!!, "v1/user/follow", STATE_SUCCESS, user.canEnterMap, position))
                    }
                }
            },
            position,
            false
        )
    }

    // 达人列表
    fun loadBloggerMarkers(location: String) {
        // Posts only result.data, so observers see the marker list or null, not the response
        // wrapper.
        subscribeWithCallback(
            ServiceCache.getGsonService(ApiService::class.java).getBloggerMapMarkers(location),
            "blogger_map_list",
            object : BeanCallback<List<MapMarkerBean>> {
                override fun onSuccess(reqTag: String, result: BaseBean<List<MapMarkerBean>>) {
                    bloggerMarkers.postValue(result.data)
                }
            }
        )
    }

    fun loadBookmarks(location: String) {
        subscribeWithCallback(
            ServiceCache.getGsonService(ApiService::class.java).getBookmarks(location),
            "user_bookmark",
            object : BeanCallback<List<MapMarkerBean>> {
                override fun onSuccess(reqTag: String, result: BaseBean<List<MapMarkerBean>>) {
                    bookmarks.postValue(result.data)
                }
            }
        )
    }

    // 中心点经纬度
    fun geocodeAddress() {
        // AppPreferences.cityName must be set, since the !! throws before any request is made. The
        // query asks for the address "中心" in that city with JSON output.
        val query: MutableMap<String, String> = mutableMapOf(
            "city" to AppPreferences.cityName!!,
            "key" to "YOUR_BAIDU_MAP_AK",
            "output" to "json",
            "address" to "中心"
        )
        // The base URL comes from the system property app.geocoder.url when it is set, otherwise
        // from the Baidu map host. Failures are ignored, so locationResult changes only on a
        // result.
        setCommSubscribe(
            ServiceCache
                .getGsonService(ApiService::class.java, System.getProperty("app.geocoder.url") ?: "http://api.map.baidu.com/")
                .geocode(query),
            "",
            object : ResultCallback<LocationResultBean> {
                override fun onResult(reqTag: String, result: LocationResultBean) {
                    locationResult.postValue(result)
                }
                override fun onFailure(reqTag: String, errorCode: Int?, msg: String?) {}
            }
        )
    }

    // 首次打开推荐
    fun loadFirstRecommend(refresh: Boolean) {
        // When prepareLoad returns false, no request is built. The check runs before pageIndex is
        // read for the request.
        if (!prepareLoad(refresh)) return

        subscribeWithCallback(
            ServiceCache.getGsonService(ApiService::class.java).getPopularBloggers(0, pageIndex),
            "first_recommend",
            object : BeanCallback<List<UserBean>> {
                override fun onSuccess(reqTag: String, result: BaseBean<List<UserBean>>) {
                    firstRecommend.postValue(result)
                }
            }
        )
    }

    // 自己或其他人足迹
    fun loadFootprints(location: String, userAlias: String? = null) {
        // location is always sent; user_alias is added only when an alias is given, so a null
        // alias sends location alone.
        val map: MutableMap<String, String> = HashMap<String, String>().apply {
            put("location", location)
            userAlias?.apply { put("user_alias", this) }
        }
        subscribeWithCallback(
            ServiceCache.getGsonService(ApiService::class.java).getFootprints(map),
            "user_footprints",
            object : BeanCallback<List<MapMarkerBean>> {
                override fun onSuccess(reqTag: String, result: BaseBean<List<MapMarkerBean>>) {
                    footprints.postValue(result.data)
                }
            }
        )
    }

    // 推荐达人列表
    fun loadRecommendBloggers(refresh: Boolean, type: Int) {
        if (!prepareLoad(refresh)) return

        // type 301 selects getPopularBloggers and any other value selects getRecommendedBloggers.
        // Both pass 1 as the first argument, while loadFirstRecommend passes 0 to
        // getPopularBloggers.
        val observable: Observable<BaseBean<List<UserBean>>> = if (type == 301) {
            ServiceCache.getGsonService(ApiService::class.java).getPopularBloggers(1, pageIndex)
        } else {
            ServiceCache.getGsonService(ApiService::class.java).getRecommendedBloggers(1, pageIndex)
        }
        subscribeWithCallback(observable, "recommend_blogger", object : BeanCallback<List<UserBean>> {
            override fun onSuccess(reqTag: String, result: BaseBean<List<UserBean>>) {
                recommendBloggers.postValue(result)
            }
        })
    }

    fun loadShopSubjects(bean: MapMarkerBean, refresh: Boolean) {
        // refresh true advances the page, for example from 1 to 2; false resets it to 1.
        if (refresh) shopSubjectPage += 1 else shopSubjectPage = 1

        // Joins the non-null subject ids with commas. For example, ids a, null, b build "a,b,"
        // with len 2, and the trailing comma is then removed to give "a,b".
        var len = 0
        val sb = StringBuilder()
        bean.subjects.forEach { subject ->
            val subjectId = subject.subjectId
            if (subjectId != null) {
                sb.append(subjectId).append(",")
                len++
            }
        }
        // Skips the delete when no id was appended, since deleteCharAt on an empty builder would
        // throw.
        if (len > 0) {
            sb.deleteCharAt(sb.length - 1)
        }
        val observable = ServiceCache.getGsonService(ApiService::class.java)
            .getBloggerMapSubjects(bean.shopId, sb.toString(), shopSubjectPage)
        subscribeWithCallback(observable, "shop_subjects", object : BeanCallback<List<MapSubjectBean>> {
            override fun onSuccess(reqTag: String, result: BaseBean<List<MapSubjectBean>>) {
                // On the first page, addRecommendPosition is set to the shop's current subject
                // count. shopSubjectPage is read when the response arrives, not when the request
                // was made.
                if (shopSubjectPage == 1) {
                    bean.addRecommendPosition = bean.subjects.size
                }
                shopSubjects.postValue(result)
            }
        })
    }

    // 关注了的达人发布笔记/推荐达人发布笔记
    fun loadArticles(type: Int, userId: String, index: Int, position: Int) {
        // index is turned into the requested page by adding 1, so index 0 asks for page 1. type
        // 301 uses getRecommendedBloggerSubjects; any other type uses getBloggerSubjects.
        val observable: Observable<BaseBean<List<UserArticleBean>>> = if (type == 301) {
            ServiceCache.getGsonService(ApiService::class.java).getRecommendedBloggerSubjects(userId, index + 1)
        } else {
            ServiceCache.getGsonService(ApiService::class.java).getBloggerSubjects(userId, index + 1)
        }
        // The callback keeps position so the posted result can be matched to its row.
        subscribeWithCallback(observable, "blogger_article_list", ArticleListCallback(position, this))
    }

    // 获取关注的达人列表
    fun loadFollowList(refresh: Boolean) {
        // Uses the same paging rule as loadShopSubjects: refresh true moves to the next page,
        // false goes back to page 1.
        if (refresh) followPage += 1 else followPage = 1

        val observable = ServiceCache.getGsonService(ApiService::class.java).getFollowedBloggers(followPage)
        subscribeWithCallback(observable, "user_follow_list", object : BeanCallback<List<UserBean>> {
            override fun onSuccess(reqTag: String, result: BaseBean<List<UserBean>>) {
                followList.postValue(result)
            }
        })
    }

    /**
     * On the io scheduler, the path list is split into single paths, each asset is copied, and the
     * Booleans are gathered into one list that is posted to uploadResults.
     */
    fun uploadImages(activity: Activity, uploadList: List<String>) {
        Observable.just(uploadList)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .flatMap { list -> fromPaths(list) }
            .flatMap { s -> copyAssetFile(activity, s) }
            .observeOn(AndroidSchedulers.mainThread())
            .toList()
            .filter { list -> hasSameSize(uploadList, list) }
            .toObservable()
            .subscribe(object : Observer<List<Boolean>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: List<Boolean>) {
                    uploadResults.postValue(t)
                }
                // Any copy error, such as an asset that cannot be opened, ends the whole chain
                // here. No partial list is posted; the exception is only reported.
                override fun onError(e: Throwable) {
                    CrashUtils.reportException(e)
                }
                override fun onComplete() {}
            })
    }
}
