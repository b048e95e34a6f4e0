/*
 * Shows search suggestion tips in a RecyclerView and can append one loading row after them. Every
 * tip row is laid out in the same way, chosen by the category code passed to the constructor.
 * getItemCount and getItemViewType both read hasFooter, so when it is set, position data.size
 * becomes the loading row and shows an animated image. A click on a tip row goes from
 * SubjectViewHolder to the registered listener, which receives the tip at the holder's current
 * position.
 */
package com.daldara.app.legacysearch.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.comm.ui.bean.search.SearchTipBean
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.daldara.core.support.inflate3
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ItemNewSearchVagueBinding
import com.pelviza.library.holder.LoadingSimpleDraweeViewHolder

/**
 * The constructor's viewType is a tip category code (301, 302 or 304) that applies to the whole
 * list; it is separate from the RecyclerView view types declared below.
 */
internal class SearchVagueAdapter(private val data: List<SearchTipBean>, private val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {

        /**
         * These are the RecyclerView view types that getItemViewType returns and
         * onCreateViewHolder checks.
         */
        const val TYPE_SUBJECT = 7223
        const val TYPE_LOADING = 7224
    }

    private var listener: OnItemSearchVagueClickListener? = null
    private var hasFooter: Boolean = false

    private fun bindLoadingHolder(holder: LoadingSimpleDraweeViewHolder) {
        // Loads the bundled loading animation by resource id, and the animation plays
        // automatically once the drawee has the controller.
        val request: ImageRequest = ImageRequestBuilder.newBuilderWithResourceId(R.mipmap.loading).build()
        val controller = Fresco.newDraweeControllerBuilder().setUri(request.sourceUri).setAutoPlayAnimations(true).build()
        holder.sdvLoading.controller = controller
    }

    private fun bindPoiItem(holder: SubjectViewHolder, position: Int) {
        // Visibility is set on each bind because the item layout holds both the union and the user
        // containers, and only one should show.
        holder.binding?.containerUnion!!.visibility = View.VISIBLE
        holder.binding?.containerUser?.visibility = View.GONE
        holder.binding?.tvDistance?.visibility = View.VISIBLE
        holder.binding?.ivFlag?.visibility = View.VISIBLE
        holder.binding!!.tvDistance.text = data[position].poiDistance
        holder.binding.ivFlag.setImageResource(R.drawable.search_shop_tip3x)
        holder.binding.tvContent.text = data[position].title
    }

    private fun bindTitleItem(holder: SubjectViewHolder, position: Int) {
        holder.binding?.containerUnion!!.visibility = View.VISIBLE
        holder.binding?.containerUser?.visibility = View.GONE
        // Title rows hide the flag, and the distance view keeps whatever visibility it already
        // has.
        holder.binding!!.ivFlag.visibility = View.GONE
        holder.binding.tvContent.text = data[position].title
    }

    private fun bindUserItem(holder: SubjectViewHolder, position: Int) {
        // User rows switch to the user container and load the avatar from the tip's URI string.
        holder.binding?.containerUser!!.visibility = View.VISIBLE
        holder.binding?.containerUnion?.visibility = View.GONE
        holder.binding!!.tvUsername.text = data[position].user_name_display
        holder.binding.tvDescription.text = data[position].description
        holder.binding.sdvAvatar.setImageURI(data[position].user_avt)
    }

    override fun getItemCount(): Int {
        // Example: ten tips with the footer enabled give eleven items, and the eleventh is the
        // loading row.
        return if (hasFooter) data.size + 1 else data.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the slot right after the last tip, at position data.size, is the loading row, and
        // only while hasFooter is true.
        return if (hasFooter && position == data?.size) TYPE_LOADING else TYPE_SUBJECT
    }

    fun setHasFooter(hasFooter: Boolean) {
        this.hasFooter = hasFooter
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SubjectViewHolder) {
            // The adapter's tip type selects how each item is laid out
            when (viewType) {
                // Any other category code binds nothing, so the row stays as it was inflated.
                301 -> bindTitleItem(holder, position)
                302 -> bindPoiItem(holder, position)
                304 -> bindUserItem(holder, position)
                else -> {
                }
            }
        } else if (holder is LoadingSimpleDraweeViewHolder) bindLoadingHolder(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        // Every view type other than TYPE_SUBJECT builds the loading row.
        if (viewType == TYPE_SUBJECT) {
            holder = SubjectViewHolder(parent.inflate3(R.layout.item_new_search_vague))
        } else {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_loading_simpledraweeview, parent, false)
            val lp = itemView.layoutParams
            // In a staggered grid the loading row spans every column; with other layout managers
            // the default params are kept.
            if (lp is StaggeredGridLayoutManager.LayoutParams) {
                lp.isFullSpan = true
                itemView.layoutParams = lp
            }
            holder = LoadingSimpleDraweeViewHolder(itemView)
        }
        return holder
    }

    fun setOnItemSearchVagueClickListener(listener: OnItemSearchVagueClickListener) {
        this.listener = listener
    }

    interface OnItemSearchVagueClickListener {
        fun onSearchTipClick(searchTip: SearchTipBean)
    }

    internal inner class SubjectViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemNewSearchVagueBinding?

        init {
            binding = DataBindingUtil.bind(view)
            // The click handler is attached once per holder. The tip is looked up at click time,
            // so a recycled holder reports the row it currently shows.
            binding?.containerItem?.setOnClickListener { v -> onItemClick(this, this@SearchVagueAdapter, v) }
        }


        private fun onItemClick(holder: SubjectViewHolder, adapter: SearchVagueAdapter, v: View) {
            // Clicks are ignored while the holder has no adapter position, for example during a
            // removal, and when no listener has been set.
            if (holder.adapterPosition != RecyclerView.NO_POSITION && adapter.listener != null) {
                adapter.listener!!.onSearchTipClick(adapter.data!![holder.adapterPosition])
            }
        }
    }
}
