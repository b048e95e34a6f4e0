/*
 * Binds ProductBean rows for a bargain list. convert does the full bind: cover, corner label, shop
 * text, an optional extra block with a nested horizontal image list, an optional coupon list and a
 * barrage player. It then calls bindItem for counts, prices, bookmark and button status.
 * convertPayloads sends partial refreshes through bindItem alone. All rows share two pools: one
 * for barrage item bindings, which is refilled in onViewRecycled and emptied in
 * onDetachedFromRecyclerView, and a RecycledViewPool used by every row's nested image list.
 */
package com.module.index.ui.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.base.Core
import com.comm.core.extend.dimenPx
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.bargain.ProductBean
import com.facebook.drawee.view.SimpleDraweeView
import com.daldara.core.widget.BargainButton
import com.daldara.core.widget.barrage.Barrage
import com.daldara.core.widget.barrage.BarragePlayer
import com.daldara.core.widget.setTextWithDeltaIconDrawable
import com.module.index.R

class BargainsAdapter(var fragment: Fragment) :
    BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_bargains, null) {


    /**
     * Mood(弹幕) 回收池
     */
    private val barrageItemPool: BarragePlayer.ItemCachingPool by lazy {
        BarragePlayer.ItemCachingPool()
    }

    /**
     * 附加图片列表 回收池
     */
    private val recycledViewPool = androidx.recyclerview.widget.RecyclerView.RecycledViewPool()


    /**
     * Shared by the full bind and the payload bind, and returns at once on a null item. Prices are
     * shown only when priceGroup and both its prices are non-null; otherwise both price views are
     * set to empty text, so a recycled row does not keep old prices.
     */
    private fun bindItem(holder: BaseViewHolder, item: ProductBean?, payloads: List<Any>?) {
        item ?: return

        holder.setText(R.id.tv_view_count, "${item.viewCount}")
        holder.setText(R.id.tv_bargain_count, "${item.bargainCount}")
        holder.setText(R.id.btn_bargain, item.bargainStatusLabel)
        holder.setText(R.id.tv_bookmark, "置顶")
        if (item.isBookmark) {
            holder.setImageResource(R.id.iv_bookmark, R.drawable.ic_sticky_post_orange)
        } else {
            holder.setImageResource(R.id.iv_bookmark, R.drawable.ic_sticky_post_gray)
        }
        val priceGroup = item.priceGroup
        if (null != priceGroup && priceGroup.nowPrice != null && priceGroup.originPrice != null) {
            holder.getView<TextView>(R.id.tv_now_price)
                .setTextWithDeltaIconDrawable(item.priceGroup.nowPrice.display)
            holder.setText(R.id.tv_origin_price, item.priceGroup.originPrice.display)
            // Assigning flags replaces every paint flag, anti-aliasing included, which is why
            // anti-aliasing is switched back on in the next statement.
            holder.getView<TextView>(R.id.tv_origin_price).paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG //中划线
            holder.getView<TextView>(R.id.tv_origin_price).paint.isAntiAlias = true
        } else {
            holder.setText(R.id.tv_now_price, "")
            holder.setText(R.id.tv_origin_price, "")
        }

        // The button's text comes from bargainStatusLabel above, while the status value goes to
        // the BargainButton itself.
        holder.getView<BargainButton>(R.id.btn_bargain).status = item.bargainStatus
    }


    override fun convert(helper: BaseViewHolder, bean: ProductBean?) {
        bean ?: return

        //图片
        bean.cover?.let { cover ->
            ImageLoader2.loadResizedImage(
                cover,
                helper.getView<SimpleDraweeView>(R.id.iv_cover),
                dimenPx(150),
                dimenPx(150)
            )
        }
        // A null cover clears the image, so a recycled row does not show the previous product's
        // cover; the cast selects the String overload of setImageURI.
        if (bean.cover == null) {
            helper.getView<SimpleDraweeView>(R.id.iv_cover).setImageURI(null as String?)
        }


        //左上角标签
        bean.labelImageUrl?.let {
            helper.setGone(R.id.sdv_label, true)
            ImageLoader2.loadImage(mContext, it, helper.getView(R.id.sdv_label))
        } ?: let { helper.setGone(R.id.sdv_label, false) }


        //商品名称
        helper.setText(R.id.tv_product_name, bean.title)

        //商品所属的店铺
        helper.setText(R.id.tv_shop_name, bean.shopName)

        //商品的店铺信息： 商圈 | 距离
        helper.setText(R.id.tv_info, bean.region + "  | " + bean.distance)

        //附加信息
        bean.bargainExtra?.let { bargainExtra ->

            //菜品
            if (!TextUtils.isEmpty(bargainExtra.dishName)) {
                // The divider iv_line is shown exactly when the dish row is hidden, and hidden
                // when it is shown.
                helper.setGone(R.id.ll_heart_election, true)
                helper.setGone(R.id.iv_line, false)
                helper.setText(R.id.tv_heart_election, bargainExtra.dishName)
            } else {
                helper.setGone(R.id.ll_heart_election, false)
                helper.setGone(R.id.iv_line, true)
            }

            helper.setGone(R.id.container_extra, true)
            helper.setText(R.id.tv_extra_title, bargainExtra.subjectTitle)

            bargainExtra.user?.avt?.let { avt ->
                ImageLoader2.loadImageWithFragment(
                    fragment,
                    avt,
                    helper.getView<ImageView>(R.id.iv_extra_avatar)
                )
            }

            //附加图片
            helper.getView<androidx.recyclerview.widget.RecyclerView>(R.id.rv_extra_images).run {
                // A new layout manager and a new adapter over this bean's bargainExtra.images are
                // built on every bind.
                layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                    Core.appContext,
                    androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL,
                    false
                )

                adapter = BargainExtraImagesAdapter(
                    fragment,
                    bargainExtra.images
                )

                //setRecycledViewPool
                setRecycledViewPool(this@BargainsAdapter.recycledViewPool)
            }
        } ?: let {
            helper.setGone(R.id.container_extra, false)
        }

        //优惠券
        bean.couponsList?.let { coupons ->
            if (coupons.size > 0) {
                helper.setGone(R.id.container_coupon, true)

                helper.getView<androidx.recyclerview.widget.RecyclerView>(R.id.rv_extra_coupon)
                    .run {
                        layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                            Core.appContext,
                            androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL,
                            false
                        )
                        adapter = CouponsAdapter(coupons)
                    }
            } else {
                // An empty coupon list hides the coupon block, just as a null list does.
                helper.setGone(R.id.container_coupon, false)
            }
        } ?: let {
            helper.setGone(R.id.container_coupon, false)
        }


        bindItem(helper, bean, null)

        //Barrage(弹幕)
        helper.getView<BarragePlayer>(R.id.barragePlayer).run {
            setupCachingPool(barrageItemPool) //setup cachePool

            // Null moods become an empty list, so setData is still called, with no items, instead
            // of being skipped.
            val moods = bean.moods ?: emptyList()
            val data = moods.map { mood ->
                Barrage(
                    icon = mood.icon, body = mood.body
                )
            }

            setData(data)
        }

        // Taps on these child ids, cv_item included, are reported through the adapter's
        // child-click listener.
        helper.addOnClickListener(
            R.id.tv_bookmark,
            R.id.iv_bookmark,
            R.id.btn_bargain,
            R.id.iv_extra_avatar,
            R.id.cv_item
        )
    }

    /**
     * Partial refresh: only bindItem runs, so cover, label, extra block, coupons and barrage keep
     * what the last full convert set.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: ProductBean?, payloads: List<Any>) {
        bindItem(helper, item, payloads)
    }


    /**
     * Hands the row's barrage bindings back to the shared pool before the holder is reused; the
     * null check covers holders that lack that view.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)

        val view: BarragePlayer? =
            holder.getView(com.comm.ui.R.id.barragePlayer)
        view?.let {
            barrageItemPool.recycleBindingFrom(it)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        // 清空弹幕回收池
        barrageItemPool.clear()
    }
}
