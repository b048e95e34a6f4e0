/*
 * Maps item types 1001 and 1002 to two topic layouts and sends each bound entity to the matching
 * bind method. An entity of any other type is left unbound.
 */
package com.module.index.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.module.index.R

class TopicAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    /**
     * These codes must match the itemType values checked in convert.
     */
    init {
        addItemType(1001, R.layout.container_topic_other)
        addItemType(1002, R.layout.container_topic_welfare)
    }

    override fun convert(helper: BaseViewHolder, entity: MultiItemEntity?) {

        entity ?: return
        if (entity.itemType == 1001) {
            convertOther(helper, entity)
        } else if (entity.itemType == 1002) {
            convertWelfare(helper, entity)
        }

    }

    private fun convertOther(holder: BaseViewHolder, entity: MultiItemEntity) {

    }

    private fun convertWelfare(holder: BaseViewHolder, entity: MultiItemEntity) {

    }
}
