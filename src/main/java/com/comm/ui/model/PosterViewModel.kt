/*
 * Loads a subject's poster image for a given token and alias. LOADING is posted before the
 * request, then SUCCESS with the image or FAILED on error, so observers of dataStateLiveData can
 * follow each request. postValue is used throughout, so loadPoster can be called from any thread.
 */
package com.comm.ui.model

import androidx.lifecycle.MutableLiveData
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.BeanCallback
import com.comm.ui.bean.ImageBean
import com.comm.core.net.ServiceCache
import com.comm.ui.api.CommunityApi
import com.comm.ui.model.PosterViewModel.Companion.DataState

class PosterViewModel : BaseViewModel() {
    companion object {
        enum class DataState { LOADING, SUCCESS, FAILED }
    }

    val dataStateLiveData = MutableLiveData<DataState>()

    val imageLiveData = MutableLiveData<ImageBean?>()

    fun loadPoster(apiToken: String, alias: String) {
        dataStateLiveData.postValue(DataState.LOADING)
        subscribeWithCallback(ServiceCache.getGsonService(CommunityApi::class.java).getSubjectPoster(apiToken, alias), "", object : BeanCallback<ImageBean> {
            override fun onSuccess(reqTag: String, result: BaseBean<ImageBean>) {
                // A null result.data is posted as it is, and SUCCESS still follows.
                imageLiveData.postValue(result.data)
                dataStateLiveData.postValue(DataState.SUCCESS)
            }

            override fun onError(e: Throwable) {
                dataStateLiveData.postValue(DataState.FAILED)
            }
        })
    }
}
