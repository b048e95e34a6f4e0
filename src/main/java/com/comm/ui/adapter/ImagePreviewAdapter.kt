/*
 * Shows zoomable full-screen previews of a list of images. Each bind loads the image into a
 * PhotoView. It also decodes the same URL as a bitmap through Glide, only to choose the view's
 * scale type by comparing the image's aspect ratio with the screen's. Long presses are reported
 * with the holder's adapter position to a listener, if one has been set.
 */
package com.comm.ui.adapter

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.utils.UIUtil
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.R
import com.comm.ui.bean.PreviewImageBean
import com.github.chrisbanes.photoview.PhotoView

class ImagePreviewAdapter(data: MutableList<PreviewImageBean>) :
    BaseQuickAdapter<PreviewImageBean, BaseViewHolder>(R.layout.item_image_preview, data) {
    interface OnPreviewLongClickListener {
        fun onPreviewLongClick(position: Int)
    }

    /**
     * While this is null, long presses are ignored.
     */
    private var previewLongClickListener: OnPreviewLongClickListener? = null
    fun setOnPreviewLongClickListener(listener: OnPreviewLongClickListener) {
        previewLongClickListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: PreviewImageBean?) {
        if (item != null) {
            val url = item.url
            val view = helper.getView<PhotoView>(R.id.pv_item)
            ImageLoader2.loadPreview(mContext, url, view)
            //原始比例
            Glide.with(mContext).asBitmap().load(url)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val imageWidth = resource.getWidth().toFloat()
                        val imageHeight = resource.getHeight().toFloat()
                        val screenWidth = UIUtil.getScreenWidth().toFloat()
                        val screenHeight = UIUtil.getRealScreenHeight().toFloat()

                        // 根据原始比例和显示大小计算适当的缩放类型
                        val scaleType: ImageView.ScaleType
                        val heightRatio = imageHeight / imageWidth
                        val viewHeightRatio = screenHeight / screenWidth
                        // For example, a 1000 by 3000 image has a ratio of 3.0, above a 1080 by
                        // 2340 screen's 2.17, so it gets CENTER_CROP. A 1080 by 1080 image (1.0)
                        // gets FIT_CENTER and is shown whole.
                        scaleType = if (heightRatio > viewHeightRatio) {
                            // 高度缩放类型
                            ImageView.ScaleType.CENTER_CROP
                        } else {
                            // 宽度缩放类型
                            ImageView.ScaleType.FIT_CENTER
                        }

                        // 设置缩放类型
                        view.scaleType = scaleType
                    }
                })
            view.setOnLongClickListener { view -> handleLongClick(this@ImagePreviewAdapter, helper, view) }
        }
    }

    private fun handleLongClick(adapter: ImagePreviewAdapter, helper: BaseViewHolder?, view: View?): Boolean {
        if (adapter.previewLongClickListener != null) {
            adapter.previewLongClickListener!!.onPreviewLongClick(helper!!.adapterPosition)
        }
        // Returning false reports the long click as not consumed by this handler.
        return false
    }
}
