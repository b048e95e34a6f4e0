/*
 * Loads each banner page's cover image into the SimpleDraweeView, resized to the full screen width
 * by half of it, for example 1080 by 540 pixels.
 */
package com.pelviza.module.diary.main.ui.adapter

import cn.bingoogolapple.bgabanner.BGABanner
import com.comm.ui.bean.BannerBean
import com.facebook.drawee.view.SimpleDraweeView
import com.pelviza.library.utils.ViewUtils

class BannerImageAdapter : BGABanner.Adapter<SimpleDraweeView, BannerBean> {

    override fun fillBannerItem(banner: BGABanner?, view: SimpleDraweeView?, data: BannerBean?, position: Int) {
        ViewUtils.loadImageResized(data!!.cover, view, ViewUtils.getScreenWidth(), ViewUtils.getScreenWidth() / 2)
    }
}
