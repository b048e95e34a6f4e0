/*
 * Row with no content, reported to a multi-type adapter as item type 1007.
 */
package com.module.index.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class PlaceholderItemEntity : MultiItemEntity {
    override fun getItemType(): Int {
        return 1007
    }
}
