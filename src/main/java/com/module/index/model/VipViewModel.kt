/*
 * Holds VIP card state for a screen. loadCardInfo and loadVipDetail each start a request through
 * BaseViewModel.request under its own tag. Each posts a non-null result into cardInfo or
 * cardDetail, where observers read it. postValue hands the value to the main thread, so it does
 * not matter which thread the callback runs on.
 */
package com.module.index.model

import androidx.lifecycle.MutableLiveData
import com.comm.core.net.ServiceCache
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.BeanCallback
import com.comm.ui.bean.order.OrderResultBean
import com.comm.ui.bean.shop.ShopBean
import com.comm.ui.bean.vip.CardDetailBean
import com.comm.ui.bean.vip.CardInfoBean
import app.network.ApiService

class VipViewModel : BaseViewModel() {
    var shopList: List<ShopBean> = ArrayList()

    var params: Map<String, String> = LinkedHashMap()

    val cardDetail = MutableLiveData<CardDetailBean>()
    val cardInfo = MutableLiveData<CardInfoBean>()
    val orderResult = MutableLiveData<OrderResultBean>()

    //获取vip卡信息
    fun loadCardInfo() {
        // The tag "card_info" is what onSuccess receives as reqTag for this request.
        request(
            ServiceCache.getScalarService(ApiService::class.java).getBlackCardNav(),
            "card_info",
            object : BeanCallback<CardInfoBean> {
                override fun onSuccess(reqTag: String, result: BaseBean<CardInfoBean>) {
                    // A response with null data is dropped, so observers keep whatever value they
                    // last saw.
                    if (result.data != null)
                        cardInfo.postValue(result.data)
                }
            })
    }

    //获取vip卡详情
    fun loadVipDetail() {
        // The tag "vip_detail" separates this request from the card info request in the shared
        // request path.
        request(
            ServiceCache.getScalarService(ApiService::class.java).getBlackCardInfo(),
            "vip_detail",
            object : BeanCallback<CardDetailBean> {
                override fun onSuccess(reqTag: String, result: BaseBean<CardDetailBean>) {
                    if (result.data != null) {
                        cardDetail.postValue(result.data)
                    }
                }
            })
    }
}
