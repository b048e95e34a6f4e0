/*
 * Lists regions as rows with a title, description and cover image, taken from each
 * TabCategoryNavigationBean's name, description and image. Taps go to the
 * OnItemRegionClickListener as the row's current adapter position. setData replaces the list
 * without notifying, so the caller must refresh the view after it.
 */
package com.pelviza.module.diary.main.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.comm.ui.bean.TabCategoryNavigationBean
import com.facebook.drawee.view.SimpleDraweeView
import com.daldara.core.support.inflate3
import com.pelviza.daldara.R
import com.pelviza.library.utils.ViewUtils

@Suppress("DEPRECATION")
class PopupSubjectRegionAdapter(private var data: List<TabCategoryNavigationBean>) :
    RecyclerView.Adapter<PopupSubjectRegionAdapter.RegionAdapter>() {
    private var onItemRegionClickListener: OnItemRegionClickListener? = null

    /**
     * 地区选择监听
     */
    fun setOnItemRegionClickListener(listener: OnItemRegionClickListener) {
        onItemRegionClickListener = listener
    }

    interface OnItemRegionClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Uses adapterPosition at click time, so the reported index matches the row's current place
     * even if the list has shifted since binding. Nothing is sent when no listener is set.
     */
    private fun onRegionItemClick(holder: RegionAdapter, view: View?) {
        if (onItemRegionClickListener != null) {
            onItemRegionClickListener!!.onItemClick(holder.adapterPosition)
        }
    }

    override fun onBindViewHolder(holder: RegionAdapter, position: Int) {
        val bean: TabCategoryNavigationBean = data[position]
        holder.titleView!!.text = bean.name
        holder.descView!!.text = bean.description
        val imgUrl = bean.image
        // Loads the cover scaled to 70 by 52 dp.
        ViewUtils.loadImageResized(
            imgUrl, holder.coverView!!, ViewUtils.dpToPx(70),
            ViewUtils.dpToPx(52)
        )
        holder.itemView.setOnClickListener { view1: android.view.View? -> onRegionItemClick(holder, view1) }
    }

    fun getData(): List<TabCategoryNavigationBean> {
        return data
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RegionAdapter {
        val view: View = parent.inflate3(R.layout.item_popup_subject_region)
        return RegionAdapter(view)
    }

    fun setData(data: List<TabCategoryNavigationBean>) {
        this.data = data
    }

    inner class RegionAdapter(itemView: android.view.View) : RecyclerView.ViewHolder(itemView) {
        var titleView: TextView?
        var descView: TextView?
        var coverView: SimpleDraweeView?

        init {
            // The IDs come from several modules' R classes. If one is missing from the inflated
            // layout, its field is null and binding throws on the !! access.
            titleView = itemView.findViewById(R.id.tv_title)
            descView = itemView.findViewById(com.module.me.R.id.tv_desc)
            coverView = itemView.findViewById(com.comm.ui.R.id.sdv_cover)
        }
    }
}
