/*
 * Shows a flat list of tag chips. A tap on a chip's text view hands its TagsDetailBean to one
 * OnTagDetailClickListener, which AddLabelAdapter sets so the tap is forwarded upward.
 */
package com.module.publish.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.comm.core.extend.inflate2
import com.comm.ui.bean.publish.TagsDetailBean
import com.module.publish.R

class LabelDetailAdapter(private val tags: List<TagsDetailBean>) :
    RecyclerView.Adapter<LabelDetailAdapter.TagsViewHolder>() {
    /**
     * This is null until setOnItemTagDetailClickListener is called, and taps made before then do
     * nothing.
     */
    private var listener: OnTagDetailClickListener? = null

    interface OnTagDetailClickListener {
        fun onTagDetailClick(tipBean: TagsDetailBean)
    }

    inner class TagsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView? = itemView.findViewById<TextView>(R.id.tv_item)

        init {
            // The click handler is wired once per holder, not on each bind. It looks up the item
            // by adapterPosition at click time, so a recycled holder reports its current tag.
            if (textView != null) textView!!.setOnClickListener { view: View? ->
                if (listener != null) listener!!.onTagDetailClick(
                    tags[adapterPosition]
                )
            }
        }
    }

    override fun onBindViewHolder(holder: TagsViewHolder, position: Int) {
        // The layout must contain tv_item; otherwise textView is null and this line throws.
        holder.textView!!.text = tags[position].content
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagsViewHolder {
        return TagsViewHolder(parent.inflate2(R.layout.item_pub_label_detail))
    }

    fun setOnItemTagDetailClickListener(listener: OnTagDetailClickListener) {
        this.listener = listener
    }
}
