/*
 * Compares two emoji lists for DiffUtil, where each list is the content items followed by hint
 * items chosen by how many content items there are. updateData must run before the diff; any
 * argument left out keeps its previous value. Every position, content or hint, is resolved through
 * getContent and compared by equality.
 */
package com.module.publish.core

import androidx.recyclerview.widget.DiffUtil
import com.daldara.api.subject.EmojiContent
import com.daldara.api.subject.EmojiHint

internal class EmojiDiffCallback : DiffUtil.Callback() {
    private var hintConfig: List<EmojiHint> = listOf()
    private var oldData: List<EmojiContent> = listOf()
    private var newData: List<EmojiContent> = listOf()

    fun updateData(hintConfig: List<EmojiHint> = this.hintConfig, oldData: List<EmojiContent> = this.oldData, newData: List<EmojiContent> = this.newData) {
        this.hintConfig = hintConfig
        this.oldData = oldData
        this.newData = newData
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        getContent(oldItemPosition, oldData, hintConfig) == getContent(newItemPosition, newData, hintConfig)

    /**
     * Contents reuse item equality, so any matched pair counts as unchanged and is never rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areItemsTheSame(oldItemPosition, newItemPosition)

    /**
     * The hints configured for the current list size are shown after the content.
     */
    override fun getOldListSize(): Int {
        // Example: with three hint configs and two items, config 2 applies, so the size is 2 plus
        // its hint count; with three or more items no hints are added.
        return if (oldData.size in 0..hintConfig.lastIndex)
            oldData.size + getHint(hintConfig, oldData.size).hints.size
        else
            oldData.size
    }

    /**
     * The hints configured for the current list size are shown after the content.
     */
    override fun getNewListSize(): Int {
        return if (newData.size in 0..hintConfig.lastIndex)
            newData.size + getHint(hintConfig, newData.size).hints.size
        else
            newData.size
    }
}
