/*
 * Feeds a RecyclerView with a mixed list of ShopProduct items, drawing Shop entries with the shop
 * layout and every other entry with the set-meal layout. getItemCount and getItemViewType agree on
 * a single pulsing placeholder row while data is empty, and replaceData swaps the content and
 * refreshes everything. onBindViewHolder routes each holder to bindBargain or bindShop, which fill
 * the binding and attach click handlers. A row click opens a detail screen, and the bargain button
 * reports to the listener given through setBargainOnClickListener.
 */
package com.pelviza.module.diary.community.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.ui.bean.article.Bargain
import com.comm.ui.bean.article.Shop
import com.comm.ui.bean.article.ShopProduct
import com.daldara.app.RtApplication
import com.daldara.core.support.inflate3
import com.daldara.core.widget.setTextWithDeltaIconDrawable
import com.pelviza.core.utils.UIUtil
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ItemCommunityShopBinding
import com.pelviza.daldara.databinding.ItemSetMealBinding
import com.pelviza.module.bargains.ui.activity.BargainDetailActivity

/**
 * provide bargain adapter for community
 */
class SetMealAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; any unmatched
     * code falls through to the placeholder layout.
     */
    companion object {
        const val VIEW_TYPE_SET_MEAL = 201
        const val VIEW_TYPE_SHOP = 202
        const val VIEW_TYPE_PLACEHOLDER = 203
    }

    /**
     * Backing list shared by counting, typing and binding; replaceData also notifies the adapter,
     * so changing this list directly needs a manual notify.
     */
    var data: MutableList<ShopProduct> = arrayListOf()

    /**
     * Optional; while unset, bargain button taps do nothing.
     */
    private var bargainClickListener: BargainClickListener? = null

    /**
     * A null bargain, which onBindViewHolder passes when a set-meal row's item is not a Bargain,
     * leaves the row as it was. Cover and title are only written when non-empty, otherwise those
     * views keep whatever they held before.
     */
    private fun bindBargain(holder: SetMealViewHolder, bargain: Bargain?) {
        if (bargain == null) return
        if (!TextUtils.isEmpty(bargain.cover)) {
            UIUtil
                .loadImageSized(
                    bargain.cover,
                    holder.binding.sdvCover,
                    UIUtil.dipToPx(72),
                    UIUtil.dipToPx(72)
                )
        }
        if (!TextUtils.isEmpty(bargain.title)) {
            holder.binding.tvTitle.text = bargain.title
        }
        holder.binding.tvPrice.setTextWithDeltaIconDrawable(bargain.price?.now?.display ?: "")
        holder.binding.tvCostPrice.apply {
            text = bargain.price?.origin?.display ?: ""
            // Assigning flags sets strike-through alone as the paint's flags, so the original
            // price is drawn crossed out.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            paint.isAntiAlias = true
        }
        holder.binding.tvVisitCount.text = bargain.viewCount?.toString() ?: ""
        holder.binding.tvBargainCount.text = bargain.bargainCount?.toString() ?: ""
        holder.binding.ibBargain.apply {
            // A missing status falls back to 0.
            status = bargain.bargainStatus ?: 0
            text = bargain.bargainStatusLabel
            setOnClickListener { onBargainButtonClick(bargain, it) }
        }
        holder.binding.root.setOnClickListener { openBargainDetail(bargain, it) }
    }

    private fun onBargainButtonClick(bargain: Bargain, v: View) {
        // The position is looked up by equality in data, giving -1 if the bargain is not in the
        // list; the view argument is not used.
        bargainClickListener?.onBargainClick(bargain, data.indexOf(bargain))
    }

    private fun openBargainDetail(bargain: Bargain, v: View) {
        val intent = Intent(RtApplication.getAppContext(), BargainDetailActivity::class.java)
        // Starting an activity from the application context rather than from an activity requires
        // NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("productId", "${bargain.id}")
        RtApplication.getAppContext().startActivity(intent)
    }

    @SuppressLint("SetTextI18n")
    private fun bindShop(vHolder: ShopHolder, shop: Shop?) {
        if (shop == null) return
        if (!TextUtils.isEmpty(shop.name)) {
            vHolder.binding.tvTitle.text = shop.name
        }

        vHolder.binding.tvPrice.text = "人均 ￥${shop.price}"
        if (!TextUtils.isEmpty(shop.cover)) {
            UIUtil
                .loadImageSized(
                    shop.cover, vHolder.binding.sdvCover, UIUtil.dipToPx(72),
                    UIUtil.dipToPx(72)
                )
        }

        // Joins the non-empty category, address and distance, each followed by a separator; e.g.
        // category Cafe, no address and distance 1km give "Cafe | 1km | ", and all empty gives an
        // empty label.
        val stringBuilder = StringBuilder()
        if (!TextUtils.isEmpty(shop.category)) {
            stringBuilder.append("${shop.category} | ")
        }
        if (!TextUtils.isEmpty(shop.address)) {
            stringBuilder.append("${shop.address} | ")
        }
        if (!TextUtils.isEmpty(shop.distance)) {
            stringBuilder.append("${shop.distance} | ")
        }
        vHolder.binding.tvType.text = stringBuilder.toString()

        vHolder.binding.root.setOnClickListener { openBusinessDetail(shop, it) }
    }

    private fun openBusinessDetail(shop: Shop, view: View) {
        // An id of 0 is treated as having no detail page, so the tap is ignored.
        if (shop.id == 0L) {
            return
        }

        // Navigation goes through a router path rather than an explicit Intent, with the id passed
        // as a string extra.
        ARouter.getInstance()
            .build("/Index/BusinessDetailActivity")
            .withString("shopId", "${shop.id}")
            .navigation()
    }

    override fun getItemCount(): Int {
        // An empty list still reports one row so the placeholder can be shown.
        return if (data.size == 0) {
            1
        } else {
            data.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Must mirror getItemCount: with empty data, position 0 is the placeholder and data is
        // never indexed.
        return if (data.size == 0) {
            VIEW_TYPE_PLACEHOLDER
        } else {
            // Only Shop is checked; every other ShopProduct subtype is treated as a set meal.
            when (data[position]) {
                is Shop -> VIEW_TYPE_SHOP
                else -> VIEW_TYPE_SET_MEAL
            }
        }
    }

    fun replaceData(productList: List<ShopProduct>) {
        data.clear()
        data.addAll(productList)
        // Full refresh, since the placeholder row may appear or disappear and no item-level diff
        // is computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Placeholder holders match neither branch and get no binding; the as? casts yield null on
        // a type mismatch, which the bind methods ignore.
        if (holder is SetMealViewHolder) {
            val item = data[position] as? Bargain
            bindBargain(holder, item)
        } else if (holder is ShopHolder) {
            val item = data[position] as? Shop
            bindShop(holder, item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return when (viewType) {
            VIEW_TYPE_SET_MEAL -> SetMealViewHolder(parent.inflate3(R.layout.item_set_meal))
            VIEW_TYPE_SHOP -> ShopHolder(parent.inflate3(R.layout.item_community_shop))
            else -> ShopPlaceholder(parent.inflate3(R.layout.item_placeholder))

        }
    }

    fun setBargainOnClickListener(bargainOnClickListener: BargainClickListener) {
        bargainClickListener = bargainOnClickListener
    }

    class SetMealViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * DataBindingUtil.bind returns null when the view has no generated binding; the !! turns
         * that into a crash when the holder is created.
         */
        var binding: ItemSetMealBinding =
            DataBindingUtil.bind(view)!!
    }

    class ShopHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ItemCommunityShopBinding =
            DataBindingUtil.bind(view)!!
    }

    class ShopPlaceholder(view: View) : RecyclerView.ViewHolder(view) {

        init {
            // Pulses the skeleton image between 40% and 20% opacity, reversing every 500 ms
            // forever; it starts once when the holder is created, not on each bind.
            val mShopAnimation = AlphaAnimation(0.4F, 0.2F)
            mShopAnimation.duration = 500
            mShopAnimation.repeatMode = AlphaAnimation.REVERSE
            mShopAnimation.repeatCount = AlphaAnimation.INFINITE
            view.findViewById<ImageView>(R.id.skeleton)!!
                .startAnimation(mShopAnimation)
        }
    }

    /**
     * Receives the tapped bargain and its index in data, which may be -1.
     */
    interface BargainClickListener {
        fun onBargainClick(bargain: Bargain, position: Int)
    }
}
