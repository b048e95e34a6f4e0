/*
 * Requests one page of videos from VideoService and publishes the wrapped result to
 * resultLiveData. The inherited prepareLoad and pageIndex decide whether a request is sent and
 * which page is asked for.
 */
package com.comm.video.model

import androidx.lifecycle.MutableLiveData

import api.VideoService
import com.comm.core.net.ServiceCache
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.model.BeanCallback
import com.comm.ui.model.ArticleViewModel
import com.comm.video.bean.VideoPlayBean

class VideoViewModel : ArticleViewModel() {

    /**
     * Observers receive the whole BaseBean wrapper, not only the list.
     */
    val resultLiveData = MutableLiveData<BaseBean<List<VideoPlayBean>>>()

    /**
     * @param queryMap 查询参数
     */
    fun loadPage(queryMap: MutableMap<String, String?>, refresh: Boolean = false) {
        if (!prepareLoad(refresh)) {
            return
        }
        // Writes into the caller's map, replacing any "page" entry it already held.
        queryMap["page"] = pageIndex.toString()
        request(
            ServiceCache.getGsonService(VideoService::class.java).fetchVideos(queryMap),
            "v3/subject-video",
            object : BeanCallback<List<VideoPlayBean>> {
                override fun onSuccess(reqTag: String, result: BaseBean<List<VideoPlayBean>>) {
                    // postValue lets this run off the main thread.
                    resultLiveData.postValue(result)
                }

                // Failures are handled only by the inherited onError, and resultLiveData is left
                // unchanged.
                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            },
            showLoading = false
        )
    }

}
