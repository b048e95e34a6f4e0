package com.daldara.carrot.list

import androidx.recyclerview.widget.DiffUtil

import com.daldara.api.shop.CarrotListResource

/**
 * Diff callback with one extra trailing row past the data in both lists, e.g. a footer; its index
 * equals the list size.
 */
class CarrotDiffCallback(
    private val oldList: List<CarrotListResource>,
    private val newList: List<CarrotListResource>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size + 1

    override fun getNewListSize() = newList.size + 1

    /**
     * Trailing rows match only each other; data rows match when their ids are equal.
     */
    private fun isSameItemAt(oldItemPosition: Int, newItemPosition: Int) =
        (oldItemPosition == oldList.size && newItemPosition == newList.size) || (oldItemPosition != oldList.size && newItemPosition != newList.size)
                && oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        isSameItemAt(oldItemPosition, newItemPosition)

    /**
     * Trailing rows are unchanged; a kept id is changed when any of its fields is (a reload for
     * another place brings other distances).
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        isSameItemAt(oldItemPosition, newItemPosition) && (oldItemPosition == oldList.size || oldList[oldItemPosition] == newList[newItemPosition])
}
