/*
 * Lists store articles, each with the author's avatar, name, time and body, plus a horizontal
 * strip of media thumbnails. Strip adapters are cached per adapter position, and all strips share
 * one RecycledViewPool, so thumbnail views move between rows. replaceItems swaps the whole list
 * and drops the cache, while appendItems adds rows and keeps it.
 */
package com.module.index.ui.adapter

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.map.MapSubjectBean
import com.module.index.R

class ShopArticleAdapter(fragment: Fragment) :
    BaseQuickAdapter<MapSubjectBean, BaseViewHolder>(R.layout.item_shop_article, null) {

    var fragment: Fragment = fragment
    private val imageAdapters: MutableMap<Int, ShopArticleImageAdapter?> = mutableMapOf()

    /**
     * Marks the one row whose tv_label is visible, and -1 matches no row. Replacing with 5 items
     * sets it to 5, the position right after the last replaced row.
     */
    private var selectedPosition = -1
    private val recycledViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
    private val items: MutableList<MapSubjectBean> = mutableListOf()

    fun appendItems(data: List<MapSubjectBean>) {
        addData(data)
    }

    override fun convert(helper: BaseViewHolder, bean: MapSubjectBean?) {
        // This runs before the null check, so even a row without a bean gets its label state.
        if (helper.adapterPosition == selectedPosition) {
            helper.setGone(R.id.tv_label, true)
        } else {
            helper.setGone(R.id.tv_label, false)
        }

        bean ?: return
        if (bean.userAvt != null) {
            ImageLoader2.loadInFragment(fragment, bean.userAvt!!, helper.getView(R.id.iv_avt))
        }
        if (bean.userName != null) {
            helper.setText(R.id.tv_name, bean.userName)
        }

        if (bean.subjectCreatedAt != null) {
            helper.setText(R.id.tv_time, bean.subjectCreatedAt)
        }
        if (bean.subjectBody != null) {
            helper.setText(R.id.tv_title, bean.subjectBody)
        }

        var rv = helper.getView<RecyclerView>(R.id.rv_subject)
        rv.setRecycledViewPool(recycledViewPool)
        rv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)


        if (imageAdapters[helper.adapterPosition] != null) {
            rv.adapter = imageAdapters[helper.adapterPosition]
        } else {
            //添加内容
            val images = mutableListOf<String>()
            if (bean.video != null && bean.video!!.cover != null) {
                images.add(bean.video!!.cover!!)
            }
            if (bean.images != null && bean.images!!.size > 0) {
                bean.images!!.forEach {
                    images.add(it.url)
                }
            }
            imageAdapters[helper.adapterPosition] =
                ShopArticleImageAdapter(fragment, images, bean.subjectAlias!!).apply {
                    rv.adapter = this
                }
        }

        helper.addOnClickListener(R.id.tv_select_more)

    }


    fun replaceItems(newData: List<MapSubjectBean>) {
        selectedPosition = newData.size
        items.clear()
        items.addAll(newData)
        // The cached strips belong to the old rows, so they are dropped before the new data is
        // bound.
        imageAdapters.clear()
        setNewData(items)
    }

}
