/*
 * Loads a paged article list, either for a given product subject id or from the general subjects
 * query, and posts the full response to articlesLiveData.
 */
package com.module.index.model

import androidx.lifecycle.MutableLiveData
import com.comm.core.net.ServiceCache
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.SubscribeCallback
import com.comm.ui.bean.article.ArticleBean
import app.network.ApiService

class SubjectViewModel : BaseViewModel() {

    val articlesLiveData = MutableLiveData<BaseBean<List<ArticleBean>>>()

    fun loadSubjectArticles(id: String?, map: HashMap<String, String>, readCache: Boolean) {
        if (!prepareLoad(readCache)) return
        // Writes the current page into the caller's map, so that map carries the page on every
        // call.
        map["page"] = pageIndex.toString()
        // A null id selects getSubjects; otherwise getLuckyLionProductSubjects is called with that
        // id.
        subscribePage(id?.let { ServiceCache.getScalarService(ApiService::class.java).getLuckyLionProductSubjects(it, map) }
                ?: ServiceCache.getScalarService(ApiService::class.java).getSubjects(map), "subject_result_list", object : SubscribeCallback<List<ArticleBean>> {
            override fun onSuccess(reqTag: String, result: BaseBean<List<ArticleBean>>) {
                articlesLiveData.postValue(result)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }
}
