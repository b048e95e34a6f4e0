/*
 * Loads, deletes, creates and redeems discount reservation orders through the account API. Each
 * call runs an Rx chain of scheduler switch, base-bean filter and a BaseViewModel observer. Paged
 * results gather in discountOrders, and each list or action outcome is posted to stateObserver as
 * a MessageBean2 whose state is one of the companion codes, so observers read the shared list
 * after each event. A created order's result goes to the orderResult LiveData instead.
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

class DiscountViewModel : BaseViewModel() {
    /**
     * The LiveData is created on the first getOrderResult call. submitOrder posts through that
     * getter, so the LiveData exists by the time a value is posted.
     */
    private val orderResult = lazy {
        MutableLiveData<OrderResultBean>()
    }
    /**
     * The list is public and mutable. Positions in posted MessageBean2 values index into it, so
     * any edit made elsewhere must keep it in step with what observers display.
     */
    val discountOrders = mutableListOf<DiscountOrderBean>()

    fun getOrderResult(): MutableLiveData<OrderResultBean> {
        return orderResult.value
    }

    fun loadDiscountOrders(type: String, filter: Boolean) {
        // error mode handed to the base-bean filter
        val errType = if (filter) -2 else -1
        // advancePage(filter) decides whether a request goes out at all. When it returns false,
        // nothing is requested or posted.
        if (!advancePage(filter)) {
            return
        }
        val query = HashMap<String, String>()
        // An empty type sends no state key, so the query carries only page.
        if (!TextUtils.isEmpty(type)) {
            query["state"] = type
        }
        query["page"] = page.toString()
        ModelHolder.getInstance().logger.accountApi
                .getDiscountReservationOrders(query)
                .compose(applySchedulers())
                .compose(applyBaseBeanFilter(errType))
                .compose(applyNextPageCheck())
                .subscribe(getObserver(callback = object : BaseViewModel.BeanCallback<List<DiscountOrderBean>> {
                    override fun onResult(bean: BaseBean<List<DiscountOrderBean>>) {
                        // The size is read before any clear. On page 1 the posted position is
                        // therefore the previous list size, not 0, and observers must tell a
                        // refresh apart using filter.
                        val pos = discountOrders.size
                        if (page == 1) {
                            discountOrders.clear()
                        }
                        // New rows follow the old ones, so position and count describe the
                        // inserted range. For example, 20 rows already loaded and 10 new ones post
                        // position 20 and count 10.
                        discountOrders.addAll(bean.data!!)
                        stateObserver.postValue(MessageBean2(state = ACTION_LOAD_LIST,
                                filter = filter,
                                position = pos,
                                count = bean.data!!.size))
                    }
                }))
    }

    /**
     * position must be the order's index in discountOrders. The order is removed only after the
     * server accepts the cancel, and ACTION_DELETE carries that same index.
     */
    fun deleteOrder(id: String, position: Int) {
        ModelHolder.getInstance().logger.accountApi
                .cancelDiscountReservationOrder(id)
                .compose(applySchedulers())
                .compose(applyBaseBeanWarningFilter())
                .subscribe(getObserver(showLoading = false, callback = object : BaseViewModel.BeanCallback<Any> {

                    override fun onResult(bean: BaseBean<Any>) {
                        stateObserver.postValue(MessageBean2(state = ACTION_DELETE, position = position))
                        discountOrders.removeAt(position)
                    }
                }))
    }

    /**
     * This does not touch the list. A success with data posts the OrderResultBean to orderResult,
     * and a response with null data posts nothing.
     */
    fun submitOrder(map: Map<String, String>) {
        ModelHolder.getInstance().logger.accountApi
                .createDiscountReservationOrder(map)
                .compose(applySchedulers())
                // response code the warning filter reacts to
                .compose(applyBaseBeanWarningFilter(40041))
                .subscribe(getObserver(showLoading = false, callback = object : BaseViewModel.BeanCallback<OrderResultBean> {
                    override fun onResult(bean: BaseBean<OrderResultBean>) {
                        if (bean.data != null) {
                            getOrderResult().postValue(bean.data)
                        }
                    }
                }))
    }

    /**
     * Sends order_id and shop_id. On success it posts ACTION_CONFIRM with no position and leaves
     * discountOrders unchanged.
     */
    fun verifyOrder(orderId: String, shopId: String) {
        val map = hashMapOf<String, String>()
        map["order_id"] = orderId
        map["shop_id"] = shopId
        ModelHolder.getInstance().logger.accountApi
                .consumeDiscountReservationOrder(map)
                .compose(applySchedulers())
                .compose(applyBaseBeanWarningFilter())
                .subscribe(getObserver(showLoading = false, callback = object : BaseViewModel.BeanCallback<Any?> {
                    override fun onResult(bean: BaseBean<Any?>) {
                        stateObserver.postValue(MessageBean2(state = ACTION_CONFIRM))
                    }
                }))
    }

    /**
     * These codes go in MessageBean2.state, so a single stateObserver can tell list loads,
     * deletions and confirmations apart.
     */
    companion object {
        const val ACTION_LOAD_LIST = 0x4e21
        const val ACTION_DELETE = 0x4e22
        const val ACTION_CONFIRM = 0x4e23
    }
}
