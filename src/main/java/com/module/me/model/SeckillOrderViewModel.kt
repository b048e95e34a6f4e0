/*
 * Loads pages of seckill orders of a given type through getLuckyLionOrders, using the base class
 * pageIndex. It posts each whole response wrapper to seckillOrders.
 */
package com.module.me.model

import androidx.lifecycle.MutableLiveData
import com.comm.core.net.ServiceCache
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.BeanCallback
import com.comm.ui.bean.SeckillOrderBean
import com.module.me.api.UserApi

class SeckillOrderViewModel : BaseViewModel() {

    val seckillOrders = MutableLiveData<BaseBean<List<SeckillOrderBean>>>()

    fun loadSeckillOrders(type: Int, showLoading: Boolean) {

        // When prepareLoad returns false, no request is sent and seckillOrders keeps its last
        // value.
        if (!prepareLoad(showLoading)) {
            return
        }

        val service = ServiceCache.instance.getGsonService(UserApi::class.java)
        val observable = service.getLuckyLionOrders(type,pageIndex)

        // The request uses an empty tag and the base class default for showLoading.
        requestData(observable, "", callback = object : BeanCallback<List<SeckillOrderBean>> {
            override fun onSuccess(reqTag: String, result: BaseBean<List<SeckillOrderBean>>) {
                seckillOrders.postValue(result)
            }

        })
    }
}
