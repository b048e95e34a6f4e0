/*
 * Shows articles as RecyclerView rows with two layouts: an article detail row and a topic row.
 * Each bean's itemType picks the layout and the bind method for that row.
 */
package com.comm.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.ui.R
import com.comm.ui.bean.article.ArticleBean

class ArticleDetailAdapter(data: MutableList<ArticleBean>) :
    BaseMultiItemQuickAdapter<ArticleBean, BaseViewHolder>(data) {

    // item types: 201 = article detail, 202 = article topic
    init {
        // Layout registration has to happen before any row is created, because the multi-item base
        // adapter chooses each row's layout from these pairs.
        addItemType(ArticleBean.TYPE_ARTICLE, R.layout.item_article_detail)
        addItemType(ArticleBean.TYPE_TOPIC, R.layout.item_article_topic)
    }

    override fun convert(helper: BaseViewHolder, item: ArticleBean) {
        // Only the two registered types are handled. A bean with any other itemType runs neither
        // branch and binds nothing.
        if (item.itemType == ArticleBean.TYPE_ARTICLE) {
            convertDetail(helper,item)
        } else if(item.itemType == ArticleBean.TYPE_TOPIC){
            convertTopic(helper,item)
        }
    }

    override fun convertPayloads(helper: BaseViewHolder, bean: ArticleBean?, payloads: List<Any>) {
        super.convertPayloads(helper, bean, payloads)
    }

    private fun convertDetail(holder: BaseViewHolder,bean: ArticleBean){

    }

    private fun convertTopic(holder: BaseViewHolder, bean: ArticleBean) {

    }
}
