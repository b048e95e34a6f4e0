/*
 * Loads discount reservation orders from the account API page by page, collects them into one
 * list, and creates, removes or consumes such orders. Every request passes through the same
 * scheduler and BaseBean filters, then a BeanCallback. Success is reported in one of two ways: a
 * MessageBean2 posted to stateObserver, whose state holds one of the action codes below, or the
 * orderResult LiveData. The list and the inherited page counter are shared between calls, so a
 * refresh load must come before the next-page loads that add to it.
 */
package com.pelviza.module.me.homepage.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.comm.ui.bean.discount.DiscountOrderBean
import com.pelviza.base.model.ModelHolder
import com.pelviza.base.model.bean.OrderResultBean
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.core.base.bean.MessageBean2
import com.pelviza.core.base.view.BaseViewModel

class ReservationViewModel : BaseViewModel() {
    /**
     * Each code is put in MessageBean2.state so that stateObserver's observers can tell which
     * request finished.
     */
    companion object {
        const val ACTION_LOAD = 20001
        const val ACTION_REMOVE = 20002
        const val ACTION_CANCEL = 20003
    }

    /**
     * This list changes only in success callbacks; discounts returns this same instance, so
     * readers see later loads and removals.
     */
    private val discountList: MutableList<DiscountOrderBean> = ArrayList()
    private val orderResultData: MutableLiveData<OrderResultBean> = MutableLiveData()

    val discounts: List<DiscountOrderBean>
        get() = discountList

    val orderResult: MutableLiveData<OrderResultBean>
        get() = orderResultData

    fun loadDiscounts(type: String, refresh: Boolean) {
        // Passed to applyBaseBeanFilter: -2 for a refresh, -1 for a next-page load.
        val warLevel = if (refresh) -2 else -1
        // When advancePage returns false, no request is sent and nothing is posted.
        if (!advancePage(refresh))
            return
        val params: MutableMap<String, String> = HashMap()
        // An empty type leaves out the state parameter; a type of "5", for example, sends state=5.
        if (!TextUtils.isEmpty(type)) {
            params["state"] = type
        }
        params["page"] = page.toString()
        ModelHolder.getInstance().logger.accountApi
            .getDiscountReservationOrders(params)
            .compose(applySchedulers())
            .compose(applyBaseBeanFilter<MutableList<DiscountOrderBean>>(warLevel))
            .compose(applyNextPageCheck<MutableList<DiscountOrderBean>>())
            .subscribe(getObserver(callback = object : BeanCallback<MutableList<DiscountOrderBean>> {
                override fun onResult(bean: BaseBean<MutableList<DiscountOrderBean>>) {
                    // Taken before any clear, so the message gives the range the new items fill:
                    // with 20 items loaded and a page of 10 arriving, position is 20 and count is
                    // 10.
                    val position = discountList.size
                    // Page 1 replaces the contents, so a refresh does not append duplicate rows.
                    if (page == 1) {
                        discountList.clear()
                    }
                    // A success response whose data is null throws here.
                    discountList.addAll(bean.data!!)
                    stateObserver.postValue(
                        MessageBean2(
                            state = ACTION_LOAD,
                            filter = refresh,
                            position = position,
                            count = bean.data!!.size
                        )
                    )
                }
            }))
    }

    /**
     * position must be a valid index into discountList; the item is removed only after the server
     * call succeeds, and an out-of-range index throws.
     */
    fun removeDiscount(id: String, position: Int) {
        ModelHolder.getInstance().logger.accountApi
            .cancelDiscountReservationOrder(id)
            .compose(applySchedulers())
            .compose(applyBaseBeanWarningFilter())
            .subscribe(getObserver(showLoading = false, callback = object : BeanCallback<Any?> {
                override fun onResult(bean: BaseBean<Any?>) {
                    stateObserver.postValue(MessageBean2(state = ACTION_REMOVE, position = position))
                    discountList.removeAt(position)
                }
            }))
    }

    fun submitOrder(params: Map<String, String>) {
        ModelHolder.getInstance().logger.accountApi
            .createDiscountReservationOrder(params)
            .compose(applySchedulers())
            .compose(applyBaseBeanWarningFilter<OrderResultBean>(40041))
            .subscribe(getObserver(showLoading = false, callback = object : BeanCallback<OrderResultBean> {
                override fun onResult(bean: BaseBean<OrderResultBean>) {
                    // A null payload posts nothing, so orderResult observers get no event.
                    if (bean.data != null) {
                        orderResultData.postValue(bean.data)
                    }
                }
            }))
    }

    /**
     * Sends order_id and shop_id to the consume endpoint; on success only ACTION_CANCEL is posted,
     * with no position, and the list is left unchanged.
     */
    fun cancelOrder(orderId: String, shopId: String) {
        val params: MutableMap<String, String> = HashMap()
        params["order_id"] = orderId
        params["shop_id"] = shopId
        ModelHolder.getInstance().logger.accountApi
            .consumeDiscountReservationOrder(params)
            .compose(applySchedulers())
            .compose(applyBaseBeanWarningFilter())
            .subscribe(getObserver(showLoading = false, callback = object : BeanCallback<Any?> {
                override fun onResult(bean: BaseBean<Any?>) {
                    stateObserver.postValue(MessageBean2(state = ACTION_CANCEL))
                }
            }))
    }
}
