/*
 * Fetches a page of recommended scenes from MeApi through the base class's scheduler, loading and
 * lifecycle transformers. On success it replaces sceneList and posts GET_RECOMMEND_LIST_SUCCESS to
 * resultLiveData for ChooseInterestActivity's observer.
 */
package com.pelviza.module.me.login.viewModel

import com.pelviza.base.model.bean.SceneBean
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.base.model.service.api.MeApi
import com.pelviza.core.base.bean.ResultBean
import com.pelviza.core.base.view.BaseViewModel

class AccountViewModel(private val meApi: MeApi) : BaseViewModel() {
    val sceneList = mutableListOf<SceneBean>()

    fun getRecommendThemes(isLoadMore: Boolean = false) {
        // page goes back to 1 unless checkLoadMore accepts the load-more request.
        if (!checkLoadMore(isLoadMore)) page = 1

        meApi.getRecommendThemes(page)
            .compose(schedulerTransformer())
            .compose(loadingTransformer())
            .compose(lifecycleTransformer())
            .subscribe(createObserver(showError = false, callback = object : BaseViewModel.Callback<Any>() {
                override fun onSuccess(bean: BaseBean<Any>) {
                    // Null data leaves the list untouched and posts nothing.
                    bean.data?.let {
                        // Clearing first means the list is replaced, not appended to, even when
                        // loading more.
                        sceneList.clear()
                        sceneList.addAll(bean.data as Collection<SceneBean>)
                        resultLiveData.postValue(ResultBean(code = GET_RECOMMEND_LIST_SUCCESS))

                    }
                }
            }))
    }

    companion object {
        const val GET_RECOMMEND_LIST_SUCCESS = 6001
    }

}
