/*
 * Multi-type adapter over ArticleBean. It registers item_user_article for type 201 and
 * item_user_draft for type 203, then sends each item to the matching bind method by its itemType.
 */
package com.module.me.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.ui.bean.article.ArticleBean
import com.module.me.R

class UserPushSubjectAdapter : BaseMultiItemQuickAdapter<ArticleBean, BaseViewHolder>(null) {
    init{
        addItemType(201, R.layout.item_user_article)
        addItemType(203, R.layout.item_user_draft)
    }

    override fun convert(helper: BaseViewHolder, bean: ArticleBean?) {
        //处理不同类型的数据
        if (bean != null) {
            // Items with any other itemType, and null items, are not bound.
            if (bean.itemType == 201) {
                bindArticleItem(helper, bean)
            } else if (bean.itemType == 203) {
                bindDraftItem(helper, bean)
            }
        }
    }

    private fun bindArticleItem(helper: BaseViewHolder, bean: ArticleBean) {

    }

    private fun bindDraftItem(helper: BaseViewHolder, bean: ArticleBean) {

    }
}
