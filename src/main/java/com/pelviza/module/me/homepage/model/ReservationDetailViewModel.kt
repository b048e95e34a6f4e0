/*
 * Loads the detail of one discount reservation order and consumes that order at a shop, both
 * through the account API using BaseViewModel's Rx helpers. Detail data goes to orderDetail. An
 * empty detail and a successful consume are reported as states on stateObserver.
 */
package com.pelviza.module.me.homepage.model

import androidx.lifecycle.MutableLiveData
import com.comm.ui.bean.discount.DiscountOrderDetailBean
import com.pelviza.base.model.ModelHolder
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.core.base.bean.MessageBean2
import com.pelviza.core.base.view.BaseViewModel

class ReservationDetailViewModel : BaseViewModel() {
    private val orderDetail = MutableLiveData<DiscountOrderDetailBean>()

    fun getOrderDetail(): MutableLiveData<DiscountOrderDetailBean> {
        return orderDetail
    }

    fun getDiscountOrderDetail(id: String) {
        ModelHolder.getInstance().logger.accountApi
                .getDiscountReservationOrderDetail(id)
                .compose(applySchedulers())
                .compose(applyBaseBeanFilter())
                .subscribe(getObserver(showLoading = false, callback = object : BaseViewModel.BeanCallback<DiscountOrderDetailBean> {
                    // A response that passes the filter but has no data posts state 4 instead, so
                    // observers must watch both orderDetail and stateObserver.
                    override fun onResult(bean: BaseBean<DiscountOrderDetailBean>) {
                        if (bean.data != null) {
                            orderDetail.postValue(bean.data)
                        } else {
                            stateObserver.postValue(MessageBean2(state = 4))
                        }
                    }
                }))
    }

    /**
     * Sends the same order_id and shop_id body to the consume endpoint that
     * DiscountViewModel.verifyOrder uses, but posts ACTION_CANCEL_RESERVATION on success.
     */
    fun makeSureOrder(orderId: String, shopId: String) {
        val map = hashMapOf<String, String>()
        map["order_id"] = orderId
        map["shop_id"] = shopId
        ModelHolder.getInstance().logger.accountApi
                .consumeDiscountReservationOrder(map)
                .compose(applySchedulers())
                .compose(applyBaseBeanWarningFilter())
                .subscribe(getObserver(showLoading = false, callback = object : BaseViewModel.BeanCallback<Any?> {
                    override fun onResult(bean: BaseBean<Any?>) {
                        stateObserver.postValue(MessageBean2(state = ACTION_CANCEL_RESERVATION))
                    }
                }))
    }

    /**
     * ACTION_CANCEL_RESERVATION is the state observers match once makeSureOrder succeeds.
     */
    companion object {
        const val ACTION_CANCEL_RESERVATION = 30003
    }
}
