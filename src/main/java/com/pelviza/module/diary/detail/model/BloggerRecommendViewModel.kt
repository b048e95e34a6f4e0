/*
 * Loads a shop's review subjects page by page and builds a viewpager adapter from each subject's
 * images and counts. A request runs only if advancePage allows it, then passes through the base
 * view model's scheduler, filter and next-page transforms. A non-empty batch posts
 * LIST_SUCCESS_CODE with the prior size and the batch size, while a null or empty batch posts code
 * 4. A first load clears both lists before appending.
 */
package com.pelviza.module.diary.detail.model

import com.pelviza.base.model.ModelHolder
import com.pelviza.base.model.bean.SubjectBean
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.core.base.bean.MessageBean2
import com.pelviza.core.base.view.BaseViewModel
import com.pelviza.library.utils.CoordinateConverter
import com.pelviza.module.diary.detail.ui.adapter.ShopRecommendViewpagerAdapter

class BloggerRecommendViewModel : BaseViewModel() {


    /**
     * adapters is not index-aligned with subjects: a subject lacking images or counts is added to
     * subjects only, so three subjects with one missing counts give two adapters.
     */
    var adapters: MutableList<ShopRecommendViewpagerAdapter> = mutableListOf()
    var subjects: MutableList<SubjectBean> = mutableListOf()

    fun loadRecommendations(shopId: String, loadMore: Boolean) {

        // The state is -2 for load-more and -1 for a first load, and it is passed to
        // applyBaseBeanFilter.
        val state = if (loadMore) -2 else -1
        if (!advancePage(loadMore)) return
        val param = HashMap<String, String>()
        param["page"] = page.toString()
        if (CoordinateConverter.getWGSLocation() != null) {
            param["location"] = CoordinateConverter.getWGSLocation()
        }
        ModelHolder.getInstance().logger.userApi.getShopReviews(shopId, param)
                .compose(applySchedulers())
                .compose(applyBaseBeanFilter(state))
                .compose(applyNextPageCheck())
                .subscribe(getObserver(showLoading = false, callback = object : BeanCallback<MutableList<SubjectBean>> {
                    override fun onResult(bean: BaseBean<MutableList<SubjectBean>>) {
                        // The size is read before clearing, so ps is the list size before this
                        // response.
                        val count = subjects.size
                        if (!loadMore) {
                            adapters.clear()
                            subjects.clear()
                        }
                        bean.data?.let {
                            if (it.isNotEmpty()) {
                                subjects.addAll(it)
                                for (b in it) {
                                    //Create adapter
                                    if (b.images != null && b.counts != null) {
                                        adapters.add(ShopRecommendViewpagerAdapter(b.images!!, b.counts!!))
                                    }
                                }
                                stateObserver.postValue(MessageBean2(code = LIST_SUCCESS_CODE, loadMore = loadMore, ps = count, pc = it.size))
                            } else {
                                // nothing to show
                                stateObserver.postValue(MessageBean2(code = 4, loadMore = loadMore))
                            }
                        } ?: stateObserver.postValue(MessageBean2(code = 4, loadMore = loadMore))
                    }

                }))
    }

    companion object {
        const val LIST_SUCCESS_CODE = 6001
    }
}
