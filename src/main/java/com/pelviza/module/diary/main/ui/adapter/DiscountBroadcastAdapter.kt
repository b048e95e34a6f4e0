package com.pelviza.module.diary.main.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.pelviza.core.model.bean.discount.DiscountBroadcastBean
import com.pelviza.daldara.R
import com.pelviza.library.utils.ViewUtils
import com.stx.xmarqueeview.XMarqueeView
import com.stx.xmarqueeview.XMarqueeViewAdapter

/**
 * Feeds the vault card's marquee: one row per broadcast, with the user's avatar and the message.
 */
class DiscountBroadcastAdapter(list: List<DiscountBroadcastBean>, private val context: Context) :
    XMarqueeViewAdapter<DiscountBroadcastBean>(list) {

    override fun onCreateView(parent: XMarqueeView): View =
        LayoutInflater.from(context).inflate(R.layout.item_discount_broadcast, parent, false)

    override fun onBindView(parent: View, view: View, position: Int) {
        val bean = mDatas[position]
        ViewUtils.loadImageResized(bean.userAvt, view.findViewById<SimpleDraweeView>(R.id.sdv_avt), ViewUtils.dpToPx(20), ViewUtils.dpToPx(20))
        view.findViewById<TextView>(R.id.tv_content)!!.text = bean.message
    }

    /**
     * Swaps in a new list; the marquee redraws from it.
     */
    fun updateData(list: List<DiscountBroadcastBean>) {
        setData(list)
    }
}
