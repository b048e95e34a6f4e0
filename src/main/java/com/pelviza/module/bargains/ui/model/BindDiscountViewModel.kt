/*
 * Sends a discount code and product id to the verify call and routes the reply by its result
 * field. A "success" reply is posted to discountLiveData for observers. A "fail" reply becomes an
 * error state (-1) on the inherited stateData. Null data or any other result value posts nothing.
 */
package com.pelviza.module.bargains.ui.model

import androidx.lifecycle.MutableLiveData
import com.comm.core.net.ServiceCache
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.bean.BaseStateBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.BeanCallback
import com.comm.ui.bean.discount.DiscountCodeBean
import app.network.ApiService

class BindDiscountViewModel : BaseViewModel() {
    val discountLiveData = MutableLiveData<DiscountCodeBean>()

    fun bindDiscount(code: String, productId: String) {
        val map = hashMapOf(
            "discount_code" to code,
            "product_id" to productId
        )
        val apiService = ServiceCache.getService(ApiService::class.java)
        val bindDiscount = apiService.verifyDiscountCode(map)
        // showLoading = false runs the check without the loading indicator.
        request(bindDiscount, "", object : BeanCallback<DiscountCodeBean> {
            override fun onSuccess(reqTag: String, result: BaseBean<DiscountCodeBean>) {
                // A reply without data posts nothing, so observers get no update for that call.
                if (result.data != null) {
                    if (result.data?.result == "success") {
                        discountLiveData.postValue(result.data)
                    } else if (result.data?.result == "fail") {
                        // The fail branch posts an empty message when message is null.
                        stateData.postValue(BaseStateBean(msg = result.data!!.message ?: "", state = -1))
                    }
                }
            }
        }, showLoading = false)

    }
}
