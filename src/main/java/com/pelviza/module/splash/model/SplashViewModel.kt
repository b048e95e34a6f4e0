/*
 * Fetches splash content and publishes it through the splashMsg LiveData. Loading indicators and
 * error toasts are turned off for this request. A response with null data posts nothing, so
 * observers keep their last value.
 */
package com.pelviza.module.splash.model

import androidx.lifecycle.MutableLiveData
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.base.model.bean.me.SplashBean
import com.pelviza.base.model.service.api.MeApi
import com.pelviza.core.base.view.BaseViewModel

class SplashViewModel(private val meApi: MeApi) : BaseViewModel() {
    /**
     * Created lazily on first access, so observers and the success callback share one instance.
     */
    val splashMsg: MutableLiveData<SplashBean> by lazy { MutableLiveData<SplashBean>() }

    fun getSplashMsg() {
        meApi.getSplashMsg().compose(applySchedulers()).compose(applyState()).subscribe(createObserver(showLoading = false, showErrorToast = false, callback = object : BaseViewModel.ObserverCallBack<SplashBean> {
            override fun onSuccess(bean: BaseBean<SplashBean>) {
                if (bean.data != null) {
                    splashMsg.postValue(bean.data)
                }
            }

        }))
    }
}
