/*
 * Shows selectable date cells and highlights the one whose adapter position equals
 * selectedPosition. The selection starts at 0, so the first cell is highlighted before any call.
 * setSelectedPosition rebinds every row, while setSelectedPositionSilently only stores the value
 * and lets the colors catch up at the next bind.
 */
package com.module.index.ui.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.extend.setBackgroundColorRes
import com.comm.core.extend.setTextColorRes
import com.comm.ui.bean.vip.CardDateBean
import com.module.index.R

/**
 * 会员时间适配器
 *
 * @property selectedPosition 当前选择的
 */
internal class VipTimeAdapter : BaseQuickAdapter<CardDateBean,BaseViewHolder>(R.layout.item_vip_reserve_time,null)
{
    private var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, bean: CardDateBean?){
        if (bean == null){
            return
        }

        val sb = StringBuilder()
        // Without a dateFormat the text is a newline followed by the weekday; without a weekday no
        // newline is added.
        if (!TextUtils.isEmpty(bean.dateFormat)){
            sb.append(bean.dateFormat)
        }
        if (!TextUtils.isEmpty(bean.weekday)){
            sb.append("\n")
            sb.append(bean.weekday)
        }

        helper.setText(R.id.tv_time,sb.toString())
        // Both branches set the text color and the background so that a recycled cell does not
        // keep an earlier highlight.
        if (helper.adapterPosition == getCurrentPosition()){
            helper.getView<TextView>(R.id.tv_time).setTextColorRes(R.color.colorPrimary)
            helper.getView<TextView>(R.id.tv_time).setBackgroundColorRes(R.color.vip_time_bg)
        }else {
            helper.getView<TextView>(R.id.tv_time).setTextColorRes(R.color.vip_time_bg)
            helper.getView<TextView>(R.id.tv_time).setBackgroundColorRes(R.color.white)
        }
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun getCurrentPosition(): Int {
        return selectedPosition
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    /**
     * Callers must trigger a rebind themselves for this change to show.
     */
    fun setSelectedPositionSilently(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }
}
