/*
 * Lists cuisine options as rows with a name and a check box, coloring checked rows orange based on
 * each bean's isCheck flag. While selection is disabled, every row is shown unchecked. A tap only
 * reports the row's position to the OnItemCheckListener, and the adapter never changes isCheck
 * itself, so the caller updates the beans and refreshes the list. setData swaps the list without
 * notifying, so a notify call must follow it.
 */
package com.pelviza.module.diary.main.ui.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.comm.ui.bean.TabCategoryNavigationBean
import com.daldara.core.support.inflate3
import com.pelviza.daldara.R

@Suppress("DEPRECATION")
class PopupSubjectCuisinesAdapter(private var data: List<TabCategoryNavigationBean>) :
    RecyclerView.Adapter<PopupSubjectCuisinesAdapter.RegionAdapter>() {
    private var onItemCheckListener: OnItemCheckListener? = null

    /**
     * 菜系选择监听
     */
    fun setOnItemCheckListener(listener: OnItemCheckListener) {
        onItemCheckListener = listener
    }

    interface OnItemCheckListener {
        fun onItemCheck(postion: Int)
    }

    /**
     * 为 true 时全部显示为未选中
     */
    private var selectionDisabled = false
    /**
     * Redraws every row so the forced-unchecked state, or the stored isCheck states, take effect
     * at once.
     */
    fun setSelectionDisabled(selectionDisabled: Boolean) {
        this.selectionDisabled = selectionDisabled
        notifyDataSetChanged()
    }

    /**
     * Reads adapterPosition at click time rather than the bound position, so the index stays
     * current after items move. It can be RecyclerView.NO_POSITION while the row is being removed.
     */
    private fun onRegionItemClick(holder: RegionAdapter, view: View?) {
        if (onItemCheckListener != null) {
            onItemCheckListener!!.onItemCheck(holder.adapterPosition)
        }
    }

    override fun onBindViewHolder(holder: RegionAdapter, position: Int) {
        val bean: TabCategoryNavigationBean = data[position]
        // Every branch sets both color and check state, so a recycled row never keeps the previous
        // item's look.
        if (!selectionDisabled) {
            if (bean.isCheck) {
                holder.nameView!!.setTextColor(Color.parseColor("#FF822D"))
                holder.checkBox!!.isChecked = true
            } else {
                holder.nameView!!.setTextColor(Color.parseColor("#333333"))
                holder.checkBox!!.isChecked = false
            }
        } else {
            holder.nameView!!.setTextColor(Color.parseColor("#333333"))
            holder.checkBox!!.isChecked = false
        }
        holder.nameView!!.text = bean.content
        holder.itemView.setOnClickListener { view1: android.view.View? -> onRegionItemClick(holder, view1) }
    }

    fun getData(): List<TabCategoryNavigationBean> {
        return data
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RegionAdapter {
        val view: View = parent.inflate3(R.layout.item_popup_subject_cuisine)
        return RegionAdapter(view)
    }

    fun setData(data: List<TabCategoryNavigationBean>) {
        this.data = data
    }

    inner class RegionAdapter(itemView: android.view.View) : RecyclerView.ViewHolder(itemView) {
        var nameView: TextView?
        var checkBox: CheckBox?

        init {
            nameView = itemView.findViewById<TextView>(com.daldara.carrot.R.id.tv_name)
            checkBox = itemView.findViewById<CheckBox>(R.id.cb_region)
        }
    }
}
