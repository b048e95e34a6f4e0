/*
 * Product row for a multi-type adapter, item type 1008: id, text, score, cover, link URL, tag and
 * label, with score defaulting to 0.
 */
package com.module.index.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class ProductItemEntity : MultiItemEntity {
    override fun getItemType(): Int {
        return 1008
    }

    var id : String? = null
    var title: String? = null
    var subtitle: String? = null
    var score: Float = 0f
    var coverUrl: String? = null
    var linkUrl: String? = null
    var tag: String? = null
    var label : String? = null
}
