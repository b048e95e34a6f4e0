/*
 * A single shared drop-down popup for picking a category filter, with a first-level list and a
 * second-level list. create stores the filters, builds both lists and the window, and must run
 * before showAt, which does nothing while no window exists. Selection is kept as isShow flags on
 * the filter beans plus the chosen first-level id and name. A category with sub items loads them
 * into the second list; one without reports itself at once and closes. A sub pick reports the
 * category id, sub id and a title, then closes.
 */
package com.module.index.util

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.core.base.Core
import com.comm.core.extend.dimenPx
import com.comm.core.model.bean.BargainFilter
import com.comm.core.model.bean.FilterSub
import com.comm.core.utils.ScreenUtils
import com.comm.core.utils.UIUtil
import com.module.index.R
import com.module.index.ui.adapter.BargainFilterAdapter
import com.module.index.ui.adapter.BargainFilterSubAdapter

object BargainFilterPopup {
    /**
     * Object-level state outlives each popup, so a later create call replaces it.
     */
    private var popupWindow: PopupWindow? = null
    private var filters: List<BargainFilter>? = null
    private var subAdapter: BargainFilterSubAdapter? = null
    private var categoryAdapter: BargainFilterAdapter? = null
    /**
     * Read once, when the object is first used.
     */
    private val statusBarHeight = UIUtil.statusBarHeight
    private var selectedId: String? = null
    private var selectedName: String? = null


    /**
     * Sub list of the first category flagged isShow, or null if none is flagged; needs filters
     * set.
     */
    private fun getVisibleSubList(): List<FilterSub>? {
        // 遍历所有数据查找显示着的项
        for (i in filters!!.indices) {
            if (filters!![i].isShow) return filters!![i].sub
        }
        return null
    }

    /**
     * Keeps sub flags as they are, unlike showCategoryResetSubs.
     */
    private fun showCategory(position: Int) {
        filters?.forEach { it.isShow = false }
        filters!![position].isShow = true
    }

    // 当[position]是一级分类，且没有子类，显示它自己
    private fun showCategoryResetSubs(position: Int) {
        filters?.forEach { filter ->
            filter.isShow = false
            filter.sub?.forEach { it.isShow = false }
        }
        filters!![position].isShow = true
    }

    private fun showSub(list: List<FilterSub>, position: Int) {
        // Clears sub flags in every category, not only in the given list, so a single sub stays
        // marked across all of them.
        filters?.forEach { filter -> filter.sub?.forEach { it.isShow = false } }
        list[position].isShow = true
        subAdapter?.notifyDataSetChanged()
    }

    fun create(filters: List<BargainFilter>?, listener: (id: String?, subId: String?, subTitle: String) -> Unit): BargainFilterPopup {
        this.filters = filters

        val core = Core
        val popContentView = View.inflate(core.appContext, R.layout.pop_bargain_category, null)
        val rvCategory = popContentView.findViewById<RecyclerView>(R.id.rv_category)
        val rvInfo = popContentView.findViewById<RecyclerView>(R.id.rv_info)

        // Tapping the grey area outside the lists closes the popup.
        popContentView.findViewById<View>(R.id.v_grey_window).setOnClickListener {
            popupWindow?.dismiss()
        }

        categoryAdapter = BargainFilterAdapter(filters!!)
        rvCategory.layoutManager = LinearLayoutManager(core.appContext)
        rvCategory.adapter = categoryAdapter
        categoryAdapter?.setOnItemClickListener { adapter, _, position ->
            val categoryBean = adapter.data[position] as BargainFilter
            // 更新一级分类界面
            adapter.notifyDataSetChanged()

            // Any non-null sub, even an empty one, opens the second level.
            if (categoryBean.sub != null) {
                showCategory(position)

                // 选择了一级分类，同时显示二级分类
                selectedId = categoryBean.id
                selectedName = categoryBean.name
                subAdapter?.setNewData(categoryBean.sub)
            } else {
                showCategoryResetSubs(position)

                // 直接选择了一级，无二级分类，直接调用回调方法
                listener(categoryBean.id!!, null, categoryBean.name!!)
                popupWindow?.dismiss()
            }
        }

        // Starts from the category already flagged, so a sub pick made before any category click
        // still reports its id.
        val shownFilter = filters.firstOrNull { it.isShow }
        selectedId = shownFilter?.id
        selectedName = shownFilter?.name
        subAdapter = BargainFilterSubAdapter(getVisibleSubList())
        rvInfo.layoutManager = LinearLayoutManager(core.appContext)
        rvInfo.adapter = subAdapter
        subAdapter?.setOnItemClickListener { adapter, _, position ->
            val categoryBean = adapter.data[position] as FilterSub
            showSub(subAdapter!!.data, position)

            // E.g. picking position 0 under a category called "Shoes" reports "Shoes" and the sub
            // id, position 2 reports that sub's own name.
            val subTitle = if (position == 0) selectedName else categoryBean.name // 第一项使用一级分类名称作为小标题
            listener(selectedId, categoryBean.id!!, subTitle!!)
            popupWindow?.dismiss()
        }

        // Screen height minus dimenPx(40), dimenPx(88) and the status bar; e.g. 2400 − 120 − 264 −
        // 72 = 1944 if those calls returned 120 and 264.
        val popupHeight = ScreenUtils.getScreenHeight(core.appContext) - dimenPx(40) - dimenPx(88) - statusBarHeight

        popupWindow = PopupWindow(popContentView, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight).apply {
            // A focusable window takes key focus, so the back key can dismiss it.
            isFocusable = true
        }

        // Returned so a caller can chain create(...).showAt(...).
        return this
    }

    /**
     * The listener gets true once the popup is shown and false whenever it is dismissed.
     */
    fun showAt(view: View, listener: ((Boolean) -> Unit)? = null) {
        popupWindow?.showAsDropDown(view)
        popupWindow?.setOnDismissListener { listener?.invoke(false) }
        listener?.invoke(true)
    }
}
