/*
 * Row with no content that a multi-type adapter sees as item type 1005.
 */
package com.module.index.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class EmptyItemEntity: MultiItemEntity {
    override fun getItemType(): Int {
        return 1005
    }
}
