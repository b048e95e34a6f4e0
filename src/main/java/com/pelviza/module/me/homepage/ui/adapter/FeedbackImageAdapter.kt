/*
 * Shows up to maxNumber images as square thumbnails of side imageWidth inside a RecyclerView, and
 * opens an image preview through an ARouter route when a thumbnail is tapped. getItemCount caps
 * the list at maxNumber. onBindViewHolder uses that cap to lay an overlay text on the last visible
 * cell when more images exist than are shown. The holder reads the adapter's images list directly,
 * so the preview receives the whole list, not only the shown part, together with the tapped index.
 */
package com.pelviza.module.me.homepage.ui.adapter

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.ui.bean.PreviewImageBean
import com.daldara.core.support.inflate3
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ItemFeedbackImageBinding
import com.pelviza.library.utils.ViewUtils

class FeedbackImageAdapter(
    private val images: List<String>?,
    private val imageWidth: Int,
    private val maxNumber: Int
) :
    RecyclerView.Adapter<FeedbackImageAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeedbackImageAdapter.ImageViewHolder {

        return ImageViewHolder(parent.inflate3(R.layout.item_feedback_image))
    }

    override fun getItemCount(): Int {
        // Caps the count: with 8 images and maxNumber 6, only 6 cells are created, while a null
        // list gives 0 cells.
        if (images != null && images.size > maxNumber) {
            return maxNumber
        }
        return if (images != null && images.size <= maxNumber) {
            images.size
        } else {
            0
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        images?.let {
            // Width and height are both set to imageWidth so each cell is square, and the loader
            // is asked for the same size.
            val lp: FrameLayout.LayoutParams =
                holder.binding!!.iconImage.layoutParams as FrameLayout.LayoutParams
            lp.height = imageWidth
            lp.width = imageWidth
            holder.binding.iconImage.layoutParams = lp
            ViewUtils.loadImageResized(
                it[position],
                holder.binding.iconImage,
                imageWidth,
                imageWidth
            )
        }
        // Only the last capped cell gets the overlay, and only when images were cut off: 8 images
        // with maxNumber 6 put "6+" text on position 5. Every other cell sets the overlay to GONE,
        // because a recycled holder may still show it.
        if (position == maxNumber - 1 && images!!.size > maxNumber) {
            val lp: FrameLayout.LayoutParams =
                holder.binding!!.descText.layoutParams as FrameLayout.LayoutParams
            lp.height = imageWidth
            lp.width = imageWidth
            holder.binding.descText.layoutParams = lp
            holder.binding.descText.visibility = View.VISIBLE
            holder.binding.descText.text = "$maxNumber+\n查看更多"
            // The 16sp size is used only when the cap is 6; any other cap gets 12sp.
            if (maxNumber == 6) {
                holder.binding.descText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            } else {
                holder.binding.descText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            }
        } else {
            holder.binding!!.descText.visibility = View.GONE
        }
    }


    inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding: ItemFeedbackImageBinding? = DataBindingUtil.bind(view)

        init {
            // The listener is set once per holder, so the tapped index is read from
            // adapterPosition at click time rather than captured at bind time.
            binding!!.rootFrame.setOnClickListener {
                openImagePreview(this@FeedbackImageAdapter, this, it)
            }
        }

        private fun openImagePreview(
            adapter: FeedbackImageAdapter,
            viewHolder: ImageViewHolder,
            view: View
        ) {
            // Nothing opens without an image list. Each URL becomes a PreviewImageBean with the
            // fixed second argument 2, and the route gets the whole list under "data" and the
            // tapped index under "position".
            val urlList = adapter.images ?: return
            val postcard = ARouter.getInstance().build("/Comm/ImagePreviewActivity")
            postcard.withParcelableArrayList(
                "data",
                ArrayList<PreviewImageBean>().apply {
                    for (url in urlList) {
                        add(PreviewImageBean(url, 2))
                    }
                }
            ).withInt("position", viewHolder.adapterPosition).navigation()
        }
    }
}
