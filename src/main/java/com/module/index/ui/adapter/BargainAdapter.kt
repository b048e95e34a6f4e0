/*
 * Binds a list of Bargain items into ItemBargainBinding rows. Tapping a row opens the bargain
 * detail route, and tapping the bargain button reports to itemClickListener. replaceData swaps the
 * whole list and redraws every row. updateBargain swaps one entry and passes it as a payload, so
 * the payload overload refreshes only price, count and button state through bindBargainState. The
 * adapter keeps its own list, and both bind paths read it by position.
 */
package com.module.index.ui.adapter

import android.content.Intent
import android.graphics.Paint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.databinding.ItemBargainBinding
import com.comm.core.extend.dimenPx
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.article.Bargain
import com.daldara.core.support.BindingViewHolder
import com.daldara.core.support.inflater

/**
 * 介绍：砍价adapter
 */
class BargainAdapter : RecyclerView.Adapter<BindingViewHolder<ItemBargainBinding>>() {

    /**
     * Receives the tapped bargain and its index, looked up at tap time; while this is null, button
     * taps do nothing.
     */
    var itemClickListener: ((Bargain, Int) -> Unit)? = null

    private val bargains = mutableListOf<Bargain>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemBargainBinding> {
        return BindingViewHolder(ItemBargainBinding.inflate(parent.inflater, parent, false))
    }

    /**
     * Full bind for cover, title and view count, and also count and button state; prices are not
     * set here but in bindBargainState, which the payload overload runs after this.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<ItemBargainBinding>, position: Int) {
        val bargain = bargains[position]
        holder.binding.run {
            ImageLoader2.loadCover(sdvCover, bargain.cover ?: "", dimenPx(72), dimenPx(72))
            titleText.text = bargain.title
            // A null count shows as empty text; a number shows through toString, so 120 becomes
            // "120".
            visitCountText.text = (bargain.viewCount ?: "").toString()
            root.setOnClickListener {
                ARouter.getInstance().build("/App/BargainDetailActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .withString("productId", bargain.id.toString()).navigation()
            }

            bargainCountText.text = (bargain.bargainCount ?: "").toString()
            bargainButton.status = bargain.bargainStatus ?: -1
            bargainButton.text = bargain.bargainStatusLabel ?: ""
            // indexOf compares with equals, so the index passed is that of the first equal entry,
            // or -1 if the bargain is no longer in the list.
            bargainButton.setOnClickListener { itemClickListener?.invoke(bargain, bargains.indexOf(bargain)) }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemBargainBinding>, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, so the base call routes to the two-argument
        // bind; with a payload only the state below is refreshed.
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)

        bindBargainState(holder, position)
    }

    override fun getItemCount(): Int = bargains.size

    fun replaceData(data: List<Bargain>) {
        bargains.clear()
        bargains.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * 更新砍价信息
     */
    fun updateBargain(position: Int, second: Bargain) {
        bargains[position] = second
        // Passing the new bargain as the payload makes the payload overload skip the full bind, so
        // cover and title views are left as they are.
        notifyItemChanged(position, second)
    }

    /**
     * 刷新价格与砍价状态（局部刷新时也会调用）
     */
    private fun bindBargainState(holder: BindingViewHolder<ItemBargainBinding>, position: Int) {
        val bargain = bargains[position]
        holder.binding.run {
            priceText.text = bargain.price?.now?.display ?: ""
            costPriceText.text = bargain.price?.origin?.display ?: ""
            costPriceText.paint.run {
                // Assigning flags replaces every existing paint flag with strike-through alone,
                // which is why anti-aliasing is set again right after.
                flags = Paint.STRIKE_THRU_TEXT_FLAG
                isAntiAlias = true
            }

            bargainCountText.text = (bargain.bargainCount ?: "").toString()
            bargainButton.status = bargain.bargainStatus ?: -1
            bargainButton.text = bargain.bargainStatusLabel ?: ""
            bargainButton.setOnClickListener { itemClickListener?.invoke(bargain, bargains.indexOf(bargain)) }
        }
    }
}
