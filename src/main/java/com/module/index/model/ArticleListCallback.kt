/*
 * Forwards a successful article-list response to MapViewModel.articleList, wrapped with the
 * request tag and the list position this callback was created for.
 */
package com.module.index.model

import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.bean.BaseModelBean
import com.comm.ui.base.model.BeanCallback
import com.comm.ui.bean.user.UserArticleBean

class ArticleListCallback(
    private val position: Int,
    private val model: MapViewModel
) : BeanCallback<List<UserArticleBean>> {

    override fun onSuccess(reqTag: String, result: BaseBean<List<UserArticleBean>>) {
        val bean = BaseModelBean<BaseBean<List<UserArticleBean>>?>()
        bean.position = position
        bean.data = result
        bean.reqTag = reqTag
        // postValue lets this update come from a background thread.
        model.articleList.postValue(bean)
    }
}
