/*
 * Loads the user's bound phone and submits a discount reservation order through the account API,
 * handing each result to the UI. Both requests go through applySchedulers and then a warning
 * filter keyed by their own request code. Each callback stops if the response data is null. The
 * phone is kept in the `phone` field and announced through stateObserver with LOADING_STATUS_CODE.
 * The order result is posted to orderResult.
 */
package com.daldara.app.discountorder

import androidx.lifecycle.MutableLiveData
import com.pelviza.base.model.ModelHolder
import com.pelviza.base.model.bean.OrderResultBean
import com.pelviza.base.model.bean.PhoneBean
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.core.base.bean.BaseMessageBean
import com.pelviza.core.base.view.BaseViewModel

class DiscountOrderConfirmViewModel : BaseViewModel() {

    val orderResult by lazy {
        MutableLiveData<OrderResultBean>()
    }

    var phone: PhoneBean? = null

    fun loadPhone() {
        ModelHolder.getInstance().logger.accountApi.getTelephoneBinding()
            .compose(applySchedulers())
            .compose(applyBaseBeanWarningFilter(PHONE_REQUEST_CODE))
            .subscribe(getObserver(
                showLoading = false,
                callback = object : BeanCallback<PhoneBean> {
                    override fun onResult(bean: BaseBean<PhoneBean>) {
                        // A null payload returns early, so any earlier `phone` value stays and no
                        // state is posted.
                        if (bean.data == null) return
                        phone = bean.data
                        // No dedicated LiveData carries the phone, so observers of this state read
                        // `phone` when LOADING_STATUS_CODE arrives.
                        stateObserver.postValue(
                            BaseMessageBean(
                                state = LOADING_STATUS_CODE
                            )
                        )
                    }

                }
            ))
    }

    fun submitOrder(map: Map<String, Any>) {
        ModelHolder.getInstance().logger.accountApi
            .createDiscountReservationOrder(map)
            .compose(applySchedulers())
            .compose(applyBaseBeanWarningFilter(ORDER_REQUEST_CODE))
            .subscribe(getObserver(
                showLoading = false,
                callback = object : BeanCallback<OrderResultBean> {
                    override fun onResult(bean: BaseBean<OrderResultBean>) {
                        if (bean.data == null) return
                        orderResult.postValue(bean.data)
                    }
                }
            ))
    }

    /**
     * The two request codes tell the phone and order calls apart in the warning filter.
     */
    companion object {
        const val PHONE_REQUEST_CODE = 40040
        const val LOADING_STATUS_CODE = 50000

        const val ORDER_REQUEST_CODE = 40041
    }
}
