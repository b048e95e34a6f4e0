/*
 * Shows articles in a RecyclerView, with an optional loading row after the last article. When
 * showFooter is set, getItemCount and getItemViewType add that row at position articleList.size.
 * onCreateViewHolder builds either an article holder or a full-span loading holder, and the
 * payload overload of onBindViewHolder sends each holder to bindItem or loadLoadingImage. bindItem
 * either binds fully through bindMedia and bindInfo or, for a "like" payload, refreshes only the
 * like count and button. Avatar, card and like-button clicks go to the one ItemClickListener set
 * through setOnArticleItemClickListener.
 */
package com.pelviza.module.diary.main.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.comm.ui.bean.article.ArticleBean
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.daldara.core.support.inflate3
import com.pelviza.core.utils.UIUtil
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ItemArticleListBinding
import com.pelviza.library.holder.LoadingSimpleDraweeViewHolder
import com.pelviza.library.utils.ViewUtils

/**
 * The type argument is compared only against TYPE_CITY, in bindInfo, where it adds a city tag; any
 * other value skips that step.
 */
class ArticleListAdapter(private val articleList: List<ArticleBean>,
                         private val type: Int = ArticleListAdapter.TYPE_NORMAL)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the flag changes when set; getItemCount and getItemViewType read it on their next call.
     */
    private var showFooter: Boolean = false

    private var itemClickListener: ItemClickListener? = null

    /**
     * Fallbacks that bindMedia uses when a media item reports a width or height of 0.
     */
    private var fallbackWidth = ViewUtils.getScreenWidth()
    private var fallbackHeight = (ViewUtils.getScreenHeight() * 0.65).toInt()
    /**
     * The scale basis and target width for every cover, while maxCoverHeight caps the scaled
     * height; all four come from the screen size once, when the adapter is built.
     */
    private var coverWidth = (ViewUtils.getScreenWidth() * 0.4).toInt()
    private val maxCoverHeight = (ViewUtils.getScreenHeight() * 0.4).toInt()

    inner class ArticleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The init block dereferences this with !!, so a view that yields no binding fails when
        // the holder is created.
        val binding: ItemArticleListBinding? = DataBindingUtil.bind(view)

        init {
            // Listeners are attached once per holder, not per bind; each handler reads
            // adapterPosition at click time, so a recycled holder reports the item it currently
            // shows.
            binding!!.sdvAvatar.setOnClickListener { onUserClick(this, it) }
            binding.root.setOnClickListener { onCardClick(this, it) }
            binding.likeButton.setOnClickListener { onAliasClick(this, it) }
        }

        private fun onUserClick(holder: ArticleViewHolder, view: View) {
            // adapterPosition is -1 while the holder has no position, and the size check guards a
            // list that has shrunk; the callback fires only when the user and its alias are both
            // non-null.
            if (holder.adapterPosition >= 0 && articleList.size > holder.adapterPosition && articleList[holder.adapterPosition] != null) {
                if (articleList[holder.adapterPosition].user != null && articleList[holder.adapterPosition].user!!.userAlias != null) {
                    itemClickListener?.onUserClick(articleList[holder.adapterPosition].user!!.userAlias!!)
                }

            }
        }

        private fun onCardClick(holder: ArticleViewHolder, view: View) {
            if (holder.adapterPosition >= 0 && articleList.size > holder.adapterPosition && articleList[holder.adapterPosition] != null) {
                // A card click is reported only for an article with a non-empty alias.
                if (articleList[holder.adapterPosition].alias.isNotEmpty()) {
                    itemClickListener?.onCardClick(articleList[holder.adapterPosition],holder.adapterPosition)
                }
            }
        }

        private fun onAliasClick(holder: ArticleViewHolder, view: View) {
            if (holder.adapterPosition >= 0 && articleList.size > holder.adapterPosition && articleList[holder.adapterPosition] != null) {
               if( articleList[holder.adapterPosition].alias != null){
                   itemClickListener?.onAliasClick(articleList[holder.adapterPosition].alias,holder.adapterPosition)
               }
            }
        }
    }


    /**
     * Hides the cover and video icon when the article has neither a video nor an image; otherwise
     * sizes the cover to coverWidth and loads it.
     */
    private fun bindMedia(holder: ArticleViewHolder, articleBean: ArticleBean) {
        if (articleBean.video != null || (articleBean.images != null && articleBean.images.size > 0)) {
            holder.binding?.sdvCover?.visibility = View.VISIBLE
            holder.binding?.ivVideo?.visibility = View.VISIBLE
        } else {
            holder.binding?.sdvCover?.visibility = View.GONE
            holder.binding?.ivVideo?.visibility = View.GONE
            return
        }

        val coverUrl: String
        val width: Int
        val height: Int

        // A video's cover wins over the first image; ivVideo stays visible only in the video
        // branch.
        if (articleBean.video != null) {
            val mediaBean = articleBean.video!!
            coverUrl = mediaBean.cover
            width = if (mediaBean.width == 0) fallbackWidth else mediaBean.width
            height = if (mediaBean.height == 0) fallbackHeight else mediaBean.height

        } else {
            holder.binding?.ivVideo?.visibility = View.GONE
            val mediaBean = articleBean.images!![0]
            coverUrl = mediaBean.url

            width = if (mediaBean.width == 0) fallbackWidth else mediaBean.width
            height = if (mediaBean.height == 0) fallbackHeight else mediaBean.height
        }

        // Scale the cover to the column width, capped at maxCoverHeight
        val coverHeight = (height * (1.0 * coverWidth / width)).toInt().let {
            // Example on a 1080x1920 screen: coverWidth 432, cap 768; a 1000x2000 image scales to
            // 864 and is capped at 768, while a 0x0 video falls back to 1080x1248 and gets 499.
            if (it > maxCoverHeight) maxCoverHeight else it
        }

        // New layout params on every bind stop a recycled holder from keeping the previous
        // article's height.
        val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,coverHeight)
        holder.binding?.sdvCover?.layoutParams = lp

        UIUtil.loadImageSized(coverUrl, holder.binding!!.sdvCover, coverWidth, coverHeight)

    }

    /**
     * Plays the animated loading resource through a Fresco controller on the footer row.
     */
    private fun loadLoadingImage(holder: LoadingSimpleDraweeViewHolder) {
        val request = ImageRequestBuilder.newBuilderWithResourceId(R.mipmap.loading).build()
        val controller = Fresco.newDraweeControllerBuilder().setUri(request.sourceUri).setAutoPlayAnimations(true).build()
        holder.sdvLoading.controller = controller
    }

    private fun bindInfo(holder: ArticleViewHolder, articleBean: ArticleBean) {

        articleBean.user?.let {
            UIUtil.loadImageForLayout(it.userAvt, holder.binding!!.sdvAvatar)
        }

        // Empty title or body is cleared explicitly so a recycled view does not show the previous
        // article's text.
        if (articleBean.title.isNotEmpty()) {
            holder.binding?.tvTitle?.text = articleBean.title
        } else {
            holder.binding?.tvTitle?.text = ""
        }

        if (articleBean.body.isNotEmpty()) {
            holder.binding?.tvContent?.text = articleBean.body
        } else {
            holder.binding?.tvContent?.text = ""
        }

        val like = articleBean.userLiked

        holder.binding?.likeButton?.isLiked = like
        holder.binding?.tvLikeCount?.text = articleBean.likeCount.toString()
        // The city tag is set only for TYPE_CITY.
        if(type==TYPE_CITY){
            holder.binding?.ivTag?.setImageResource(R.drawable.discover_address)
            holder.binding?.tvTagContent?.text = articleBean.city!!.name
        }
    }

    override fun getItemCount(): Int {
        val count = articleList.size
        // Example: 10 articles with the footer on give 11 rows, row 10 being the loading row.
        return if (showFooter) count + 1 else count
    }

    override fun getItemViewType(position: Int): Int {
        // Only the row just past the last article is the loading row.
        return if (showFooter && position == articleList.size) {
            VIEW_TYPE_LOADING
        } else VIEW_TYPE_ARTICLE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    /**
     * An empty payload list means a full bind; the "like" payload refreshes just the like count
     * and button, leaving the cover and text untouched.
     */
    fun bindItem(holder: ArticleViewHolder, position: Int, payload: MutableList<Any>) {
        if (articleList[position] == null) return
        if(payload.isEmpty()){
            bindMedia(holder, articleList[position])
            bindInfo(holder, articleList[position])
        }else if(payload[0] as String == "like"){
            holder.binding?.tvLikeCount?.text = articleList[position].likeCount.toString()
            holder.binding?.likeButton?.isLiked = articleList[position].userLiked
        }
    }

    fun setShowFooter(showFooter: Boolean) {
        this.showFooter = showFooter
    }
    /**
     * All binding happens in this payload overload, which covers both row types.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        when (holder) {
            is ArticleViewHolder -> {
               bindItem(holder, position, payloads)
            }
            is LoadingSimpleDraweeViewHolder -> loadLoadingImage(holder)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_ARTICLE) {
            val view = parent.inflate3(R.layout.item_article_list)
            holder = ArticleViewHolder(view)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.view_loading_simpledraweeview, parent, false)
            // The loading row spans every column of a staggered grid.
            if (v.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                val lp = v.layoutParams as StaggeredGridLayoutManager.LayoutParams
                lp.isFullSpan = true
                v.layoutParams = lp
            }
            holder = LoadingSimpleDraweeViewHolder(v)
        }
        return holder
    }

    fun setOnArticleItemClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }



    /**
     * Callbacks for avatar, card and like-button clicks; the position passed is the holder's
     * adapterPosition at click time.
     */
    interface ItemClickListener {
        fun onUserClick(userAlias: String)
        fun onCardClick(articleBean: ArticleBean,position: Int)
        fun onAliasClick(alias: String,position: Int)
    }

    /**
     * The VIEW_TYPE values come from getItemViewType, and the TYPE values are for the
     * constructor's type argument.
     */
    companion object {
        internal const val VIEW_TYPE_ARTICLE = 6223
        internal const val VIEW_TYPE_LOADING = 6224

        internal const val TYPE_NORMAL = 8001
        internal const val TYPE_TAG = 8002

        internal const val TYPE_CITY = 8003
    }


}
