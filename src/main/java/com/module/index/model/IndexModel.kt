/*
 * Holds the index screen's data as LiveData and fills it from ApiService requests sent through
 * subscribeWithCallback, each with its own request tag. Every loader builds or takes its query,
 * subscribes, and in the success callback posts the response with postValue, so the fields can be
 * written off the main thread while the screen observes them. Only success writes a field.
 * loadSubjects is the one paged loader, and it posts the whole BaseBean rather than just its data.
 */
package com.module.index.model

import androidx.lifecycle.MutableLiveData
import app.network.ApiService
import com.comm.core.net.ServiceCache
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.BeanCallback
import com.comm.ui.bean.SelectCityBean
import com.comm.ui.bean.TabBean
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.bean.search.SearchHintBean
import com.comm.ui.util.MapHelper

class IndexModel : BaseViewModel() {
    val subjectCity = MutableLiveData<SelectCityBean>()
    val searchHint = MutableLiveData<SearchHintBean>()
    val cities = MutableLiveData<Map<String, String>>()
    val articles = MutableLiveData<BaseBean<List<ArticleBean>>>()
    val navs = MutableLiveData<List<TabBean>>()

    fun loadCities() {
        subscribeWithCallback(
            ServiceCache.getGsonService(ApiService::class.java).getCities(),
            "cities",
            object : BeanCallback<Map<String, String>> {
                override fun onSuccess(reqTag: String, result: BaseBean<Map<String, String>>) {
                    cities.postValue(result.data)
                }
            })
    }

    fun loadNavs(cityName: String) {
        // The navigation query carries the city name, the current WGS location string from
        // MapHelper and a fixed is_bargain flag of 1.
        val map = HashMap<String, String>(16)
        map["city_name"] = cityName
        map["location"] = MapHelper.getWgsLocationString()
        map["is_bargain"] = "1"
        subscribeWithCallback(
            ServiceCache.getGsonService(ApiService::class.java).getNavs(map),
            "navs",
            object : BeanCallback<List<TabBean>> {
                override fun onSuccess(reqTag: String, result: BaseBean<List<TabBean>>) {
                    navs.postValue(result.data)
                }
            })
    }

    fun loadSearchHint() {
        subscribeWithCallback(
            ServiceCache.getGsonService(ApiService::class.java).getSearchHint(),
            "search_hint",
            object : BeanCallback<SearchHintBean> {
                override fun onSuccess(reqTag: String, result: BaseBean<SearchHintBean>) {
                    searchHint.postValue(result.data)
                }
            })
    }

    fun loadSubjects(req: MutableMap<String, String>, isLoadMore: Boolean) {
        // prepareLoad decides whether this call goes ahead. pageIndex is read only after it has
        // run, and the page key is written into the caller's own map, overwriting any page already
        // there.
        if (!prepareLoad(isLoadMore)) return
        req["page"] = pageIndex.toString()

        subscribeWithCallback(
            ServiceCache.getGsonService(ApiService::class.java).getSubjects(req),
            "subjects",
            object : BeanCallback<List<ArticleBean>> {
                override fun onSuccess(reqTag: String, result: BaseBean<List<ArticleBean>>) {
                    // The whole BaseBean is posted, so observers see the wrapper's fields as well
                    // as the article list.
                    articles.postValue(result)
                }
            })
    }

    fun loadSubjectCity(id: Int) {
        subscribeWithCallback(
            ServiceCache.getGsonService(ApiService::class.java).getSubjectCities(id),
            "subject_city",
            object : BeanCallback<SelectCityBean> {
                override fun onSuccess(reqTag: String, result: BaseBean<SelectCityBean>) {
                    subjectCity.postValue(result.data)
                }
            })
    }
}
