/*
 * Adapter row for a media group with id, name, cover, URL and its media list, reported to a
 * multi-type adapter as item type 1006.
 */
package com.module.index.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.ui.bean.article.ArticleMediaBean

class ArticleMediaItemEntity: MultiItemEntity {
    override fun getItemType(): Int{
        return 1006
    }

    var id : String? = null
    var name : String? = null
    var cover : String? = null
    var url : String? = null
    var mediaList: List<ArticleMediaBean>? = null
}
