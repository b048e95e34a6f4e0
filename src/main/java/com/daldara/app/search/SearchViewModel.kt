/*
 * Holds the search screen's state as LiveData: the page state, the submitted query, the selected
 * tab, and three suggestion lists. Typing calls loadDynamicSuggestion, which switches between INIT
 * and INPUT and fetches suggestions for the text. submitQuery moves the page to CONFIRM and
 * publishes the query. Search history is stored in AppPreferences as a JSON string of
 * SearchTipBean. It is parsed with Gson and mapped to SuggestionResource before being published in
 * suggestions, and every history method keeps that cache and the LiveData in step.
 */
package com.daldara.app.search

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.comm.core.api.ServiceLocator
import com.comm.core.data.AppPreferences
import com.comm.core.utils.GsonHolder
import com.comm.core.utils.JsonUtils
import com.comm.ui.bean.search.SearchTipBean
import com.google.gson.reflect.TypeToken
import com.daldara.api.search.SearchSuggestionService
import com.daldara.api.search.SearchSuggestionService.DynamicSuggestionResource
import com.daldara.api.search.SearchSuggestionService.SuggestionResource
import com.daldara.app.search.result.SearchTab
import com.daldara.core.support.CrashUtils
import kotlinx.coroutines.launch

class SearchViewModel : ViewModel() {

    /**
     * 搜索的框是否聚焦状态，或说激活状态
     */
    var searchActive: Boolean = false

    /**
     * 搜索关键词
     */
    private val mutableQuery = MutableLiveData<String>()
    val query: MutableLiveData<String> get() = mutableQuery

    /**
     * 使用该枚举跟踪搜索视图的状态，
     * 实质上就是搜索前分成了历史搜索词与建议搜索词两种状态
     * 什么时候加载这两个状态，交给对应的组件处理
     */
    private val mutablePageState = MutableLiveData<SearchShellPageState>()
    val pageState: LiveData<SearchShellPageState> get() = mutablePageState

    /**
     * 热搜建议对象
     */
    private val mutableHotSuggestions = MutableLiveData<List<SuggestionResource>>()
    val hotSuggestions: LiveData<List<SuggestionResource>> get() = mutableHotSuggestions

    /**
     * 搜索历史记录对应的建议对象
     */
    private val mutableSuggestions = MutableLiveData<List<SuggestionResource>>()
    val suggestions: LiveData<List<SuggestionResource>> get() = mutableSuggestions

    /**
     * 根据用户输入加载的搜索建议列表
     */
    private val mutableDynamicSuggestions = MutableLiveData<List<DynamicSuggestionResource>>()
    val dynamicSuggestions: LiveData<List<DynamicSuggestionResource>> get() = mutableDynamicSuggestions

    /**
     * 当前选中的搜索标签
     */
    private val mutableTab = MutableLiveData<SearchTab>()
    val tab: LiveData<SearchTab> get() = mutableTab

    /**
     * Subclassing TypeToken captures the generic List<SearchTipBean> type so Gson can rebuild the
     * list; both classes describe the same type.
     */
    class SearchHistoryTipListType : TypeToken<List<SearchTipBean>>()
    class SearchTipListType : TypeToken<List<SearchTipBean>>()

    enum class SearchShellPageState {

        /**
         * 初始化空白页，通常在刚跳转到搜索页时显示，普通条目点击导航栏搜索按钮
         * 表明准备去搜索的意思
         */
        INIT,

        /**
         * 用户输入的状态，该状态下可能会显示加载提示或建议列表
         */
        INPUT,

        /**
         * 搜索结果页面
         */
        CONFIRM
    }

    /**
     * 清除搜索历史记录缓存
     */
    fun clearSearchHistory() {
        // Clears the stored JSON and publishes an empty list so observers drop the shown history
        // at once.
        AppPreferences.instance.searchHistory = null
        mutableSuggestions.value = ArrayList()
    }

    fun loadDynamicSuggestion(q: String?) = viewModelScope.launch {
        // Only null or "" returns to INIT; whitespace-only text such as " " still goes to INPUT
        // and is sent to the service.
        if (q == null || q.isEmpty()) {
            mutablePageState.postValue(SearchShellPageState.INIT)
            return@launch
        }
        mutablePageState.postValue(SearchShellPageState.INPUT)
        val params = LinkedHashMap<String, String>()
        params["q"] = q
        params["type"] = "subject"
        // A failed request yields null from getOrNull, so the previous dynamic suggestions stay
        // published unchanged.
        ServiceLocator.instance.getService(SearchSuggestionService::class.java)
                .getDynamicSearchSuggestion(params)
                .getOrNull()
                ?.let { result ->
                    mutableDynamicSuggestions.value = result
                }
    }

    /**
     * As with dynamic suggestions, a failed request leaves the earlier hot list in place.
     */
    fun loadHotSuggestion() = viewModelScope.launch {
        ServiceLocator.instance.getService(SearchSuggestionService::class.java)
                .getSearchHotSuggestion()
                .getOrNull()
                ?.let { result ->
                    mutableHotSuggestions.value = result
                }
    }

    /**
     * 加载搜索历史缓存，解析失败时上报异常，转换失败时同时清除缓存
     */
    fun loadSearchHistory() {
        // With nothing stored, suggestions is left as it was, not reset to empty.
        val history = AppPreferences.instance.searchHistory ?: return
        val json = try {
            val tipTypes = SearchHistoryTipListType()
            GsonHolder.gson.fromJson<List<SearchTipBean>>(history, tipTypes.type)
        } catch (thr: Throwable) {
            CrashUtils.reportException(thr)
            null
        }
        // A parse failure or a null result from Gson returns here without clearing the stored
        // JSON.
        json ?: return
        try {
            mutableSuggestions.value = json.map {
                SuggestionResource(it.isHot, it.type, it.title)
            }
        } catch (thr: Throwable) {
            CrashUtils.reportException(thr)
            Log.e("SearchViewModel", "decode search history error, value: $history")
            AppPreferences.instance.searchHistory = null
        }
    }

    fun submitQuery(query: String) {
        // Both values are posted, so observers receive them later on the main thread rather than
        // during this call.
        mutablePageState.postValue(SearchShellPageState.CONFIRM)
        mutableQuery.postValue(query)
    }

    fun addSearchHistory(search: String) {
        val current = SearchTipBean().apply {
            type = "subject"
            title = search
        }

        // If the stored JSON fails to parse, the failure is reported and the history is treated as
        // empty. The cache is then overwritten with only the new entry.
        val history = AppPreferences.instance.searchHistory
        val json = history?.runCatching {
            val tipTypes = SearchTipListType()
            GsonHolder.gson.fromJson<List<SearchTipBean>>(this, tipTypes.type)
        }?.onFailure {
            CrashUtils.reportException(it)
        }?.getOrNull()
        // New entries go last and distinct keeps first occurrences. If SearchTipBean compares by
        // value, stored [A, B] plus A gives [A, B, A] and then [A, B]. A repeated search therefore
        // keeps its old position.
        val newHistory = ((json ?: emptyList()) + current).distinct()
        AppPreferences.instance.searchHistory = JsonUtils.toJsonString(newHistory)
        mutableSuggestions.value = newHistory.map {
            SuggestionResource(it.isHot, it.type, it.title)
        }
    }

    /**
     * Unlike the posted values, this sets the tab immediately, so it must be called on the main
     * thread.
     */
    fun selectTab(tab: SearchTab) {
        mutableTab.value = tab
    }
}
