/*
 * Loads pages of notices through MessageApi into noticeList and reports each response on the
 * inherited resultData. A non-empty page posts GET_NOTICE_LIST_SUCCESS with the range of appended
 * rows, so an adapter can insert just those rows. A null or empty page posts code 4 instead.
 */
package com.pelviza.module.message.model

import com.pelviza.base.model.bean.MessageNoticeBean
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.base.model.service.api.MessageApi
import com.pelviza.core.base.bean.ResultBean
import com.pelviza.core.base.view.BaseViewModel

class NoticeViewModel(private val messageApi: MessageApi) : BaseViewModel() {

    val noticeList = mutableListOf<MessageNoticeBean>()

    fun getNoticeMessage(isLoadMore: Boolean = false) {
        // Error code differs between loading more and a fresh load
        val code = if (isLoadMore) -2 else -1
        if (!canLoad(isLoadMore)) return
        messageApi.getNoticeList(page)
                .compose(bindToLifecycle())
                .compose(IO_TO_MAIN(code))
                .compose(ifDebugIsMockData())
                .subscribe(createObserver(callback = object : Callback<Any>() {
                    override fun onSuccess(bean: BaseBean<Any>) {
                        // Taken before any clearing, so on a load-more it is the index of the
                        // first new row; e.g. 20 rows plus a page of 10 posts positionStart 20,
                        // itemCount 10.
                        val lastPosition = noticeList.size
                        // A fresh load keys on isLoadMore rather than on page.
                        if (!isLoadMore) noticeList.clear()
                        bean.data?.let {
                            if (!(it as Collection<*>).isEmpty()) {
                                noticeList.addAll(bean.data as Collection<MessageNoticeBean>)
                                resultData.postValue(ResultBean(
                                        code = GET_NOTICE_LIST_SUCCESS,
                                        isLoadMore = isLoadMore,
                                        positionStart = lastPosition,
                                        itemCount = (it as List<*>).size)
                                )
                                // Returning here skips the code 4 post below, so each response
                                // posts exactly one result.
                                return
                            }
                        }
                        // No data or an empty page
                        resultData.postValue(ResultBean(
                                code = 4,
                                isLoadMore = isLoadMore)
                        )
                    }

                }))

    }

    companion object {
        const val GET_NOTICE_LIST_SUCCESS = 3201
    }
}
