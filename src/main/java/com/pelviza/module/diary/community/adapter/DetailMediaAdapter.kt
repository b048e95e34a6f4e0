/*
 * Displays the media of one post. A video is shown only at position 0; images are overlaid with
 * tag labels. When an image binds with no labels, its labels are fetched by the item's alias. On
 * success the position is marked in loadedPositions, the labels are written into the bean, and a
 * partial rebind with a payload follows. That rebind skips the picture reload and only redraws the
 * labels. isLoading allows one label request at a time across all positions. Image taps are
 * forwarded with parentPosition and the item position.
 */
package com.pelviza.module.diary.community.adapter

import android.content.Context
import android.text.TextUtils
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.comm.ui.bean.article.ImageLabelBean
import com.comm.ui.bean.publish.MediaBean
import com.daldara.app.RtApplication
import com.daldara.core.support.images.ImageRatio
import com.daldara.core.support.images.clampRatio
import com.daldara.core.support.images.widthToHeight
import com.pelviza.base.model.ModelHolder
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.base.model.service.RetrofitService
import com.pelviza.core.utils.UIUtil
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ItemDetailMediaImgBinding
import com.pelviza.library.view.LineView
import com.pelviza.module.diary.community.holder.RecyclerItemNormalHolder
import app.rx.BaseObserver

class DetailMediaAdapter(
    private val context: Context,
    private val parentPosition: Int,
    private val mediaList: List<MediaBean>,
    private val targetWidth: Int,
    private val targetHeight: Int
) : RecyclerView.Adapter<DetailMediaAdapter.MediaViewHolder>() {

    /**
     * Shared by every position: while one fetch runs, other label-less images skip fetching until
     * they are bound again.
     */
    var isLoading: Boolean = false
    private var mediaClickListener: OnMediaClickListener? = null
    //记录当前需要显示哪些 label
    //key:showPosition value:是否显示
    val loadedPositions = SparseBooleanArray()
    /**
     * Lower and upper ratio bounds passed to clampRatio, used only for the first image.
     */
    private val smallImageConfig = ImageRatio(5,7)
    private val largeImageConfig = ImageRatio(10,7)

    private fun loadImageLabels(alias: String, position: Int) {
        // isLoading is cleared on every outcome path (dismiss, next, error), so later binds can
        // fetch again.
        isLoading = true
        ModelHolder.getInstance()
            .logger
            .userApi
            .getSubjectImageLabels(alias)
            .compose(RetrofitService.ioMainTransformer())
            .compose(RetrofitService.bizTransformer())
            .subscribe(object : BaseObserver<BaseBean<List<ImageLabelBean>>>() {
                override fun dismissLoading() {
                    isLoading = false
                }

                override fun onNext(listBaseBean: BaseBean<List<ImageLabelBean>>) {
                    isLoading = false
                    // The position is marked only on success, so after an error a later bind of
                    // that image retries the fetch.
                    loadedPositions.put(position, true)
                    setImageLabels(position, listBaseBean.data)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    isLoading = false
                }
            })
    }

    private fun setImageLabels(position: Int, labels: List<ImageLabelBean>) {
        // Labels are replaced rather than appended, so a repeated response cannot duplicate them.
        mediaList[position].imageLabelList.clear()
        mediaList[position].imageLabelList.addAll(labels)
        // The non-empty payload makes bindImage skip the picture reload and redraw only the
        // labels.
        notifyItemChanged(position, "subjectAsset")
    }

    //图片样式绑定
    private fun bindImage(
        holder: MediaViewHolder,
        position: Int,
        bean: MediaBean,
        payloads: List<Any>
    ) {
        // Only full binds (no payload) set visibility and load the picture; payload binds go
        // straight to the labels.
        if (payloads.isEmpty()) {
            holder.binding.video.visibility = View.GONE
            holder.binding.sdvItem.visibility = View.VISIBLE
            if (position == 0) {
                // Only the first image takes its height from the clamped ratio applied to
                // targetWidth; the other images use targetHeight as given.
                val imgRatio = ImageRatio(targetWidth,targetHeight)
                val aspectRatio = imgRatio.clampRatio(smallImageConfig,largeImageConfig)
                UIUtil.loadResizedImage(
                    context,
                    bean.networkUrl,
                    holder.binding.sdvItem,
                    targetWidth,
                    aspectRatio.widthToHeight(targetWidth),
                    true
                )
            } else {
                UIUtil.loadResizedImage(
                    context,
                    bean.networkUrl,
                    holder.binding.sdvItem,
                    targetWidth,
                    targetHeight,
                    false
                )
            }
        }
        val imageLabelList = bean.imageLabelList
        // Old label views are removed first, because a recycled holder still carries the previous
        // item's labels.
        holder.binding.rlTags.removeAllViews()
        if (imageLabelList != null && imageLabelList.size > 0) {
            holder.binding.rlTags.visibility = View.VISIBLE
            imageLabelList.let {
                for (j in it.indices) {
                    val labelStringList = ArrayList<String>()
                    val labelBean = it[j]
                    // Coordinates are fractions of the image size (they are multiplied by
                    // targetWidth and targetHeight below). A missing or unparsable value becomes
                    // 0.
                    var x = labelBean.x?.toFloatOrNull() ?: 0F
                    var y = labelBean.y?.toFloatOrNull() ?: 0F
                    // x is capped at 0.7 and y is raised to at least 0.3. For example, x = 0.9 and
                    // y = 0.1 on a 1080×1080 target give a start point of (756, 324).
                    if (x > 0.7f) {
                        x = 0.7f;
                    }

                    if (y < 0.3) {
                        y = 0.3f;
                    }
                    // The brand goes before the content. Empty parts are left out, so a label may
                    // receive an empty list.
                    if (!TextUtils.isEmpty(labelBean.brandName)) {
                        labelStringList.add(labelBean.brandName)
                    }
                    if (!TextUtils.isEmpty(labelBean.labelContent)) {
                        labelStringList.add(labelBean.labelContent)
                    }
                    val lineView = LineView(
                        RtApplication.getAppContext(),
                        position,
                        true
                    )
                    lineView.setString(labelStringList)
                    lineView.setStartPoint(targetWidth * x, targetHeight * y)
                    holder.binding.rlTags.addView(lineView)
                }
            }
        } else {
            holder.binding.rlTags.visibility = View.GONE
            // A fetch starts only if this position has not been filled and no other fetch is
            // running; an item with a null alias never fetches.
            if (!loadedPositions.get(holder.adapterPosition) && !isLoading) {
                bean.alias?.let { loadImageLabels(it,holder.adapterPosition) }
            }
        }
    }

    //视频样式绑定
    private fun bindVideo(holder: MediaViewHolder, position: Int, bean: MediaBean) {
        holder.binding.video.visibility = View.VISIBLE
        holder.binding.sdvItem.visibility = View.GONE
        holder.binding.rlTags.visibility = View.GONE
        // The video holder is given this adapter before its media is bound.
        holder.setAdapter(this);
        holder.bindMedia(position, bean);
    }

    final override fun onBindViewHolder(
        holder: MediaViewHolder, position: Int,
        payloads: MutableList<Any>
    ) {
        val mediaBean = mediaList[position]
        // Types are matched by substring. A video anywhere other than position 0 matches neither
        // branch and binds nothing, so the recycled view keeps its old state.
        if (position == 0 && mediaBean.type.contains("video")) {
            bindVideo(holder, position, mediaBean)
            return
        }
        if (mediaBean.type.contains("image")) {
            bindImage(holder, position, mediaBean, payloads)
        }

    }

    /**
     * Left empty because all binding happens in the payload overload above.
     */
    final override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        return MediaViewHolder(
            context,
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_detail_media_img, parent, false)
        )
    }

    final override fun getItemCount(): Int {
        return mediaList.size
    }

    fun setOnMediaClickListener(listener: OnMediaClickListener) {
        this.mediaClickListener = listener
    }

    interface OnMediaClickListener {
        fun onMediaClick(parentPosition: Int, position: Int)
    }
    inner class MediaViewHolder(context: Context, itemView: View) :
        RecyclerItemNormalHolder(context, itemView) {

        /**
         * Asserted non-null: the item_detail_media_img layout inflated in onCreateViewHolder is
         * expected to produce a binding.
         */
        val binding: ItemDetailMediaImgBinding = DataBindingUtil.bind(itemView)!!

        init {
            // Only the image view gets a listener. onItemClick checks the type again, so taps on
            // non-image items are ignored.
            binding.sdvItem.setOnClickListener {
                onItemClick(this, it)
            }
        }

        private fun onItemClick(holder: MediaViewHolder, view: View) {
            // adapterPosition is read at click time, so the click reports the item the holder
            // shows now.
            val type = mediaList[holder.adapterPosition].type
            if (type.contains("image")) {
                mediaClickListener?.onMediaClick(
                    parentPosition,
                    holder.adapterPosition
                )
            }
        }
    }
}
