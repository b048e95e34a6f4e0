/*
 * Backs topic selection with a debounced keyword search and one paged hot-tag list per tab.
 * Writing to query drives topics. loadTopics reuses or creates the Paging for a TopicListType and
 * sends it a reload or next-page command.
 */
package com.module.publish.core.topic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.core.api.ServiceLocator
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.bean.article.TagBean
import com.daldara.api.subject.publish.PublishInfoService
import com.daldara.core.support.LoadCommand
import com.daldara.core.support.Paging
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SelectTopicViewModel : BaseViewModel() {

    //查询热门话题，符合查询条件的话题
    val query = MutableStateFlow("")

    /**
     * Searches only after the query has stayed unchanged for 500 ms, so fast typing causes one
     * request. An empty query gives an empty list without calling the service.
     */
    val topics = query.debounce(500)
        .map {
            if (it.isEmpty()) {
                return@map listOf<TagBean>()
            }
            val service = ServiceLocator.getService(PublishInfoService::class.java)

            // A failed search, where getOrNull returns null, becomes an empty list instead of an
            // error.
            val result = service.getSearchHotTopic(it).getOrNull()?.map { it.toTagBean() }
            result ?: listOf()
        }

    val pagingByType =
        mutableMapOf<TopicListType, Paging<PublishInfoService.HotTagResource>>()


    val refreshEvent = MutableLiveData<Unit>()

    fun loadTopics(reload: Boolean, type: TopicListType) =
        viewModelScope.launch {
            // getOrPut keeps one Paging per type, so later calls continue that tab's paging state.
            val paging = this@SelectTopicViewModel.pagingByType.getOrPut(type) {
                Paging { current ->
                    val service = ServiceLocator.getService(PublishInfoService::class.java)
                    // If current_page is 3, this requests page 4. A null result or page number
                    // requests page 1.
                    val pageIndex = current?.current_page?.plus(1) ?: 1
                    val result = service.getTagHotShow(pageIndex, type.typeAlias)
                    result
                }
            }
            if (reload) {
                paging.commands.send(LoadCommand.Reload)
            } else {
                paging.commands.send(LoadCommand.NextPage)
            }
        }


}
