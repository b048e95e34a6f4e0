/*
 * Fetches the start-page navigation entry through the Gson service and publishes it on navigation
 * for the splash screen to observe; a response whose data is null publishes nothing.
 */
package com.daldara.app.splash.model

import androidx.lifecycle.MutableLiveData
import app.network.ApiService
import com.comm.core.net.ServiceCache
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.SubscribeCallback
import com.comm.ui.bean.NavigationBean

class SplashViewModel : BaseViewModel() {
    val navigation = MutableLiveData<NavigationBean>()

    fun loadNavigation() {
        val disposable = ServiceCache.getGsonService(ApiService::class.java).getStartPages()
        request(disposable, "splash", object : SubscribeCallback<NavigationBean> {
            override fun onSuccess(reqTag: String, result: BaseBean<NavigationBean>) {
                if (result.data != null) {
                    // postValue can be called from any thread and delivers on the main thread.
                    navigation.postValue(result.data)
                }
            }
        })
    }
}
