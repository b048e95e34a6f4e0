/*
 * Fetches the bound phone number and submits a discount reservation order through the bargains
 * API. Each request goes through observableTransformer, then requestTransformer with its own
 * failure code, and subscribes via createObserver without a loading indicator. A phone result is
 * stored in phoneBean and announced by posting BIND_TEL_SUCCESS to statusLiveData, so observers
 * read phoneBean after that code arrives. An order result is posted directly to orderResult.
 */
package com.pelviza.module.diary.detail.model

import androidx.lifecycle.MutableLiveData

import com.pelviza.base.model.DataManager
import com.pelviza.base.model.bean.OrderResultBean
import com.pelviza.base.model.bean.PhoneBean
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.core.base.bean.ResultBean
import com.pelviza.core.base.view.BaseViewModel

class DiscountOrderConfirmViewModel : BaseViewModel() {

  /**
   * 响应码
   */
  companion object {
    /**
     * Failure codes are handed to requestTransformer so the reported status shows which request
     * failed; BIND_TEL_SUCCESS is posted on a successful phone fetch.
     */
    const val BIND_TEL_FAIL = 40040
    const val BIND_TEL_SUCCESS = 50000
    const val POST_DISCOUNT_ORDER = 40041
  }

  /**
   * Null until getTelBind receives non-null data; it keeps the last value if later responses are
   * empty.
   */
  var phoneBean: PhoneBean? = null

  val orderResult: MutableLiveData<OrderResultBean> by lazy { MutableLiveData<OrderResultBean>() }

  /**
   * 获取绑定号码
   */
  fun getTelBind() {
    DataManager.getInstance().retrofitService.bargainsApi.getTelBind().compose(
      observableTransformer()
    ).compose(
      requestTransformer(BIND_TEL_FAIL)
    ).subscribe(
      createObserver<PhoneBean>(showLoading = false, callback = object : BaseViewModel.ResponseCallback<PhoneBean> {
        override fun onResponse(bean: BaseBean<PhoneBean>) {
          // An empty response posts nothing, so observers never get BIND_TEL_SUCCESS for it.
          if (bean.data != null) {
            // Assigned before the status is posted so an observer reacting to BIND_TEL_SUCCESS
            // already sees the new value.
            phoneBean = bean.data
            statusLiveData().postValue(ResultBean(code = BIND_TEL_SUCCESS))
          }
        }
      })
    )
  }

  /**
   * 提交预约订单
   */
  fun postDiscountReservationOrder(map: Map<String, String>) {
    DataManager.getInstance().retrofitService.bargainsApi.postDiscountReservationOrder(map).compose(
      observableTransformer()
    ).compose(
      requestTransformer(POST_DISCOUNT_ORDER)
    ).subscribe(
      createObserver<OrderResultBean>(showLoading = false, callback = object : BaseViewModel.ResponseCallback<OrderResultBean> {
        override fun onResponse(bean: BaseBean<OrderResultBean>) {
          // Responses without data leave orderResult unchanged and notify no observer.
          if (bean.data != null) {
            orderResult.postValue(bean.data)
          }
        }
      })
    )
  }

}
