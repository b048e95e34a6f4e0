/*
 * Lists welfare activities in a RecyclerView and binds each row through
 * ItemDiscoverWelfareBinding. A tap reports the row's position and bean to an optional
 * WelfareItemClickListener. getItemCount and onBindViewHolder both read the public items list, so
 * after items is replaced the caller must notify the adapter before any row changes.
 */
package com.pelviza.module.discover.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.daldara.core.support.inflate3
import com.pelviza.base.model.bean.ActivitiesBean
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ItemDiscoverWelfareBinding
import com.pelviza.library.utils.ViewUtils

class WelfareAdapter(welfareList: List<ActivitiesBean>) : RecyclerView.Adapter<WelfareAdapter.WelfareViewHolder>() {
    var items: List<ActivitiesBean>
    private var listener: WelfareItemClickListener? = null

    interface WelfareItemClickListener {
        fun onClick(position: Int, bean: ActivitiesBean)
    }

    inner class WelfareViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemDiscoverWelfareBinding

        init {
            // bind returns null when the view is not a data-binding layout. The !! makes a wrong
            // layout fail here, when the holder is created, and not later at bind time.
            binding = DataBindingUtil.bind(view)!!
        }
    }

    init {
        this.items = welfareList
    }

    private fun onItemClick(position: Int, welfareBean: ActivitiesBean, view: View) {
        listener?.onClick(position, welfareBean)
    }

    override fun onBindViewHolder(holder: WelfareViewHolder, position: Int) {
        val bean = items[position]
        // A null title or subtitle skips the assignment, and the text view keeps the text it
        // already holds.
        if (bean.title != null) {
            holder.binding.contentText.text = bean.title!!
        }
        if (bean.subtitle != null) {
            holder.binding.subtitleText.text = bean.subtitle!!
        }
        // The cover is loaded at the size of the cover view itself.
        ViewUtils.loadImageIntoViewSize(bean.cover, holder.binding.coverImage)
        // The listener captures position and bean as they are at this bind and passes them on when
        // tapped. With no listener set, the tap is ignored.
        holder.binding.root.setOnClickListener { view -> onItemClick(position, bean, view) }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelfareViewHolder {
        return WelfareViewHolder(parent.inflate3(R.layout.item_discover_welfare))
    }

    fun setOnItemClickListener(listener: WelfareItemClickListener) {
        this.listener = listener
    }
}
