/*
 * Backs a search screen by fetching hot search terms and paged subject results through DiaryApi,
 * and by reading and writing a search history stored as a JSON string in preferences. Network
 * calls pass through the base class's scheduler, loading and observer helpers, then fill the
 * public lists in place. History and subject loads also post a ResultBean whose reqCode tells the
 * screen which list changed, so the screen should read a list only after its code arrives.
 * saveHistory only writes preferences, so getHistory must run again to reload hotList.
 */
package com.pelviza.module.other.search.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelviza.base.model.DataManager
import com.pelviza.base.model.bean.SearchTipBean
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.base.model.service.api.DiaryApi
import com.pelviza.core.base.bean.ResultBean
import com.pelviza.core.base.view.BaseViewModel
import com.comm.ui.bean.search.SearchHintBean
import com.pelviza.core.model.data.preference.PreferenceHelper
import java.util.HashMap
import java.util.HashSet

class NewSearchViewModel(
    private val diaryApi: DiaryApi,
    private val preferenceHelper: PreferenceHelper
) :
    BaseViewModel() {

    val historyList = mutableListOf<SearchTipBean>()

    val hotList = mutableListOf<SearchTipBean>()

    val subjectList = mutableListOf<SearchTipBean>()

    /**
     * Created on first access only.
     */
    val searchHintObserver by lazy {
        MutableLiveData<SearchHintBean>()
    }

    /**
     * Request codes carried in a ResultBean so the observer can tell which load finished.
     */
    companion object {
        const val HOT_SUCCESS = 2001

        const val HISTORY_SUCCESS = 2002

        const val SUBJECT_LIST_SUCCESS = 2003

        const val HOT_ERROR = 3001
    }


    fun getUserSearchHot() {
        diaryApi.userSearchHot()
            .compose(applySchedulers())
            .compose(applyLoading<BaseBean<List<SearchTipBean>>>())
            .subscribe(createListObserver(code = HOT_SUCCESS, sucFun = object : Callback<List<SearchTipBean>>() {
                // Replaces historyList contents with the returned hot terms; HOT_SUCCESS goes to
                // the observer factory rather than being posted here.
                override fun onSuccess(bean: BaseBean<List<SearchTipBean>>) {
                    historyList.clear()
                    historyList.addAll(bean.data as Collection<SearchTipBean>)
                }
            }))
    }

    /**
     * Does nothing, and posts nothing, when no history JSON is stored.
     */
    fun getHistory() {
        val historyJson = preferenceHelper.getHistoryJson()
        if (historyJson != null) {
            var history = emptyList<SearchTipBean>()
            try {
                history =
                    Gson().fromJson(historyJson, object : TypeToken<List<SearchTipBean>>() {}.type)
            } catch (e: Throwable) {
                DataManager.getInstance().preferenceHelper.setHistoryJson(null)
                e.printStackTrace()
            }
            hotList.clear()
            hotList.addAll(history)
            resultLiveData().postValue(ResultBean(reqCode = HISTORY_SUCCESS))
        }
    }

    fun saveHistory(search: String, type: Int) {
        val bean = SearchTipBean()
        // Only type 301 marks the entry as a subject; other types leave the bean's type unchanged.
        if (type == 301) {
            bean.type = "subject"
        }
        bean.title = search
        val historyJson = DataManager.getInstance().preferenceHelper.getHistoryJson()
        var history: MutableList<SearchTipBean> = mutableListOf()
        if (historyJson != null) {
            history = Gson().fromJson<List<SearchTipBean>>(
                historyJson, object : TypeToken<List<SearchTipBean>>() {}.type
            ) as MutableList<SearchTipBean>
        }
        history.add(bean)
        // Copying through a HashSet drops entries that are equal under SearchTipBean's equals and
        // hashCode, and the rewritten list does not keep insertion order.
        val hashSet = HashSet(history)
        history.clear()
        history.addAll(hashSet)
        preferenceHelper.setHistoryJson(Gson().toJson(history))
    }

    fun getSubjectList(query: String, isLoadMore: Boolean = false) {
        // loading type: -2 when loading more, -1 when refreshing
        val lr = if (isLoadMore) -2 else -1
        // canLoad and page come from the base class and decide whether a request is made and which
        // page it asks for.
        if (canLoad(isLoadMore)) {
            val map = HashMap<String, String>()
            map["q"] = query
            map["page"] = page.toString()
            map["type"] = "subject"
            diaryApi.search(map).compose(applySchedulers())
                .compose(applyLoading<BaseBean<List<SearchTipBean>>>(lr))
                .compose(pageTransformer<List<SearchTipBean>>())
                .subscribe(createListObserver(loadingStatus = lr, sucFun = object : Callback<List<SearchTipBean>>() {
                    override fun onSuccess(bean: BaseBean<List<SearchTipBean>>) {
                        // This is the size before the new data arrives, so the screen knows where
                        // the inserted rows begin; for example, 20 existing rows plus 10 fetched
                        // gives start 20 and itemCount 10.
                        val start = subjectList.size
                        if (page == 1) subjectList.clear()
                        subjectList.addAll(bean.data as Collection<SearchTipBean>)
                        resultLiveData().postValue(
                            ResultBean(
                                reqCode = SUBJECT_LIST_SUCCESS,
                                isLoadMore = isLoadMore,
                                start = start,
                                itemCount = (bean.data as List<SearchTipBean>).size
                            )
                        )
                    }
                }))
        }
    }
}
