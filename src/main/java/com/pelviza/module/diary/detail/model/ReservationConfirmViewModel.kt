/*
 * Fetches the account's bound telephone and submits a discount reservation order, each request
 * filtered by applyBaseBeanWarningFilter with its own code. The phone result is stored in phone
 * and announced on stateObserver with PHONE_SUCCESS_CODE, while the order result goes out through
 * orderResult. In both, a null data field posts nothing.
 */
package com.pelviza.module.diary.detail.model

import androidx.lifecycle.MutableLiveData
import com.pelviza.base.model.ModelHolder
import com.pelviza.base.model.bean.OrderResultBean
import com.pelviza.base.model.bean.PhoneBean
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.core.base.bean.MessageBean2
import com.pelviza.core.base.view.BaseViewModel

class ReservationConfirmViewModel : BaseViewModel() {


    val orderResult = MutableLiveData<OrderResultBean?>()
    /**
     * phone stays null until requestPhone gets data, so readers should wait for
     * PHONE_SUCCESS_CODE.
     */
    var phone: PhoneBean? = null


    fun requestPhone() {
        ModelHolder.getInstance().logger.accountApi.getTelephoneBinding()
                .compose(applySchedulers())
                .compose(applyBaseBeanWarningFilter(REQUEST_PHONE_CODE))
                .subscribe(getObserver(showLoading = false, callback = object : BeanCallback<PhoneBean> {
                    override fun onResult(bean: BaseBean<PhoneBean>) {
                        bean.data?.let {
                            phone = it
                            stateObserver.postValue(MessageBean2(code = PHONE_SUCCESS_CODE))
                        }

                    }
                }))
    }

    /**
     * map is passed unchanged as the order's request fields.
     */
    fun submitOrder(map: Map<String, String>) {
        ModelHolder.getInstance().logger.accountApi.createDiscountReservationOrder(map)
                .compose(applySchedulers())
                .compose(applyBaseBeanWarningFilter(SUBMIT_ORDER_CODE))
                .subscribe(getObserver(showLoading = false, callback = object : BeanCallback<OrderResultBean> {
                    override fun onResult(bean: BaseBean<OrderResultBean>) {
                        bean.data?.let { orderResult.postValue(it) }
                    }
                }))

    }

    companion object {
        /**
         * These two codes go to the warning filter, one per request.
         */
        const val REQUEST_PHONE_CODE = 40040
        const val SUBMIT_ORDER_CODE = 40041
        const val PHONE_SUCCESS_CODE = 50000
    }
}
