/*
 * Card row for a multi-type adapter, item type 1004: title, subtitle and cover, plus count, index
 * and size integers that default to 0.
 */
package com.module.index.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class CardItemEntity : MultiItemEntity {
    override fun getItemType(): Int {
        return 1004
    }

    var title: String? = null
    var subtitle: String? = null
    var coverUrl: String? = null
    var count: Int = 0
    var index : Int = 0
    var size : Int = 0
}
