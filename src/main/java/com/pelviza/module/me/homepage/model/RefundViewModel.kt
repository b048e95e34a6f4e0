/*
 * Fetches the refund amount for a discount reservation order and then asks for the refund, both
 * through the account API with BaseViewModel's scheduler, filter and observer. The amount goes to
 * refundPrice. A finished refund is reported only by posting ACTION_REFUND_DONE on stateObserver,
 * so a screen has to observe both.
 */
package com.pelviza.module.me.homepage.model

import androidx.lifecycle.MutableLiveData
import com.comm.ui.bean.discount.RefundPriceBean
import com.pelviza.base.model.ModelHolder
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.core.base.bean.MessageBean2
import com.pelviza.core.base.view.BaseViewModel

class RefundViewModel : BaseViewModel() {
    private val refundPrice = MutableLiveData<RefundPriceBean>()

    fun getRefundPrice(): MutableLiveData<RefundPriceBean> {
        return refundPrice
    }

    /**
     * A response with null data passes quietly: refundPrice keeps its previous value and no state
     * is posted.
     */
    fun loadRefundPrice(orderId: String) {
        ModelHolder.getInstance().logger.accountApi
                .getDiscountReservationRefundPrice(orderId)
                .compose(applySchedulers())
                .compose(applyBaseBeanFilter())
                .subscribe(getObserver(showLoading = false, callback = object : BaseViewModel.BeanCallback<RefundPriceBean?> {
                    override fun onResult(bean: BaseBean<RefundPriceBean?>) {
                        if (bean.data != null) {
                            refundPrice.postValue(bean.data)
                        }
                    }
                }))
    }

    /**
     * Uses the warning filter, unlike loadRefundPrice. On success it posts ACTION_REFUND_DONE,
     * whatever the response body holds.
     */
    fun refundOrder(orderId: String) {
        ModelHolder.getInstance().logger.accountApi
                .refundDiscountReservationOrder(orderId)
                .compose(applySchedulers())
                .compose(applyBaseBeanWarningFilter())
                .subscribe(getObserver(showLoading = false, callback = object : BaseViewModel.BeanCallback<Any?> {
                    override fun onResult(bean: BaseBean<Any?>) {
                        stateObserver.postValue(MessageBean2(state = ACTION_REFUND_DONE))
                    }
                }))
    }

    companion object {
        /**
         * Observers match this state to learn that refundOrder succeeded.
         */
        const val ACTION_REFUND_DONE = 80003
    }
}
