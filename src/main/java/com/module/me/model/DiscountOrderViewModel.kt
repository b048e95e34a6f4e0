/*
 * Loads the customer service contact and the user's discount reservation orders, posting each
 * response to its own LiveData. Order loading is paged through BaseViewModel's prepareLoad and
 * pageIndex.
 */
package com.module.me.model

import androidx.lifecycle.MutableLiveData
import com.comm.core.net.ServiceCache
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.BeanCallback
import com.comm.ui.bean.ServiceBean
import com.comm.ui.bean.discount.DiscountOrderBean
import com.module.me.api.UserApi

class DiscountOrderViewModel : BaseViewModel() {

    val serviceInfo = MutableLiveData<ServiceBean>()
    val discountOrderList = MutableLiveData<BaseBean<List<DiscountOrderBean>>>()

    /**
     * Posts only the ServiceBean data to serviceInfo.
     */
    fun loadCustomService() {
        sendRequest(
            ServiceCache.instance.getGsonService(UserApi::class.java).getCustomerServicePhone(), "custom_server",
            object : BeanCallback<ServiceBean> {
                override fun onSuccess(reqTag: String, result: BaseBean<ServiceBean>) {
                    serviceInfo.postValue(result.data)
                }
            }
        )
    }

    /**
     * An empty orderType leaves out the state filter; any other value is sent unchanged. For
     * example, "" on page 2 sends {"page": "2"}, while "1" sends {"state": "1", "page": "2"}. The
     * call stops early when prepareLoad(refresh) returns false.
     */
    fun loadDiscountOrders(orderType: String, refresh: Boolean) {
        if (!prepareLoad(refresh)) return
        val params = mutableMapOf<String, String>().apply {
            if (orderType.isNotEmpty()) this["state"] = orderType
            this["page"] = pageIndex.toString()
        }
        sendRequest(
            ServiceCache.instance.getGsonService(UserApi::class.java).getDiscountReservationOrders(params), "discount_order",
            object : BeanCallback<List<DiscountOrderBean>> {
                override fun onSuccess(reqTag: String, result: BaseBean<List<DiscountOrderBean>>) {
                    // Posts the full BaseBean wrapper rather than just the list.
                    discountOrderList.postValue(result)
                }
            }
        )
    }
}
