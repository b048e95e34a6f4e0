/*
 * Drives a strip of tabs in which one position, lastClickPosition, carries the highlight. A tap or
 * selectTab animates the new tab up and the old one down, then moves lastClickPosition. Only a tap
 * reports the new position to the OnTabSelectedListener.
 */
package com.module.index.ui.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.comm.core.extend.inflate2
import com.comm.core.extend.setTextColorRes
import com.comm.core.extend.setVisible
import com.comm.ui.bean.TabFilterBean
import com.module.index.R
import com.module.index.databinding.TabIndexViewBinding

class IndexTabAdapter(
    private var lastClickPosition: Int,
    private var tabList: List<TabFilterBean>,
) : RecyclerView.Adapter<IndexTabAdapter.TabViewHolder>() {

    private var listener: OnTabSelectedListener? = null
    /**
     * Holds the view last bound at each position. onTabClicked and selectTab index into it, so a
     * position must have been bound before it can be selected or deselected.
     */
    private var itemViews: MutableList<View> = ArrayList()

    inner class TabViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: TabIndexViewBinding?

        init {
            binding = DataBindingUtil.bind(view)
        }
    }

    /**
     * Returns a tab to its plain look. Its text turns grey and shrinks from 1.6 to 1.0 scale while
     * the bottom bar's width scale runs from 16 to 0, all three together over 200 ms.
     */
    private fun animateSelected(view: View) {
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        val vBottom = view.findViewById<View>(R.id.v_bottom)
        tvName.setTextColorRes(R.color.lightGrey)

        val objectAnimator1 = ObjectAnimator.ofFloat(tvName, "scaleX", 1.6f, 1.0f)
        val objectAnimator2 = ObjectAnimator.ofFloat(vBottom, "scaleX", 16f, 0f)
        val objectAnimator3 = ObjectAnimator.ofFloat(tvName, "scaleY", 1.6f, 1.0f)
        //使用AnimatorSet
        val animatorSet = AnimatorSet()
        animatorSet.play(objectAnimator1).with(objectAnimator3).with(objectAnimator2)
        animatorSet.setDuration(200)
        animatorSet.start()
    }

    /**
     * Highlights a tab. Its text turns dark and grows to 1.6 scale, and the bottom bar is made
     * visible and stretched from 0 to 16 in width scale. onBindViewHolder, onTabClicked and
     * selectTab all call this for the newly chosen tab.
     */
    private fun animateUnselected(view: View) {
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        val vBottom = view.findViewById<View>(R.id.v_bottom)
        tvName.setTextColorRes(R.color.textDarkBlack)
        vBottom.setVisible()

        val objectAnimator1 = ObjectAnimator.ofFloat(tvName, "scaleX", 1.0f, 1.6f)
        val objectAnimator2 = ObjectAnimator.ofFloat(vBottom, "scaleX", 0f, 16f)
        val objectAnimator3 = ObjectAnimator.ofFloat(tvName, "scaleY", 1.0f, 1.6f)
        //使用AnimatorSet
        val animatorSet = AnimatorSet()
        animatorSet.play(objectAnimator1).with(objectAnimator3).with(objectAnimator2)
        animatorSet.setDuration(200)
        animatorSet.start()
    }

    private fun onTabClicked(adapter: IndexTabAdapter, holder: TabViewHolder, view: View?) {
        // Tapping the tab that is already highlighted does nothing, so the listener is not called
        // again. The old tab's view comes from itemViews, not from a holder.
        if (adapter.lastClickPosition == holder.adapterPosition) return
        // 设置本次选中
        val item = holder.itemView
        adapter.animateUnselected(item)
        // 取消上次选中
        adapter.animateSelected(adapter.itemViews[adapter.lastClickPosition])
        adapter.lastClickPosition = holder.adapterPosition
        adapter.listener?.onTabSelected(adapter.lastClickPosition)
    }

    override fun getItemCount(): Int {
        return tabList.size
    }

    /**
     * Moves the highlight without calling the listener.
     */
    fun selectTab(position: Int) {
        if (position == lastClickPosition) return
        // 设置本次选中
        animateUnselected(itemViews[position])
        // 取消上次选中
        animateSelected(itemViews[lastClickPosition])
        lastClickPosition = position
    }

    override fun onBindViewHolder(holder: TabViewHolder, i: Int) {
        putItemView(holder.adapterPosition, holder.itemView)
        val bean = tabList[holder.adapterPosition]
        holder.binding!!.tvName.text = bean.title
        // Only the tab at lastClickPosition is highlighted on bind; the others are reset to the
        // non-highlighted look.
        if (lastClickPosition == holder.adapterPosition) {
            // 设置选中
            animateUnselected(holder.itemView)
        } else {
            // Sets the plain state directly instead of animating, so a recycled view that was
            // highlighted comes back grey and unscaled, with a zero-width bar.
            holder.binding!!.tvName.setTextColorRes(R.color.lightGrey)
            holder.binding!!.tvName.scaleX = 1.0f
            holder.binding!!.tvName.scaleY = 1.0f
            holder.binding!!.vBottom.scaleX = 0f
        }
        // 监听点击
        holder.binding!!.root.setOnClickListener { view: View? -> onTabClicked(this, holder, view) }
    }

    private fun putItemView(position: Int, view: View) {
        // Pads the list with this same view until the index exists, then stores it. Binding
        // position 2 into an empty list adds the view three times, and slots 0 and 1 are
        // overwritten when those rows bind.
        while (itemViews.size <= position) itemViews.add(view)
        itemViews[position] = view
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val view = parent.inflate2(R.layout.tab_index_view)
        return TabViewHolder(view)
    }

    fun setOnItemClickListener(listener: OnTabSelectedListener) {
        this.listener = listener
    }

    interface OnTabSelectedListener {
        fun onTabSelected(position: Int)
    }
}
