/*
 * RecyclerView holder that keeps an item's data-binding object; create inflates and binds a
 * layout, and applyBinding runs a block against that binding.
 */
package com.comm.ui.base.view

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.comm.core.extend.inflate

class BaseRecyclerViewHolder<BindType : ViewDataBinding>(
    val binding: BindType
) : RecyclerView.ViewHolder(
    binding.root
) {
    inline fun applyBinding(block: BindType.() -> Unit) {
        binding.block()
    }

    companion object {
        inline fun <BindType : ViewDataBinding> create(
            parent: ViewGroup?,
            layoutId: Int
        ): BaseRecyclerViewHolder<BindType> {
            // parent must be non-null, and bind returns null for a layout without data binding, so
            // either case throws here.
            val binding = DataBindingUtil.bind<BindType>(parent!!.inflate(layoutId))!!

            return BaseRecyclerViewHolder<BindType>(binding)
        }
    }
}
