/*
 * Extension that loads a supported source into this ImageView through GlideHelper's request
 * manager; any other argument type starts no request and leaves the view as it is.
 */
package com.comm.core.utils.picture

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import java.io.File

/**
 * 加载图片，仅处理资源id、字符串、文件、Bitmap、Drawable 和 Uri，其他类型忽略
 */
fun ImageView.loadImage(url: Any) {
    if (url is Int || url is String || url is File ||
        url is Bitmap || url is Drawable || url is Uri
    ) {
        GlideHelper.getRequestManager(context).load(url)
            .into(this)
    }
}
