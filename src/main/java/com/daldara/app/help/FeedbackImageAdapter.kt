/*
 * Binds MediaBean items to feedback image thumbnails in a RecyclerView and forwards taps by
 * position to an OnImageActionListener set through setOnClickListener. Only indices 0 to 8 are
 * visible, and the last item never shows a delete icon. Each bean picks its image source from its
 * pathType, and pathType 2 draws the add-image drawable instead. resetWithAddButton empties the
 * current list in place and leaves only the add placeholder. updateData swaps in a different list
 * object.
 */
package com.daldara.app.help

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.publish.MediaBean
import com.daldara.core.support.inflate3
import com.pelviza.daldara.databinding.ItemFeedbackChooseImagesBinding
import com.module.me.R

/**
 * 反馈图片适配器
 *
 */
class FeedbackImageAdapter(var context: Context, private var mediaList: MutableList<MediaBean>) : RecyclerView.Adapter<FeedbackImageAdapter.ImageViewHolder>() {

    override fun getItemCount() = mediaList.size

    override fun onBindViewHolder(holder: ImageViewHolder, i: Int) {
        val bean = mediaList[i]

        // With ten items, the item at index 9 is GONE, so at most nine cells show.
        if (i >= 9) {
            holder.itemView.visibility = View.GONE
        } else {
            // The final entry hides its delete icon, for example the lone placeholder after
            // resetWithAddButton.
            if (i == mediaList.size - 1) {
                holder.binding!!.deleteIcon.visibility = View.GONE
            } else {
                holder.binding!!.deleteIcon.visibility = View.VISIBLE
            }

            holder.itemView.visibility = View.VISIBLE
        }

        // pathType 1 is a local file, 2 the add-image placeholder
        val path = when (bean.pathType) {
            // Video entries with pathType 0 show their cover URL rather than the video URL.
            0 -> if (bean.type.startsWith("video")) bean.videoCoverNetworkUrl else bean.networkUrl
            1 -> bean.localPath
            else -> bean.networkUrl
        }

        // The path resolved above is ignored for the placeholder.
        if (bean.pathType == 2) {
            holder.binding?.chooseImage!!.setImageResource(R.drawable.ic_pub_add_image)
        } else {
            ImageLoader2.instance.loadImage(context, path, holder.binding?.chooseImage!!)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(parent.inflate3(com.pelviza.daldara.R.layout.item_feedback_choose_images))
    }

    fun resetWithAddButton() {
        // This clears the same list object the caller passed in, so the caller's reference is
        // emptied too.
        mediaList.clear()
        mediaList.add(MediaBean.addAddImage())
        notifyDataSetChanged()
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding: ItemFeedbackChooseImagesBinding? = DataBindingUtil.bind(itemView)

        init {
            // adapterPosition is read at tap time, so it matches the item's current slot. With no
            // listener set, taps do nothing.
            binding!!.containerCard.setOnClickListener { listener?.onImageClick(adapterPosition) }
            binding.deleteIcon.setOnClickListener { listener?.onDeleteClick(adapterPosition) }
        }
    }

    fun updateData(data: MutableList<MediaBean>) {
        this.mediaList = data
        notifyDataSetChanged()
    }

    private var listener: OnImageActionListener? = null

    fun setOnClickListener(mListener: OnImageActionListener) {
        this.listener = mListener
    }

    interface OnImageActionListener {

        fun onImageClick(position: Int)

        fun onDeleteClick(position: Int)

    }

}
