/*
 * Loads pages of push notification messages through MeApi into jPushList and signals each success
 * by posting a ResultBean tagged GET_NOTIFICATION_LIST on the inherited resultData. Observers read
 * jPushList after that signal. The page number and the canLoad gate come from BaseViewModel.
 */
package com.pelviza.module.message.model

import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.base.model.bean.push.JPushMessageBean
import com.pelviza.base.model.service.api.MeApi
import com.pelviza.core.base.bean.ResultBean
import com.pelviza.core.base.view.BaseViewModel

class JPushListViewModel(
        private val meApi: MeApi
) : BaseViewModel() {

    val jPushList = mutableListOf<JPushMessageBean>()

    fun getJPushMessageList(isLoadMore: Boolean) {
        // Error code differs between loading more and a fresh load
        val code = if (isLoadMore) -2 else -1
        // When canLoad refuses, no request is made and no result is posted.
        if (!canLoad(isLoadMore)) return
        meApi.getNotificationList(page)
                .compose(bindToLifecycle())
                .compose(IO_TO_MAIN(code))
                .compose(ifDebugIsMockData())
                .subscribe(createObserver(errorCode = code, showLoading = false, callback = object : Callback<Any>() {
                    override fun onSuccess(bean: BaseBean<Any>) {
                        // The first page replaces the existing list
                        if (page == 1) jPushList.clear()
                        // The unchecked cast assumes data holds JPushMessageBean items; null data
                        // adds nothing, so page 1 with null data leaves the list empty.
                        bean.data?.let { jPushList.addAll(bean.data as Collection<JPushMessageBean>) }
                        // Posted even when data was null, so observers hear of every successful
                        // response.
                        resultData.postValue(ResultBean(
                                code = GET_NOTIFICATION_LIST,
                                isLoadMore = isLoadMore
                        ))
                    }

                }))

    }

    companion object {
        const val GET_NOTIFICATION_LIST = 2001
    }
}
