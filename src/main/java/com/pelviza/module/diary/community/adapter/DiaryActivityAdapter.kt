/*
 * Registers two item layouts, for view types 101 and 102, on a multi-type adapter that starts with
 * no data. convert binds nothing, so items show their layouts unfilled.
 */
package com.pelviza.module.diary.community.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pelviza.daldara.R

class DiaryActivityAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {

    }

    init {
        // An item is shown with one of these layouts only if its type is 101 or 102.
        addItemType(
            101,
            R.layout.item_diary_activity_coupon
        )
        addItemType(
            102,
            R.layout.item_diary_activity_lucky_lion
        )
    }
}
