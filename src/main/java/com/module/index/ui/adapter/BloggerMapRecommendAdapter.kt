/*
 * Binds MapMarkerBean rows in the blogger subject layout. The first row gets a wider left margin,
 * and the cover and avatar come from the bean's first subject. Shop address, name and per-person
 * price are set to empty text when missing. Taps on address and shop name go to the child-click
 * listener.
 */
package com.module.index.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.extend.dimenPx
import com.comm.core.utils.UIUtil
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.map.MapMarkerBean
import com.module.index.R

class BloggerMapRecommendAdapter : BaseQuickAdapter<MapMarkerBean, BaseViewHolder>(R.layout.item_blogger_subject, null) {


    override fun convert(helper: BaseViewHolder, bean: MapMarkerBean?) {
        bean ?: return

        // Position 0 gets a left margin of dimenPx(16) and every other row dimenPx(6); the right
        // margin is dimenPx(6) in both cases.
        if (helper.adapterPosition == 0) {
            UIUtil.setMargins(
                helper.getView(R.id.rl_root),
                dimenPx(16),
                0,
                dimenPx(6),
                0
            )
        } else {
            UIUtil.setMargins(
                helper.getView(R.id.rl_root),
                dimenPx(6),
                0,
                dimenPx(6),
                0
            )
        }

        if (bean.subjects.size > 0){
            var mImageUrl: String?=null
            // A video cover is preferred over the first image; if neither exists, no cover is
            // loaded.
            if (bean.subjects[0].video!=null){
                mImageUrl =bean.subjects[0].video!!.cover
            }
            else if (bean.subjects[0].images != null && bean.subjects[0].images.size > 0)
                mImageUrl = bean.subjects[0].images[0].url

            if (mImageUrl != null)
                ImageLoader2.loadRoundedImage(mContext, mImageUrl, helper.getView(R.id.iv_cover), dimenPx(8))

            bean.subjects[0].userAvt?.let {
                ImageLoader2.loadImage(mContext, it, helper.getView(R.id.iv_avt))
            }
        }


        bean.shopAddress?.let {
            helper.setText(R.id.tv_address, it)
        } ?: helper.setText(R.id.tv_address, "")
        bean.shopName?.let {
            helper.setText(R.id.tv_shop, it)
        } ?: helper.setText(R.id.tv_shop, "")
        bean.shopPrice?.let {
            // For a shopPrice of 58 the text is "/人均￥58".
            helper.setText(R.id.tv_price,"/人均￥${it}")
        } ?: helper.setText(R.id.tv_price, "")

        helper.addOnClickListener(R.id.tv_address, R.id.tv_shop)
    }
}
