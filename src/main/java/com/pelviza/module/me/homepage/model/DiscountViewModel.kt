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
    private val orderResult = lazy {
        MutableLiveData<OrderResultBean>()
    }
    val discountOrders = mutableListOf<DiscountOrderBean>()

    /**
     * The LiveData is created on first access to the lazy.
     */
    fun getOrderResult(): MutableLiveData<OrderResultBean> {
        return orderResult.value
    }

    /**
     * A false result from advancePage(filter) cancels the request entirely; no query is built or
     * sent.
     */
    fun loadDiscountOrders(type: String, filter: Boolean) {
        // error mode handed to the base-bean filter
        val errType = if (filter) -2 else -1
        if (!advancePage(filter)) {
            return
        }
        val query = HashMap<String, String>()
        // "state" is omitted for an empty type. "page" is always sent.
        if (!TextUtils.isEmpty(type)) {
            query["state"] = type
        }
        query["page"] = page.toString()
        ModelHolder.getInstance().logger.discountService()
                .getDiscountOrders(query)
                .compose(applySchedulers())
                .compose(applyBaseBeanFilter(errType))
                .compose(applyNextPageFilter())
                .subscribe(getObserver<BaseBean<*>>(callback = object : BaseViewModel.BeanCallback<List<DiscountOrderBean>> {
                    override fun onResult(bean: BaseBean<List<DiscountOrderBean>>) {
                        // The size is read before any clear. On page 1 the posted position is
                        // therefore the previous list size, not 0, and observers must tell a
                        // refresh apart using isRefresh.
                        val pos = discountOrders.size
                        if (page == 1) {
                            discountOrders.clear()
                        }
                        // A response with null data throws here, before the state message is
                        // posted.
                        discountOrders.addAll(bean.data!!)
                        stateObserver.postValue(MessageBean2(what = ACTION_LOAD_LIST,
                                isRefresh = filter,
                                position = pos,
                                count = bean.data!!.size))
                    }
                }))
    }

    /**
     * position must still be a valid index into discountOrders when the response arrives, or
     * removeAt throws.
     */
    fun deleteOrder(id: String, position: Int) {
        ModelHolder.getInstance().logger.discountService()
                .deleteOrder(id)
                .compose(applySchedulers())
                .compose(applyBaseBeanWarningFilter())
                .subscribe(getObserver<BaseBean<*>>(showLoading = false, callback = object : BaseViewModel.BeanCallback<Any> {

                    override fun onResult(bean: BaseBean<Any>) {
                        // The message is queued with postValue before the removal. Observers run
                        // later on the main thread, after the item is already gone from the list.
                        stateObserver.postValue(MessageBean2(what = ACTION_DELETE, position = position))
                        discountOrders.removeAt(position)
                    }
                }))
    }

    fun submitOrder(map: Map<String, String>) {
        ModelHolder.getInstance().logger.discountService()
                .submitOrder(map)
                .compose(applySchedulers())
                // response code the warning filter reacts to
                .compose(applyBaseBeanWarningTypeFilter(40041))
                .subscribe(getObserver<BaseBean<OrderResultBean?>>(showLoading = false, callback = object : BaseViewModel.BeanCallback<OrderResultBean> {
                    // A success with null data posts nothing, so observers of getOrderResult see
                    // no update.
                    override fun onResult(bean: BaseBean<OrderResultBean>) {
                        if (bean.data != null) {
                            getOrderResult().postValue(bean.data)
                        }
                    }
                }))
    }

    /**
     * Sends order_id and shop_id. Only success is posted; failures are left to the warning filter.
     */
    fun verifyOrder(orderId: String, shopId: String) {
        val map = hashMapOf<String, String>()
        map["order_id"] = orderId
        map["shop_id"] = shopId
        ModelHolder.getInstance().logger.discountService()
                .verifyOrder(map)
                .compose(applySchedulers())
                .compose(applyBaseBeanWarningFilter())
                .subscribe(getObserver<BaseBean<Any?>>(showLoading = false, callback = object : BaseViewModel.BeanCallback<Any?> {
                    override fun onResult(bean: BaseBean<Any?>) {
                        stateObserver.postValue(MessageBean2(what = ACTION_CONFIRM))
                    }
                }))
    }

    companion object {
        const val ACTION_LOAD_LIST = 0x4e21
        const val ACTION_DELETE = 0x4e22
        const val ACTION_CONFIRM = 0x4e23
    }
}
