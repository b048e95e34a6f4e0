/*
 * Row holding a single nullable title, reported to a multi-type adapter as item type 1010.
 */
package com.module.index.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class TitleItemEntity : MultiItemEntity {
    override fun getItemType(): Int {
        return 1010
    }

    var title: String? = null
}
