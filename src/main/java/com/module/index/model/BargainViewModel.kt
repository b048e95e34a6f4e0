/*
 * Fetches bargain data over two paths and publishes each result in its own MutableLiveData field
 * for the UI to observe. The first path is coroutine calls on BargainService from ServiceLocator,
 * which unwrap replies with getOrNull or match on ApiResponse. The second is callback requests on
 * ApiService from ServiceCache, sent through the inherited subscribeRequest or sendRequest, whose
 * onSuccess posts the reply. The paged loads and search first call the inherited prepareLoad with
 * newFlag and stop when it returns false, then send the inherited pageIndex as the page.
 * postBargain also reports through the inherited stateData in two timed steps.
 */
package com.module.index.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.core.api.ServiceLocator
import com.comm.core.data.AppPreferences
import com.comm.core.model.bean.BargainFilterItem
import com.comm.core.model.bean.BargainItem
import com.comm.core.net.ServiceCache
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.bean.BaseStateBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.BeanCallback
import com.comm.ui.bean.bargain.BargainSearchBean
import com.comm.ui.bean.bargain.BargainShareBean
import com.comm.ui.bean.bargain.ProductBean
import com.comm.ui.util.MapHelper
import com.daldara.api.ApiResponse
import com.daldara.api.shop.BannerResource
import com.daldara.api.shop.BargainGroupResource
import com.daldara.api.shop.BargainListResource
import com.daldara.api.shop.BargainService
import com.daldara.api.shop.BlindBoxResource
import com.daldara.api.shop.ToolbarResource
import com.daldara.api.value.Location
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.network.ApiService

class BargainViewModel : BaseViewModel() {
    val productData: MutableLiveData<ProductBean> = MutableLiveData()

    val bargainBannerData: MutableLiveData<List<BannerResource.Banner>> = MutableLiveData()

    val toolbarData: MutableLiveData<List<ToolbarResource.Toolbar>> = MutableLiveData()

    val blindBoxData: MutableLiveData<BlindBoxResource> = MutableLiveData()

    val bargainListData: MutableLiveData<BaseBean<List<ProductBean>>> = MutableLiveData()

    val bargainItemsData: MutableLiveData<BaseBean<ArrayList<BargainItem>>> = MutableLiveData()

    val bookmarkData: MutableLiveData<Pair<Int, BargainService.BookmarkResult>> = MutableLiveData()

    val bargainGroupData: MutableLiveData<BargainGroupResource> = MutableLiveData()

    val shareData: MutableLiveData<BargainShareBean> = MutableLiveData()

    val searchResultData: MutableLiveData<BaseBean<List<ProductBean>>> = MutableLiveData()

    val categoryData: MutableLiveData<BargainSearchBean> = MutableLiveData()

    val newCategoryData: MutableLiveData<BargainSearchBean> = MutableLiveData()

    val filterData: MutableLiveData<BargainFilterItem> = MutableLiveData()
    /**
     * Holds the two-second delay coroutine of the latest successful postBargain; a newer success
     * cancels it, so the earlier call's waiter is never completed and that call never posts
     * bargain_end.
     */
    var loadJob: Job? = null

    /**
     * Requests the config for the stored cityId; a failed result posts nothing at all.
     */
    fun getBanner(): Job = viewModelScope.launch {
        val service = ServiceLocator.instance.getService(BargainService::class.java)
        val result = service.config(AppPreferences.instance.cityId)
        // The config reply is a mixed list of resource types split by runtime type: banners and
        // toolbars from every matching resource are flattened into one list each, so two
        // BannerResource holding 2 and 3 banners post a list of 5, while only the first blind box
        // resource is posted and none when it is absent.
        result.getOrNull()?.let { configs ->
            bargainBannerData.postValue(configs.filterIsInstance<BannerResource>().flatMap { it.data })
            toolbarData.postValue(configs.filterIsInstance<ToolbarResource>().flatMap { it.data })
            val blindBox = configs.filterIsInstance<BlindBoxResource>().firstOrNull()
            if (blindBox != null) blindBoxData.postValue(blindBox)
        }
    }

    fun loadCategories() {
        subscribeRequest(
            ServiceCache.instance.getService(ApiService::class.java).getBargainSearch(),
            "bargain_category",
            object : BeanCallback<BargainSearchBean> {
                override fun onSuccess(reqTag: String, result: BaseBean<BargainSearchBean>) {
                    categoryData.postValue(result.data)
                }
            })
    }

    fun loadFilterItems() {
        // Uses the same request tag, bargain_category, as loadCategories.
        subscribeRequest(
            ServiceCache.instance.getService(ApiService::class.java).getBargainFilter(),
            "bargain_category",
            object : BeanCallback<BargainFilterItem> {
                override fun onSuccess(reqTag: String, result: BaseBean<BargainFilterItem>) {
                    filterData.postValue(result.data)
                }
            })
    }

    fun loadProductDetails(productId: String, shopId: String?) {
        val params: MutableMap<String, String> = HashMap(16)
        // Location is always sent; shop_id is added only when a shop is given.
        params["location"] = MapHelper.getCoordinateString()
        if (shopId != null) {
            params["shop_id"] = shopId
        }
        subscribeRequest(
            ServiceCache.instance.getService(ApiService::class.java).getBargain(productId, params),
            "bargain_details",
            object : BeanCallback<ProductBean> {
                override fun onSuccess(reqTag: String, result: BaseBean<ProductBean>) {
                    productData.postValue(result.data)
                }
            })
    }

    fun loadBargainGroup(productId: String): Job = viewModelScope.launch {
        val service = ServiceLocator.instance.getService(BargainService::class.java)
        val result = service.bargainGroup(productId)
        // Only a successful result is posted; failures leave bargainGroupData unchanged.
        result.getOrNull()?.let { bargainGroupData.postValue(it) }
    }

    fun loadBargainList(
        newFlag: Boolean,
        bargin_new: Boolean,
        categoryId: String?,
        regionId: String?,
        areaId: String?
    ) {
        // prepareLoad decides from newFlag whether a load goes ahead; when it returns false
        // nothing is built or sent.
        if (!prepareLoad(newFlag)) return
        // LinkedHashMap keeps the order page, location, then filters.
        val params: MutableMap<String, String> = LinkedHashMap()
        params["page"] = pageIndex.toString()
        params["location"] = MapHelper.getCoordinateString()
        // When bargin_new is set the new-bargains endpoint is used and the category, region and
        // area filters are dropped; otherwise each non-null filter is added.
        if (!bargin_new) {
            if (categoryId != null) {
                params["category_id"] = categoryId
            }
            if (regionId != null) {
                params["region_id"] = regionId
            }
            if (areaId != null) {
                params["area_id"] = areaId
            }
        }
        val service =
            ServiceCache.instance.getService(ApiService::class.java)
        sendRequest(
            if (bargin_new) service.getNewBargains(params) else service.getBargains(params),
            "bargain_list",
            object : BeanCallback<ArrayList<BargainItem>> {
                override fun onSuccess(reqTag: String, result: BaseBean<ArrayList<BargainItem>>) {
                    // The whole BaseBean wrapper is posted, not only its data, so observers get
                    // the reply's fields besides the item list.
                    bargainItemsData.postValue(result)
                }
            },
            showLoading = false)
    }

    fun loadBargainShareImage(productId: String) {
        // The reply is ignored and the request has an empty tag; only the request itself has an
        // effect.
        sendRequest(ServiceCache.instance.getService(ApiService::class.java).getBargainShareImage(productId),
            "",
            object : BeanCallback<Any> {
                override fun onSuccess(reqTag: String, result: BaseBean<Any>) {
                }
            },
            showLoading = false)
    }

    fun loadBargainShare(productId: String) {
        subscribeRequest(
            ServiceCache.instance.getService(ApiService::class.java).getBargainSharePoster(productId),
            "",
            object : BeanCallback<BargainShareBean> {
                override fun onSuccess(reqTag: String, result: BaseBean<BargainShareBean>) {
                    shareData.postValue(result.data)
                }
            })
    }

    /**
     * Takes the same inputs and builds the same parameters as loadBargainList, but calls the
     * product endpoints and posts the List of ProductBean into bargainListData.
     */
    fun loadBargainListPaged(
        newFlag: Boolean,
        bargin_new: Boolean,
        categoryId: String?,
        regionId: String?,
        areaId: String?
    ) {
        if (!prepareLoad(newFlag)) return
        val params: MutableMap<String, String> = LinkedHashMap()
        // Reads pageIndex after prepareLoad, so the page sent is the one prepareLoad left.
        val pageIndex = this.pageIndex
        params["page"] = pageIndex.toString()
        params["location"] = MapHelper.getCoordinateString()
        if (!bargin_new) {
            if (categoryId != null) {
                params["category_id"] = categoryId
            }
            if (regionId != null) {
                params["region_id"] = regionId
            }
            if (areaId != null) {
                params["area_id"] = areaId
            }
        }
        val service = ServiceCache.instance.getService(ApiService::class.java)
        sendRequest(
            if (bargin_new) service.getNewBargainProducts(params) else service.getBargainProducts(params),
            "bargain_list",
            object : BeanCallback<List<ProductBean>> {
                override fun onSuccess(reqTag: String, result: BaseBean<List<ProductBean>>) {
                    bargainListData.postValue(result)
                }
            },
            showLoading = false)
    }

    fun loadNewCategory() {
        subscribeRequest(ServiceCache.instance.getService(ApiService::class.java).getNewBargainSearch(),
            "bargain_new_category",
            object : BeanCallback<BargainSearchBean> {
                override fun onSuccess(reqTag: String, result: BaseBean<BargainSearchBean>) {
                    newCategoryData.postValue(result.data)
                }
            })
    }

    fun searchBargain(search: String, newFlag: Boolean) {
        val params: MutableMap<String, String> = LinkedHashMap()
        // The map is created before the gate, but nothing is sent when prepareLoad returns false.
        if (!prepareLoad(newFlag)) return
        params["search"] = search
        params["page"] = pageIndex.toString()
        // Search sends the coordinate string, as the list loads do.
        params["location"] = MapHelper.getCoordinateString()
        subscribeRequest(
            ServiceCache.instance.getService(ApiService::class.java).searchBargains(params),
            "search_bargain",
            object : BeanCallback<List<ProductBean>> {
                override fun onSuccess(reqTag: String, result: BaseBean<List<ProductBean>>) {
                    searchResultData.postValue(result)
                }
            })
    }

    /**
     * Passing count switches the success tag from bargain_price to bargain_price_props and
     * forwards count to bargainPrice; pos is echoed back in every success state so the UI can find
     * the row.
     */
    fun postBargain(id: String, pos: Int, count: Int? = null): Job = viewModelScope.launch {
        val service = ServiceLocator.instance.getService(BargainService::class.java)
        val result = service.bargainPrice(
            id,
            Location.deserialize(MapHelper.getCoordinateString()),
            count
        )
        // Only Ok and BizError post anything; OtherError and any other reply post nothing.
        when (result) {
            is ApiResponse.Ok<*> -> {
                val data = (result.data as BargainListResource)
                val deltaStr =
                    "&deltaIcon" + data.price.delta?.display
                val actionKey = if (count == null) "bargain_price" else "bargain_price_props"
                // is_multiple becomes the count field, 0 when it is absent.
                val deltaMultiple = data.is_multiple?.toInt() ?: 0
                stateData.postValue(
                    BaseStateBean(
                        msg = deltaStr,
                        reqTag = actionKey,
                        state = STATE_SUCCESS,
                        position = pos,
                        count = deltaMultiple
                    )
                )
                // Cancelling first means at most one pending delay exists at a time.
                loadJob?.cancel()
                // Wait two seconds before reporting the end of the bargain
                val waiter = CompletableDeferred<Unit>()
                loadJob = launch {
                    delay(2000L)
                    waiter.complete(Unit)
                }
                waiter.await()
                // The end state carries the full reply at the same position, so the row can be
                // refreshed once the price message has shown.
                stateData.postValue(
                    BaseStateBean(
                        reqTag = "bargain_end",
                        state = STATE_SUCCESS,
                        position = pos,
                        data = data
                    )
                )
            }

            is ApiResponse.BizError<*> -> {
                // Error code 40009 posts a bare state 5 with no message or tag; every other
                // business error posts its msg under tag bargain with STATE_ERROR.
                if (result.errcode == 40009) {
                    stateData.postValue(BaseStateBean(state = 5))
                } else {
                    stateData.postValue(
                        BaseStateBean(
                            msg = result.msg,
                            reqTag = "bargain",
                            state = STATE_ERROR
                        )
                    )
                }
            }

            else -> result is ApiResponse.OtherError<*>
        }
    }

    fun postBargainBookmark(productId: String, pos: Int): Job = viewModelScope.launch {
        val service = ServiceLocator.instance.getService(BargainService::class.java)
        val result = service.bookmark(productId)
        val value = result.getOrNull()
        // setValue delivers at once and needs the main thread, which holds because viewModelScope
        // resumes on the main dispatcher; the position is paired with the result so the observer
        // knows which row changed, and a failed result posts nothing.
        if (value != null) bookmarkData.setValue(Pair(pos, value))
    }
}
