/*
 * Binds each ProductBean into a bargain result row: cover and label images, name and shop text, an
 * optional extra block with a nested horizontal image list, an optional coupon strip, and a set of
 * live stats. `convert` does the full bind and ends by calling `bindStats`. `convertPayloads`
 * reruns only `bindStats`, so counts, prices and the button state can refresh without reloading
 * images or rebuilding nested lists. Taps on the bookmark, bargain button, avatar and card are
 * handed to the host as child clicks.
 */
package com.module.index.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.base.Core
import com.comm.core.extend.dimenPx
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.bargain.ProductBean
import com.daldara.core.widget.BargainButton
import com.module.index.R

class BargainResultAdapter(var hostContext: Context) :
    BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_bargains) {

    /**
     * Each row's nested image list is given this one pool, so their item views can be reused
     * across rows instead of each inner list keeping its own.
     */
    val recycledViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    override fun convert(helper: BaseViewHolder, bean: ProductBean?) {
        if (bean == null) return

        // cover图
        bean.cover?.let {
            ImageLoader2.loadResized(
                it,
                helper.getView(R.id.iv_cover),
                dimenPx(150),
                dimenPx(150)
            )
        }

        // BaseViewHolder.setGone shows the view on true and hides it on false; each branch sets
        // visibility both ways because recycled rows would otherwise keep the previous item's
        // state.
        if (bean.labelImageUrl != null) {
            helper.setGone(R.id.sdv_label, true)
            ImageLoader2.load(mContext, bean.labelImageUrl, helper.getView(R.id.sdv_label))
        } else {
            helper.setGone(R.id.sdv_label, false)
        }

        helper.setText(R.id.tv_product_name, bean.title)
        helper.setText(R.id.tv_shop_name, bean.shopName)
        // Two spaces and a bar join the fields, e.g. region "A" and distance "1km" give "A  |
        // 1km".
        helper.setText(R.id.tv_info, "${bean.region}  | ${bean.distance}")

        // The dish block and the `iv_line` divider are shown inversely; a null bargainExtra falls
        // to the elvis branch and hides the whole extra container.
        bean.bargainExtra?.let {
            if (!TextUtils.isEmpty(it.dishName)) {
                helper.setGone(R.id.ll_heart_election, true)
                helper.setGone(R.id.iv_line, false)
                helper.setText(R.id.tv_heart_election, it.dishName)
            } else {
                helper.setGone(R.id.ll_heart_election, false)
                helper.setGone(R.id.iv_line, true)
            }
            // 额外信息
            helper.setGone(R.id.container_extra, true)
            helper.setText(R.id.tv_extra_title, it.subjectTitle)
            it.user?.let { user ->
                if (user.avt != null) {
                    ImageLoader2.loadAvatar(
                        hostContext,
                        user.avt!!,
                        helper.getView(R.id.iv_extra_avatar)
                    )
                }
            }

            // Every bind installs a fresh layout manager and adapter on the nested list, then
            // points it at the shared pool.
            helper.getView<RecyclerView>(R.id.rv_extra_images).run {
                layoutManager =
                    LinearLayoutManager(Core.appContext, LinearLayoutManager.HORIZONTAL, false)
                adapter = ExtraImagesAdapter(hostContext, it.images)
                setRecycledViewPool(recycledViewPool)
            }
        } ?: helper.setGone(R.id.container_extra, false)

        if (!bean.couponsList.isNullOrEmpty()) {
            helper.setGone(R.id.container_coupon, true)
            helper.getView<RecyclerView>(R.id.rv_extra_coupon).run {
                layoutManager =
                    LinearLayoutManager(Core.appContext, LinearLayoutManager.HORIZONTAL, false)
                adapter = CouponsAdapter(bean.couponsList).apply {
                    setOnItemClickListener { adapter, view, position: Int ->
                    }
                }
            }
        } else {
            helper.setGone(R.id.container_coupon, false)
        }

        // 状态
        bindStats(helper, bean)

        // These ids become child clicks, so taps reach the host's item-child click listener rather
        // than being handled here.
        helper.addOnClickListener(
            R.id.tv_bookmark,
            R.id.iv_bookmark,
            R.id.btn_bargain,
            R.id.iv_extra_avatar,
            R.id.cv_item
        )
    }

    /**
     * BaseQuickAdapter routes binds that carry a non-empty payload list here, so only the stats
     * are refreshed.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: ProductBean?, payloads: MutableList<Any>) {
        bindStats(helper, item)
    }

    private fun bindStats(helper: BaseViewHolder, bean: ProductBean?) {
        if (bean == null) {
            return
        }
        helper.setText(R.id.tv_view_count, bean.viewCount.toString())
        helper.setText(R.id.tv_bargain_count, bean.bargainCount.toString())
        helper.setText(R.id.btn_bargain, bean.bargainStatusLabel)

        // 置顶
        helper.setText(R.id.tv_bookmark, "置顶")
        if (bean.isBookmark) {
            helper.setImageResource(R.id.iv_bookmark, R.drawable.ic_sticky_post_orange)
        } else {
            helper.setImageResource(R.id.iv_bookmark, R.drawable.ic_sticky_post_gray)
        }

        // Prices are blanked first so a recycled row whose item lacks either price shows nothing
        // rather than stale values.
        helper.setText(R.id.tv_now_price, "")
        helper.setText(R.id.tv_origin_price, "")
        bean.priceGroup?.let { priceGroup ->
            if (priceGroup.nowPrice != null && priceGroup.originPrice != null) {
                helper.setText(R.id.tv_now_price, priceGroup.nowPrice?.display)
                helper.setText(R.id.tv_origin_price, priceGroup.originPrice?.display)
                // Assigning `flags` replaces every earlier paint flag, which is why anti-aliasing
                // is switched back on in the next step.
                helper.getView<TextView>(R.id.tv_origin_price).paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG
                helper.getView<TextView>(R.id.tv_origin_price).paint.isAntiAlias = true
            }
        }

        helper.getView<BargainButton>(R.id.btn_bargain).status = bean.bargainStatus
    }
}
