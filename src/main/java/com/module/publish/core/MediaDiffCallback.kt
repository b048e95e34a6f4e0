/*
 * Tells DiffUtil how two MediaBean lists differ, matching items by path alone; position 0 in
 * either list is always reported as changed, with a non-null payload.
 */
package com.module.publish.core

import androidx.recyclerview.widget.DiffUtil
import com.comm.ui.bean.publish.MediaBean

internal class MediaDiffCallback(private val oldList: List<MediaBean>, private val newList: List<MediaBean>) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].path == newList[newItemPosition].path
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Position 0 always counts as changed even when paths match, so old [a, b] and new [a, b]
        // still give one change, at position 0.
        if (oldItemPosition == 0 || newItemPosition == 0) return false
        return oldList[oldItemPosition].path == newList[newItemPosition].path
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // Unit is a non-null payload, so the change at position 0 is dispatched with a payload
        // instead of as a full rebind; null everywhere else means no payload.
        if (oldItemPosition == 0 || newItemPosition == 0) return Unit
        return null
    }
}
