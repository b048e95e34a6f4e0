/*
 * Shows tab categories as chips, with one selected id held in the adapter. Taps, selectById and
 * updateSelectedId all change that id and redraw the chips. Only taps and selectById report the
 * change to the listener.
 */
package com.module.index.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.ui.bean.TabCategoryBean
import com.google.android.material.chip.Chip
import com.module.index.R

class IndexArticleHeadAdapter(list: List<TabCategoryBean>?) :
    BaseQuickAdapter<TabCategoryBean, BaseViewHolder>(R.layout.item_index_article_category, list) {

    /**
     * Starts on the first tab's id, or null when the list is null or empty.
     */
    private var selectedId: String? = list?.firstOrNull()?.id
    private var listener:  OnSelectListener? = null

    fun interface OnSelectListener {
        fun onSelect(tab: TabCategoryBean)
    }

    override fun convert(helper: BaseViewHolder, item: TabCategoryBean) {
        helper.getView<Chip>(R.id.tv_content).apply {
            text = item.title
            isSelected = selectedId == item.id

            setOnClickListener {
                selectedId = item.id
                // Every row is rebound so the previously selected chip clears its state.
                this@IndexArticleHeadAdapter.notifyItemRangeChanged(0, data.size)
                listener?.onSelect(item)
            }
        }
    }

    fun selectById(id: String?) {
        selectedId = id
        notifyDataSetChanged()
        // The listener fires only when a loaded tab has that id.
        data.firstOrNull { it.id == id }?.let { listener?.onSelect(it) }
    }

    fun updateSelectedId(num:String){
        selectedId = num
        notifyDataSetChanged()
    }

    fun setOnSelectListener(listener: OnSelectListener) {
        this.listener = listener
    }
}
