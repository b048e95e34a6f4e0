/*
 * Shows a two-level tag picker. Each row titles one TagsBean group and nests a flexbox-laid-out
 * LabelDetailAdapter over that group's subCategories. A tap on a nested tag passes from the inner
 * listener through this adapter's listener to whoever registered through
 * setOnItemTagClickListener.
 */
package com.module.publish.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.comm.core.extend.inflate2
import com.comm.core.utils.UIUtil
import com.comm.ui.bean.publish.TagsBean
import com.comm.ui.bean.publish.TagsDetailBean
import com.module.publish.R
import com.module.publish.databinding.ItemPubAddLabelBinding

class AddLabelAdapter(private val tags: List<TagsBean>) :
    RecyclerView.Adapter<AddLabelAdapter.TagsViewHolder>() {
    /**
     * This is null until it is set, and taps made before then are dropped. It is read at click
     * time, so a listener registered after binding still gets later taps.
     */
    private var listener: OnTagClickListener? = null

    interface OnTagClickListener {
        fun onTagClick(tipBean: TagsDetailBean)
    }

    inner class TagsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This is null if the row layout is not a data-binding layout, and onBindViewHolder then
         * throws on the !!.
         */
        val binding: ItemPubAddLabelBinding? = DataBindingUtil.bind(itemView)

    }


    override fun onBindViewHolder(holder: TagsViewHolder, position: Int) {
        val binding: ItemPubAddLabelBinding = holder.binding!!
        binding.tvTitle.text = tags[position].content


        val data: List<TagsDetailBean> = tags[position].subCategories
        // A new inner adapter and layout manager are made on every bind, so a recycled row never
        // keeps another group's tags.
        val labelDetailAdapter =
            LabelDetailAdapter(data)
        binding.rvTags.layoutManager = UIUtil.createFlexboxLayoutManager()
        binding.rvTags.adapter = labelDetailAdapter
        labelDetailAdapter.setOnItemTagDetailClickListener(object :
            LabelDetailAdapter.OnTagDetailClickListener {
            override fun onTagDetailClick(tipBean: TagsDetailBean) {
                listener?.onTagClick(tipBean)
            }
        })

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagsViewHolder {
        return TagsViewHolder(parent.inflate2(R.layout.item_pub_add_label))
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    fun setOnItemTagClickListener(listener: OnTagClickListener) {
        this.listener = listener
    }
}
