/*
 * Loads and keeps the data behind the search screens: tab labels, hot-search tips, paged search
 * results, and a search history stored as JSON in AppPreferences. Network calls go through
 * ModelHolder's userApi with the base class's scheduler and filter transformers. Results come out
 * either as LiveData, as with labelData, or as MessageBean2 codes posted to stateObserver, which
 * callers read together with the tip lists held here.
 */
package com.daldara.app.legacysearch

import androidx.lifecycle.MutableLiveData
import com.comm.core.data.AppPreferences
import com.comm.core.utils.GsonHolder
import com.comm.core.utils.JsonUtils
import com.comm.ui.bean.search.SearchLabelBean
import com.comm.ui.bean.search.SearchTipBean
import com.google.gson.reflect.TypeToken
import com.daldara.core.support.CrashUtils
import com.pelviza.base.model.ModelHolder
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.core.base.bean.MessageBean2
import com.pelviza.core.base.view.BaseViewModel
import com.comm.ui.bean.search.SearchHintBean

class NewSearchViewModel : BaseViewModel() {

    /**
     * Three separate lists: hot searches, the stored history, and the accumulated pages of search
     * results.
     */
    internal val suggestTips = ArrayList<SearchTipBean>()
    internal val cachedTips = ArrayList<SearchTipBean>()
    internal val resultTips = ArrayList<SearchTipBean>()
    val labelData = MutableLiveData<SearchLabelBean>()
    val hintData = MutableLiveData<SearchHintBean>()

    private class TipListTypeToken : TypeToken<List<SearchTipBean>>()

    /**
     * Returns without posting anything when no history is stored. A history that fails to parse is
     * reported, and in that case, or when it parses to null, setSearchHistory(null) is called on
     * the config. Otherwise cachedTips is replaced and CODE_CACHED_TIPS_LOADED is posted.
     */
    fun loadCachedTips() {
        val json = AppPreferences.instance.searchHistory ?: return
        val bean = try {
            GsonHolder.gson.fromJson<List<SearchTipBean>>(json, TipListTypeToken().type)
        } catch (t: Throwable) {
            CrashUtils.reportException(t)
            null
        }
        if (bean == null) {
            ModelHolder.getInstance().config.setSearchHistory(null)
            return
        }
        cachedTips.clear()
        cachedTips.addAll(bean)
        stateObserver.postValue(
                MessageBean2(state = CODE_CACHED_TIPS_LOADED)
        )

    }

    /**
     * Null data is ignored, so labelData only receives real label beans. The CODE_LABELS_LOADED
     * passed to the filter is the message type the activity checks for its fallback tabs.
     */
    fun loadLabels() {
        ModelHolder.getInstance().logger.userApi
                .getSearchLabels()
                .compose(applySchedulers())
                .compose(applyBaseBeanWarningFilter<SearchLabelBean>(CODE_LABELS_LOADED))
                .subscribe(getObserver(0, 0, 0, 0, false, false, false, callback = object : BeanCallback<SearchLabelBean> {
                    override fun onResult(bean: BaseBean<SearchLabelBean>) {
                        if (bean.data != null) {
                            labelData.postValue(bean.data)
                        }
                    }
                }))
    }

    /**
     *
     * @param text          搜索内容
     * @param isPagePreload 是否是加载后面的页面
     */
    fun loadSearchResults(text: String, isPagePreload: Boolean = false) {
        // -1 marks a first-page load and -2 a preload of a later page; the same code goes to both
        // the filter and the observer.
        var warningType = -1
        if (isPagePreload) {
            warningType = -2
        }
        // When advancePage returns false, no request is sent.
        if (!advancePage(isPagePreload)) {
            return
        }
        val parameters = HashMap<String, String>()
        parameters["q"] = text
        parameters["page"] = page.toString()
        // The type parameter is always subject, whichever tab made the call.
        parameters["type"] = "subject" // type为subject,

        ModelHolder.getInstance().logger.userApi
                .getSearchTips(parameters)
                .compose(applySchedulers())
                .compose(applyBaseBeanFilter<List<SearchTipBean>>(warningType))
                .compose(applyNextPageCheck<List<SearchTipBean>>())
                .subscribe(getObserver(0, warningType, 0, 0, false, false, false, callback = object : BeanCallback<List<SearchTipBean>> {
                    override fun onResult(bean: BaseBean<List<SearchTipBean>>) {
                        // size is taken before appending, so the posted position is where the new
                        // items start. With 20 tips held and a page of 10, position is 20, count
                        // is 10 and the list grows to 30.
                        val size = resultTips.size
                        if (page == 1) {
                            resultTips.clear()
                        }
                        resultTips.addAll(bean.data!!)
                        stateObserver.postValue(
                                MessageBean2(state = CODE_SEARCH_PAGE,
                                        filter = isPagePreload,
                                        position = size,
                                        count = bean.data!!.size))
                    }
                }))
    }

    /**
     * Replaces the hot-search list on each successful load, without posting a message from the
     * callback.
     */
    fun loadSuggestTips() {
        ModelHolder.getInstance().logger.userApi
                .getHotSearches()
                .compose(applySchedulers())
                .compose(applyBaseBeanFilter<List<SearchTipBean>>())
                .subscribe(getObserver(0, 0, CODE_HINTS_LOADED, 0, false, false, false, callback = object : BeanCallback<List<SearchTipBean>> {
                    override fun onResult(bean: BaseBean<List<SearchTipBean>>) {
                        suggestTips.clear()
                        suggestTips.addAll(bean.data!!)
                    }
                }))
    }

    private class TipCacheTypeToken : TypeToken<List<SearchTipBean>>()

    /**
     * Only TAB_SUBJECT sets a type on the saved tip. The new tip goes to the end of the stored
     * list with no de-duplication or limit, so history [a] plus "b" becomes [a, b]. Unparseable
     * history is reported and replaced by a list holding just the new tip.
     */
    fun saveHistoryTip(search: String, type: Int) {
        val tipBean = SearchTipBean()
        if (type == NewSearchResultActivity.TAB_SUBJECT) {
            tipBean.type = "subject"
        }
        tipBean.title = search
        var tips: List<SearchTipBean>? = null
        val string = AppPreferences.instance.searchHistory
        if (string != null) {
            try {
                tips = GsonHolder.gson.fromJson<List<SearchTipBean>>(string, TipCacheTypeToken().type)
            } catch (t: Throwable) {
                CrashUtils.reportException(t)
            }

        }
        if (tips == null) {
            tips = emptyList()
        }
        val simpleTips = tips.toMutableList()
        simpleTips.add(tipBean)

        AppPreferences.instance.searchHistory = JsonUtils.toJsonString(simpleTips)
    }

    /**
     * Values carried in MessageBean2 messages posted to stateObserver.
     */
    companion object {

        const val CODE_NO_NETWORK = 3001
        const val CODE_SEARCH_PAGE = 2003
        const val CODE_LABELS_LOADED = 2004
        const val CODE_HINTS_LOADED = 2001
        const val CODE_CACHED_TIPS_LOADED = 2002
    }
}
