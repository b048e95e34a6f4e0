/*
 * Searches followed users by a text and collects the paged results in userList. A request is sent
 * only when prepareLoad(isLoadMore) returns true. On success, page 1 replaces the list and later
 * pages are appended after it.
 */
package com.pelviza.module.other.vm

import com.pelviza.base.model.bean.UserBean
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.base.model.service.api.DiaryApi
import com.pelviza.core.base.view.BaseViewModel

class MentionViewModel(private val diaryApi: DiaryApi) : BaseViewModel() {
    val userList: MutableList<UserBean> = mutableListOf()

    fun getUserFollowSearch(search: String, isLoadMore: Boolean = false) {
        if (prepareLoad(isLoadMore)) {
            // The search text is passed unchanged along with the current page, so the paging state
            // is shared with any earlier search.
            diaryApi.getUserFollowSearch(search, page).compose(applySchedulers()).compose(applyListState()).compose(applyPaging())
                .subscribe(createObserver(callback = object : BaseViewModel.ObserverCallBack<List<UserBean>> {
                    override fun onSuccess(bean: BaseBean<List<UserBean>>) {
                        // The first page replaces whatever was loaded before
                        if (page == 1) {
                            userList.clear()
                        }
                        userList.addAll(bean.data)
                    }
                }))
        }

    }
}
