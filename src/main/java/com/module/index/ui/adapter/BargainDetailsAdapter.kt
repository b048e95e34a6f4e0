/*
 * Renders a bargain detail page as a mixed list in which each entity's itemType picks the layout
 * registered in init and the convert function chosen in convert. Each function checks the entity
 * class with is before binding, so a type code paired with a different class leaves the row
 * unbound. Taps on the buy button and the shop root are only registered with addOnClickListener
 * here; the adapter's child-click listener receives them. Diary rows nest a horizontal
 * BargainDiaryImageAdapter for their media.
 */
package com.module.index.ui.adapter

import android.os.Build
import android.text.Html
import android.graphics.Paint
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.core.base.Core
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.shop.ShopBean
import com.comm.ui.util.ArticleTextHelper
import com.comm.ui.util.HtmlImageGetter
import com.module.index.R
import com.module.index.entity.ArticleMediaItemEntity
import com.module.index.entity.CardItemEntity
import com.module.index.entity.EmptyItemEntity
import content.HtmlTextEntity
import content.TitleTextEntity

/**
 * 描述：砍价详情adapter
 */
class BargainDetailsAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    /**
     * The type codes here and the when branches in convert form one table, so a new row type needs
     * both an addItemType entry and a branch.
     */
    init {
        addItemType(1004, R.layout.container_bargain_detail_content)

        addItemType(1005, R.layout.container_bargain_detail_diary_title)
        addItemType(1006, R.layout.container_bargain_detail_diary)

        addItemType(1007, R.layout.container_bargain_detail_shop_title)
        addItemType(1008, R.layout.container_bargain_detail_shop)

        addItemType(601, R.layout.container_text_title)
        addItemType(602, R.layout.container_text_html)
        addItemType(901, R.layout.container_bargain)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            1004 -> convertBargainContent(helper, item)

            1005 -> convertDiaryTitle(helper, item)
            1006 -> convertDiary(helper, item)

            1007 -> convertShopTitle(helper, item)
            1008 -> convertShop(helper, item)

            601 -> convertTitleText(helper, item)
            602 -> convertHtmlText(helper, item)
            901 -> convertEmpty(helper, item)
        }
    }

    /**
     * Type 901 only inflates container_bargain; nothing is bound.
     */
    private fun convertEmpty(holder: BaseViewHolder, entity: MultiItemEntity) {
    }

    private fun convertBargainContent(holder: BaseViewHolder, entity: MultiItemEntity) {
        if (entity is CardItemEntity) {
            entity.title?.run { holder.setText(R.id.tv_name, this) }
            // With count 12 and index 3 the line reads "12人正在种草，只剩下3个啦".
            var sub = "${entity.count}人正在种草，只剩下${entity.index}个啦"
            holder.setText(R.id.tv_bargain_count, sub)
            // subtitle fills the current price, and coverUrl below fills the struck-through
            // original price.
            holder.setText(R.id.tv_now_price, entity.subtitle)
            val strCost: TextView = holder.getView(R.id.tv_origin_price)
            strCost.text =entity.coverUrl
            strCost.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中间横线
            strCost.paint.isAntiAlias = true
            // A size of exactly 15 shows the 已抢完 label on the shape_corners5_dd background; any
            // other value shows 立即购买 on the primary shape.
            if (entity.size == 15) {
                holder.setText(R.id.btn_buy, "已抢完")
                holder.setBackgroundRes(R.id.btn_buy, R.drawable.shape_corners5_dd)
            } else {
                holder.setText(R.id.btn_buy, "立即购买")
                holder.setBackgroundRes(R.id.btn_buy, R.drawable.shape_corners5_primary)
            }
            // Registered after both branches, so the button reports taps in the 已抢完 state too.
            holder.addOnClickListener(R.id.btn_buy)
        }
    }

    /**
     * 探店笔记
     */
    private fun convertDiary(holder: BaseViewHolder, entity: MultiItemEntity) {
        if (entity is ArticleMediaItemEntity) {
            // Fields are read as they stand: id as the blogger name, name as the avatar URL, cover
            // as the like count and url as the subject title; a null id or name leaves the
            // recycled view's previous text or image.
            entity.id?.run { holder.setText(R.id.tv_blogger_name, this) }
            entity.name?.run { ImageLoader2.loadImage(mContext, this, holder.getView(R.id.iv_avatar)) }
            holder.setText(R.id.tv_like_count, entity.cover + "次点赞")
            holder.setText(R.id.tv_subject_title, entity.url)
            // Cleared first so that a recycled row whose new item has no media does not show the
            // previous item's images.
            holder.getView<RecyclerView>(R.id.rv_images).adapter = null
            entity.mediaList?.run {
                if (isNotEmpty()) {
                    // 图片列表
                    val imageList: RecyclerView = holder.getView(R.id.rv_images)
                    // Nested scrolling is off so that the inner horizontal list takes no part in
                    // the outer list's nested scroll.
                    imageList.isNestedScrollingEnabled = false
                    imageList.layoutManager = LinearLayoutManager(Core.instance.appContext, RecyclerView.HORIZONTAL, false)
                    // A fresh layout manager and adapter are set on every bind. With an empty
                    // list, the adapter cleared above stays unset.
                    imageList.adapter = BargainDiaryImageAdapter(entity.mediaList ?: this)
                }
            }
        }

    }

    private fun convertDiaryTitle(holder: BaseViewHolder, entity: MultiItemEntity) {
        if (entity is EmptyItemEntity) {
            holder.setText(R.id.tv_title, "探店小日记")
            holder.setText(R.id.tv_more, "更多相关")
            // Both the "more" text and its arrow are hidden, so only the title shows.
            holder.setGone(R.id.tv_more, true)
            holder.setGone(R.id.iv_more, true)
        }
    }

    private fun convertTitleText(holder: BaseViewHolder, entity: MultiItemEntity) {
        if (entity is TitleTextEntity) {
            holder.setText(R.id.tv_title, entity.text)
        }
    }

    /**
     * 加载富文本内容
     */
    private fun convertHtmlText(holder: BaseViewHolder, entity: MultiItemEntity) {
        if (entity is HtmlTextEntity) {
            // The getter gets the target TextView and the raw HTML and resolves img tags when the
            // HTML is parsed.
            val getter = HtmlImageGetter(holder.getView(R.id.tv_info), entity.text)
            // From API 24 the flagged overload is used in legacy mode; older versions use the
            // deprecated form without flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.getView<TextView>(R.id.tv_info).text = Html.fromHtml(entity.text, Html.FROM_HTML_MODE_LEGACY, getter, null)
            } else {
                @Suppress("DEPRECATION")
                holder.getView<TextView>(R.id.tv_info).text = Html.fromHtml(entity.text, getter, null)
            }
        }
    }

    private fun convertShop(holder: BaseViewHolder, entity: MultiItemEntity) {
        if (entity is ShopBean) {
            entity.run {
                ImageLoader2.loadCoverImage(mContext, cover, holder.getView(R.id.iv_cover))
                holder.setText(R.id.tv_title, name)
                holder.setText(R.id.tv_category, category)
                ArticleTextHelper.setScoreText(holder.getView(R.id.tv_carrot_score), score)
                // With region "A", distance "1km" and price "50" the line reads "A  | 1km       人均
                // 50".
                holder.setText(R.id.tv_info, "$region  | $distance       人均 $price")
            }
        }
        // This sits outside the type check, so every type-1008 row reports root taps even when its
        // entity is not a ShopBean.
        holder.addOnClickListener(R.id.container_shop_root)
    }

    private fun convertShopTitle(holder: BaseViewHolder, entity: MultiItemEntity) {
        if (entity is EmptyItemEntity) {
            holder.setText(R.id.tv_title, "商家详情")
            holder.setText(R.id.tv_more, "更多相关")
            holder.setGone(R.id.tv_more, true)
            holder.setGone(R.id.iv_more, true)
        }
    }

}
