/*
 * Declares a Serializable callback that is invoked with the picked video item.
 */
package com.module.publish.util

import com.ypx.imagepicker.bean.ImageItem

import java.io.Serializable

interface OnSelectVideoClickListener : Serializable {
    /**
     * @param item 用户点击发视频
     */
    fun onVideoClick(item: ImageItem)
}
