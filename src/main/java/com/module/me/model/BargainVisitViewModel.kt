/*
 * Loads the user's shop visit records page by page and deletes single visits. Each request goes
 * through BaseViewModel's sendRequest, and its callback posts the outcome to visitList or
 * deleteResult.
 */
package com.module.me.model

import androidx.lifecycle.MutableLiveData
import com.comm.core.net.ServiceCache
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.BeanCallback
import com.comm.ui.bean.article.ShopVisitBean
import com.module.me.api.UserApi

class BargainVisitViewModel : BaseViewModel() {

    val visitList = MutableLiveData<BaseBean<List<ShopVisitBean>>>()
    val deleteResult = MutableLiveData<Any>()

    /**
     * A status of -1 leaves out the state filter. For example, status -1 on page 3 sends {"page":
     * "3"}, while status 0 sends {"state": "0", "page": "3"}. The call stops early when
     * prepareLoad(refresh) returns false.
     */
    fun loadVisits(status: Int, refresh: Boolean) {
        if (!prepareLoad(refresh)) return
        val params = mutableMapOf<String, String>().apply {
            if (status != -1) this["state"] = status.toString()
            this["page"] = pageIndex.toString()
        }
        sendRequest(
            ServiceCache.instance.getGsonService(UserApi::class.java).getShopVisits(params), "bargain_visit",
            object : BeanCallback<List<ShopVisitBean>> {
                override fun onSuccess(reqTag: String, result: BaseBean<List<ShopVisitBean>>) {
                    visitList.postValue(result)
                }
            }
        )
    }

    fun deleteVisit(id: Int) {
        sendRequest(
            ServiceCache.instance.getGsonService(UserApi::class.java).deleteShopVisit(id), "delete_visit",
            object : BeanCallback<Any> {
                override fun onSuccess(reqTag: String, result: BaseBean<Any>) {
                    // Only the response data is posted, not the BaseBean wrapper.
                    deleteResult.postValue(result.data)
                }
            }
        )
    }
}
