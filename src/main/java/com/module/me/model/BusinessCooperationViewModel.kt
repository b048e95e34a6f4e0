/*
 * Submits a business partnership application as a JSON request body and posts the response data to
 * partnerResult.
 */
package com.module.me.model

import androidx.lifecycle.MutableLiveData
import com.comm.core.net.ServiceCache
import com.comm.core.utils.JsonUtils
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.BeanCallback
import com.comm.ui.bean.me.BusinessPartnerBean
import com.module.me.api.UserApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class BusinessCooperationViewModel : BaseViewModel() {

    val partnerResult = MutableLiveData<Any>()

    fun submitPartner(partner: BusinessPartnerBean) {
        // The partner bean is serialized with JsonUtils and sent as a raw JSON body with a UTF-8
        // charset.
        val json = JsonUtils.toJsonString(partner)
        val body = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), json)
        val service = ServiceCache.instance.getGsonService(UserApi::class.java)
        sendRequest(
            service.submitBusinessPartner(body), "post_business",
            object : BeanCallback<Any> {
                override fun onSuccess(reqTag: String, result: BaseBean<Any>) {
                    // Observers receive only the data part of the response, not the BaseBean
                    // wrapper.
                    partnerResult.postValue(result.data)
                }
            }
        )
    }
}
