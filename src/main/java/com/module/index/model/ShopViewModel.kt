/*
 * Backs a shop screen: it loads shop details and a paged, sortable list of shop topics through
 * subscribePage callbacks, and runs bargain requests through BargainService in viewModelScope.
 * Bargain results are converted from the API resource into the app's Bargain model and posted with
 * the list position they belong to, while isBargaining blocks overlapping requests.
 */
package com.module.index.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.core.api.ServiceLocator
import com.comm.core.net.ServiceCache
import com.comm.core.utils.ToastUtils
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.SubscribeCallback
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.bean.article.Bargain
import com.comm.ui.bean.article.BargainPrice
import com.comm.ui.bean.article.BargainPriceItem
import com.comm.ui.bean.shop.ShopBean
import com.comm.ui.util.MapHelper
import com.daldara.api.ApiResponse
import com.daldara.api.shop.BargainListResource
import com.daldara.api.shop.BargainService
import kotlinx.coroutines.launch
import app.network.ApiService

class ShopViewModel : BaseViewModel() {
    val shopLiveData = MutableLiveData<ShopBean>()

    val articlesLiveData = MutableLiveData<BaseBean<List<ArticleBean>>>()

    /**
     * 店铺砍价
     */
    val bargainLiveData = MutableLiveData<Pair<Int, Bargain?>>()

    /**
     * 是否正在砍价中
     */
    var isBargaining = false

    /**
     * count defaults to null and is passed on to bargainPrice as it is.
     */
    fun bargain(bargain: Bargain, position: Int, count: Int? = null) = viewModelScope.launch {
        if (isBargaining) {
            ToastUtils.showTextToast("请勿重复点击哦")
            return@launch
        }
        // Set before the suspending call and cleared right after it returns, so a second tap while
        // the request is in flight only shows the toast.
        isBargaining = true
        val bargainService = ServiceLocator.getService(BargainService::class.java)
        val response = bargainService.bargainPrice(bargain.id.toString(), count = count)
        isBargaining = false
        // Any response other than ApiResponse.Ok is dropped without notice, leaving
        // bargainLiveData unchanged.
        if (response !is ApiResponse.Ok) return@launch
        // Assigned with value rather than postValue because viewModelScope runs on the main
        // thread; the position lets the observer update that one row.
        bargainLiveData.value = position to response.data.toBargain()
    }

    /**
     * A null id maps to 0L; the other fields are copied one to one, with price converted by
     * toBargainPrice.
     */
    private fun BargainListResource.toBargain() = Bargain(
            id = this.id?.toInt()?.toLong() ?: 0L,
            title = this.title,
            bargainStatus = this.bargain_status,
            bargainStatusLabel = this.bargain_status_label,
            price = this.price.toBargainPrice(),
            viewCount = this.view_count,
            bargainCount = this.bargain_count,
            cover = this.cover,
            null
    )

    /**
     * Builds the original and current price items from each side's display text and amount, both
     * with an empty third field.
     */
    private fun BargainListResource.Prices.toBargainPrice() = BargainPrice(
            BargainPriceItem(this.origin.display, this.origin.amount, ""),
            BargainPriceItem(this.now.display, this.now.amount, "")
    )

    /**
     * 加载店铺详情
     */
    fun loadShopDetail(shopId: String) {
        val location = MapHelper.getCoordinateString()
        subscribePage(ServiceCache.getScalarService(ApiService::class.java).getShop(shopId, location, null), "shop_detail", object : SubscribeCallback<ShopBean> {
            override fun onSuccess(reqTag: String, result: BaseBean<ShopBean>) {
                shopLiveData.postValue(result.data)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }

    /**
     * 加载店铺话题
     */
    fun loadShopSubjects(shopId: String, readLocalData: Boolean, sortKey: String?) {
        // Stops without a request when prepareLoad declines; otherwise pageIndex selects the page
        // and sortKey, which may be null, sets the order.
        if (!prepareLoad(readLocalData)) return
        subscribePage(ServiceCache.getScalarService(ApiService::class.java).getShopSubjects(shopId, sortKey, pageIndex), "shop_subjects", object : SubscribeCallback<List<ArticleBean>> {
            override fun onSuccess(reqTag: String, result: BaseBean<List<ArticleBean>>) {
                articlesLiveData.postValue(result)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }
}
