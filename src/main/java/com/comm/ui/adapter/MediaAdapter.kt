/*
 * Adapts an article's media list for a RecyclerView in which every row uses one layout holding a
 * video player, an image and a tag overlay. The first item, when its type is 1, is handed to the
 * holder as video. Every other item is bound as an image at screen width with capped height,
 * overlaid with LineView tags placed from each label's relative coordinates. Items with no labels
 * instead report their alias and position to the tag-change listener, unless suppressTagCallback
 * is set or the position is marked in notifiedPositions.
 */
package com.comm.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.comm.core.base.Core
import com.comm.core.utils.UIUtil
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.R
import com.comm.ui.bean.article.ArticleMediaBean
import com.comm.ui.view.LineView
import com.comm.ui.view.video.RecyclerItemNormalHolder
import com.comm.ui.view.video.SampleCoverVideo

/**
 * 媒体的Adapter
 */
class MediaAdapter(private val context: Context, data: List<ArticleMediaBean>) : RecyclerView.Adapter<MediaAdapter.MediaViewHolder>() {
    private val mediaList: List<ArticleMediaBean> = data
    /**
     * Positions missing from this array read as false, so a position counts as notified only after
     * it is stored here as true.
     */
    private val notifiedPositions = SparseBooleanArray() // 用于记录每个position是否已经触发过
    private val inflater: LayoutInflater
    /**
     * This is public so a caller can silence onItemTagChanged, for example while rebinding.
     */
    var suppressTagCallback: Boolean = false // 用于标记是否禁止回调
    val screenWidth: Int
    val maxHeight: Int

    interface OnItemTagChangeListener {
        fun onItemTagChanged(tag: String, position: Int)
    }

    private var tagChangeListener: OnItemTagChangeListener? = null

    fun setOnItemTagChangeListener(listener: OnItemTagChangeListener) {
        tagChangeListener = listener
    }

    init {
        this.inflater = LayoutInflater.from(context)
        screenWidth = UIUtil.getScreenWidth()
        // These are measured once, at construction. The height cap is 65% of the real screen
        // height, so a 2340 px screen gives 1521.
        maxHeight = (UIUtil.getRealScreenHeight() * 0.65).toInt()
    }

    /**
     * All binding happens in this payload overload, which RecyclerView calls for every bind; the
     * two-argument version below is left empty.
     */
    override fun onBindViewHolder(holder: MediaViewHolder, position: Int, payloads: MutableList<Any?>) {
        val bean = mediaList[position]
        if (position == 0 && bean.type == 1) {
            bindHeadMedia(holder, position, bean)
        } else {
            bindMedia(holder, position, bean, payloads)
        }
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        return mediaList.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MediaViewHolder {
        // Video and image rows share this layout, and each bind method toggles which view is
        // visible.
        val itemView = inflater.inflate(R.layout.item_article_head, viewGroup, false)
        return MediaViewHolder(context, itemView)
    }

    /**
     * 视频holder
     *
     * @param holder
     * @param bean
     */
    private fun bindHeadMedia(holder: MediaViewHolder, position: Int, bean: ArticleMediaBean) {
        holder.videoView.setVisibility(View.VISIBLE)
        holder.imageView.setVisibility(View.GONE)
        holder.tagContainer.removeAllViews()
        //设置播放模型
        holder.adapter = this
        // The holder receives this adapter before its video model is bound.
        holder.bindVideoModel(position, bean)
    }

    /**
     * 图片holder
     *
     * @param holder
     * @param bean
     */
    private fun bindMedia(holder: MediaViewHolder, position: Int, bean: ArticleMediaBean, payloads: MutableList<Any?>) {
        var height: Int
        // The height scales the media to the screen width. An 800 by 1200 image on a 1080 px
        // screen gives 1200 * 1080 / 800 = 1620, which is then capped to maxHeight (1521 in the
        // example above). A stored height of 0 uses maxHeight directly.
        if (bean.height == 0) {
            height = maxHeight
        } else {
            height = bean.height * screenWidth / (bean.width)
            if (height >= maxHeight) {
                height = maxHeight
            }
        }

        (holder.imageView.layoutParams as RelativeLayout.LayoutParams).apply {
            width = screenWidth
            this.height = height
            holder.imageView.layoutParams = this
        }

        // A non-empty payload means a partial update: the size and tags are redone, but the image
        // is not reloaded and visibility is left as it is.
        if (payloads.isEmpty()) {
            //加载图片
            holder.videoView.setVisibility(View.GONE)
            holder.imageView.setVisibility(View.VISIBLE)
            ImageLoader2.loadImageWithSize(context, bean.url, holder.imageView, screenWidth, height)
        }

        /**
         * 添加标签
         */
        val labels = bean.labels
        // The tags are cleared on every bind, since a recycled holder still carries the previous
        // item's LineViews.
        holder.tagContainer.removeAllViews()

        if (labels != null && labels.isNotEmpty()) {
            holder.tagContainer.visibility = View.VISIBLE
            for (i in labels.indices) {

                val data = ArrayList<String>()

                // 文字标签变动
                var x = labels[i].x?.toFloatOrNull()
                var y = labels[i].y?.toFloatOrNull()

                // 如果 x 的值大于 0.7，将其设置为 0.7
                if (x != null &&  x > 0.7f) {
                    x = 0.7f
                }

                // 如果 y 的值小于 0.3，将其设置为 0.3
                if (y !=null && y < 0.3f) {
                    y = 0.3f
                }


                if (!TextUtils.isEmpty(labels[i].brandName)) {
                    data.add(labels[i].brandName?:"")
                }

                if (!TextUtils.isEmpty(labels[i].labelContent)) {
                    data.add(labels[i].labelContent?:"")
                }

                // A label without a parsable x or y is skipped, even though its text was already
                // collected.
                if (x == null || y == null) {
                    continue
                }

                val lineView = LineView(Core.instance.appContext, position, true)
                lineView.setString(data)
                lineView.setOrigin(screenWidth * x, height * y)

                holder.tagContainer.addView(lineView)
            }
        } else {
            holder.tagContainer.visibility = View.GONE
            // 检查该 position 是否已经触发过 onItemTagChanged
            if (!notifiedPositions[holder.adapterPosition]) {
                if (tagChangeListener != null && !suppressTagCallback) {
                    tagChangeListener!!.onItemTagChanged(bean.alias, holder.adapterPosition)
                }
            }
        }
    }


    /**
     * 放视频或者图片的地方
     */
    inner class MediaViewHolder(context: Context, itemView: View) : RecyclerItemNormalHolder(context, itemView) {
        val imageView: ImageView
        val videoView: SampleCoverVideo
        val tagContainer: RelativeLayout

        init {
            this.imageView = itemView.findViewById(R.id.iv_item)
            this.videoView = itemView.findViewById(R.id.video)
            this.tagContainer = itemView.findViewById(R.id.rl_tags)
        }
    }
}
