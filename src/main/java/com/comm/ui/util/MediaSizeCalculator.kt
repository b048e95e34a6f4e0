/*
 * Works out how tall to draw an article's media when it is scaled to MEDIA_WIDTH_BASE, half of the
 * screen width minus 32dp, keeping its aspect ratio. Zero widths or heights fall back to
 * screen-based defaults, and results are capped at MAX_HEIGHT, 40% of the real screen height. All
 * four values are read once, when the object is first used.
 */
package com.comm.ui.util

import com.comm.core.utils.UIUtil
import com.comm.ui.bean.article.ArticleBean

object MediaSizeCalculator {

    private val DEFAULT_WIDTH = UIUtil.screenWidth
    private val DEFAULT_HEIGHT = (UIUtil.realScreenHeight * 0.65).toInt()
    private val MEDIA_WIDTH_BASE = (UIUtil.screenWidth - UIUtil.dipToPx(32)) / 2
    private val MAX_HEIGHT = (UIUtil.realScreenHeight * 0.4).toInt()


    fun scaleHeight(width: Int, height: Int): Int {
        val realWidth = if (width == 0) DEFAULT_WIDTH else width
        val realHeight = if (height == 0) DEFAULT_HEIGHT else height
        // Height times the width ratio. With a base of 500, a 1000×800 image gives 800 × 0.5 =
        // 400, before the cap.
        val scaleHeight = (realHeight * (MEDIA_WIDTH_BASE * 1.0 / realWidth)).toInt()
        return if (scaleHeight > MAX_HEIGHT) MAX_HEIGHT else scaleHeight
    }

    fun calcMediaHeight(data: ArticleBean): Int {
        var w = 0
        var h = 0
        if (data.video != null) {
            w = if (data.video!!.width == 0) DEFAULT_WIDTH else data.video!!.width
            h = if (data.video!!.height == 0) DEFAULT_HEIGHT else data.video!!.height
        } else if (data.images?.isNotEmpty() == true) {
            val media = data.images!![0]
            w = when {
                media == null -> 0
                media.width == 0 -> DEFAULT_WIDTH
                else -> media.width
            }
            h = when {
                media == null -> 0
                media.height == 0 -> DEFAULT_HEIGHT
                else -> media.height
            }
        }
        // With no video and no images, or a null first image, w and h stay 0. 0 × (base / 0) is
        // NaN, which toInt turns into 0, so the result is 0.
        val scaleHeight = (h * (MEDIA_WIDTH_BASE * 1.0 / w)).toInt()
        return if (scaleHeight > MAX_HEIGHT) MAX_HEIGHT else scaleHeight
    }
}
