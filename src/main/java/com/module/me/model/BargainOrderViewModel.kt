/*
 * Fetches the user's bargain orders, claims bargain rewards and consumes consumer keys, publishing
 * results through LiveData or a caller-supplied callback. loadOrders and claimReward go through
 * the base class's sendRequest, and their BeanCallbacks post the response to orderList or
 * rewardOrder. consumeKey instead calls BargainOrderService directly inside viewModelScope and
 * turns the returned BargainOrderResource into an OrderBean with toOrderBean. Paging state such as
 * pageIndex comes from BaseViewModel and is set up by prepareLoad before each list request.
 */
package com.module.me.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.core.api.ServiceLocator
import com.comm.core.net.ServiceCache
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.BeanCallback
import com.comm.ui.bean.bargain.PriceBean
import com.comm.ui.bean.bargain.PriceGroupBean
import com.comm.ui.bean.order.ConsumerCodeBean
import com.comm.ui.bean.order.OrderBean
import com.comm.ui.bean.order.OrderMessage
import com.comm.ui.bean.shop.ShopBean
import com.daldara.api.shop.BargainOrderResource
import com.daldara.api.shop.BargainOrderService
import com.module.me.api.UserApi
import kotlinx.coroutines.launch

class BargainOrderViewModel : BaseViewModel() {

    /**
     * Holds the whole BaseBean wrapper of the last loaded page, not just the list, so observers
     * see the wrapper together with the orders.
     */
    val orderList = MutableLiveData<BaseBean<List<OrderBean>>>()
    /**
     * Receives the order returned by claimReward, with its id overwritten by the id that was
     * claimed.
     */
    val rewardOrder = MutableLiveData<OrderBean>()

    /**
     * Copies a service resource into a new OrderBean field by field, building fresh
     * PriceGroupBean, PriceBean and ShopBean objects for the nested parts. Nullable source fields
     * get defaults: a missing delta amount becomes 0, a missing score becomes 0F, and credential
     * and is_reserve become false.
     */
    private fun BargainOrderResource.toOrderBean(): OrderBean {
        val orderBean = OrderBean()
        orderBean.productId = this.product_id
        orderBean.cover = this.cover
        orderBean.priceGroup = PriceGroupBean().also {
            it.originPrice = PriceBean().also { priceBean ->
                priceBean.amount = this.price.origin.amount
                priceBean.display = this.price.origin.display
            }
            // The delta price may be absent: its amount then falls back to 0 while its display
            // stays null.
            it.deltaPrice = PriceBean().also { priceBean ->
                priceBean.amount = this.price.delta?.amount ?: 0
                priceBean.display = this.price.delta?.display
            }
            it.nowPrice = PriceBean().also { priceBean ->
                priceBean.amount = this.price.now.amount
                priceBean.display = this.price.now.display
            }
        }
        orderBean.title = this.title
        orderBean.status = this.status
        orderBean.shop = ShopBean().also {
            it.id = this.shop.id
            it.cover = this.shop.cover
            it.name = this.shop.name
            it.address = this.shop.address
            it.category = this.shop.category
            it.location = this.shop.location.toLonLatList()
            it.region = this.shop.region
            it.price = this.shop.price
            // The score is converted to Float; a null score becomes 0F.
            it.score = this.shop.score?.toFloat() ?: 0F
            it.tels = this.shop.tels
            it.distance = this.shop.distance
            it.credential = this.shop.credential ?: false
        }
        orderBean.tel = this.tel
        // Each key becomes a ConsumerCodeBean whose status is stored as a string; when the
        // resource has no keys, keys stays null.
        orderBean.keys = this.keys?.map {
            ConsumerCodeBean().also { codeBean ->
                codeBean.number = it.number
                codeBean.status = it.status.toString()
            }
        } as ArrayList<ConsumerCodeBean>?
        orderBean.content = this.content
        orderBean.instruction = this.instruction
        orderBean.endTime = this.end_time
        orderBean.limitDate = this.limit_date
        orderBean.createTime = this.create_at
        orderBean.useTime = this.use_time
        orderBean.isReserved = this.is_reserve ?: false
        orderBean.pointsUsed = this.point_used ?: 0
        orderBean.coin = this.coin.toString()
        // An OrderMessage is always attached, even when the resource has no message; its content
        // and attention are then null.
        orderBean.message = OrderMessage().also {
            it.content = this.message?.content
            it.attention = this.message?.attention
        }
        return orderBean
    }

    /**
     * Returns the launched Job, which is cancelled with viewModelScope. getOrNull turns a failed
     * call into null, so the callback receives null on failure and a converted OrderBean on
     * success.
     */
    fun consumeKey(shopId: String, codeNumber: String, callback: (OrderBean?) -> Unit) = viewModelScope.launch {
        val result = ServiceLocator.instance.getService(BargainOrderService::class.java).consumeKey(shopId, codeNumber).getOrNull()
        callback(result?.toOrderBean())
    }

    /**
     * Sends nothing when prepareLoad(refresh) returns false. Otherwise both values go as strings;
     * for example, status 2 on page 1 becomes {"page": "1", "status": "2"}.
     */
    fun loadOrders(status: Int, refresh: Boolean) {
        if (!prepareLoad(refresh)) return
        val params = mutableMapOf("page" to pageIndex.toString(), "status" to status.toString())
        sendRequest(
            ServiceCache.instance.getGsonService(UserApi::class.java).getBargainOrders(params), "bargain_order",
            object : BeanCallback<List<OrderBean>> {
                override fun onSuccess(reqTag: String, result: BaseBean<List<OrderBean>>) {
                    // postValue can be called from any thread, but if several posts happen before
                    // the main thread runs, observers may see only the last one.
                    orderList.postValue(result)
                }
            }
        )
    }

    /**
     * Is not paged, and its callback is a named RewardCallback so it can carry the requested id
     * into the result.
     */
    fun claimReward(id: String) {
        sendRequest(
            ServiceCache.instance.getGsonService(UserApi::class.java).getBargainOrderReward(id), "bargain_order_reward",
            RewardCallback(id, this)
        )
    }

    /**
     * Writes the requested id into the returned order before posting it, so rewardOrder always
     * carries the id that was claimed.
     */
    class RewardCallback(private val id: String, private val model: BargainOrderViewModel) : BeanCallback<OrderBean> {
        override fun onSuccess(reqTag: String, result: BaseBean<OrderBean>) {
            result.data!!.run {
                this.id = this@RewardCallback.id
            }
            model.rewardOrder.postValue(result.data)
        }
    }
}
