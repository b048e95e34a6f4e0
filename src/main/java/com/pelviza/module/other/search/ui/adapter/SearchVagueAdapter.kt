/*
 * Binds a list of SearchTipBean rows to a RecyclerView and picks the row layout from the single
 * searchType given at construction, not from each item. getItemCount and getItemViewType both read
 * the loadingMore flag: when it is set, one extra position at data.size becomes a loading row that
 * plays an animated image through Fresco. Row clicks go through TipViewHolder to the listener,
 * which looks up the item by adapter position in the same data list. The list is held by
 * reference, so the caller changes it and then notifies the adapter.
 */
package com.pelviza.module.other.search.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.pelviza.base.model.bean.SearchTipBean
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ItemNewSearchVagueBinding
import com.pelviza.library.holder.LoadingSimpleDraweeViewHolder

/**
 * Search results as plain rows, laid out by what was searched: 301 a title, 302 a place with its
 * distance, 304 a user with avatar and description. While loading more, a loading row follows the
 * results.
 */
class SearchVagueAdapter(private val data: List<SearchTipBean>, private val searchType: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read at click time, so a listener set after rows are bound still gets their clicks; until
     * one is set, clicks do nothing.
     */
    private var listener: OnItemSearchVagueClickListener? = null
    private var loadingMore = false

    /** Shows or takes away the loading row; the caller notifies the change. */
    fun setLoadingMore(loadingMore: Boolean) {
        this.loadingMore = loadingMore
    }

    fun setOnItemSearchVagueClickListener(listener: OnItemSearchVagueClickListener) {
        this.listener = listener
    }

    /**
     * With loadingMore set, 10 results give 11 positions, and the last one, index 10, is the
     * loading row.
     */
    override fun getItemCount(): Int = if (loadingMore) data.size + 1 else data.size

    /**
     * Only the position just after the last result is the loading row; the two type constants only
     * need to differ from each other.
     */
    override fun getItemViewType(position: Int): Int =
        if (loadingMore && position == data.size) TYPE_LOADING else TYPE_TIP

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_LOADING) {
            val view = inflater.inflate(R.layout.view_loading_simpledraweeview, parent, false)
            (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
            return LoadingSimpleDraweeViewHolder(view)
        }
        return TipViewHolder(inflater.inflate(R.layout.item_new_search_vague, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LoadingSimpleDraweeViewHolder) {
            // The loading animation is rebuilt on every bind from a resource image and plays
            // automatically.
            val request = ImageRequestBuilder.newBuilderWithResourceId(R.mipmap.loading).build()
            holder.sdvLoading.controller =
                Fresco.newDraweeControllerBuilder().setUri(request.sourceUri).setAutoPlayAnimations(true).build()
            return
        }
        // If the inflated view has no data binding, the row stays as it was inflated.
        val binding = (holder as TipViewHolder).binding ?: return
        val tip = data[position]
        // Both containers are set each time, since a recycled row may come from the other layout.
        val user = searchType == 304
        binding.containerUser.visibility = if (user) View.VISIBLE else View.GONE
        binding.containerUnion.visibility = if (user) View.GONE else View.VISIBLE
        if (user) {
            binding.tvUsername.text = tip.user_name_display
            binding.tvDescription.text = tip.description
            binding.sdvAvatar.setImageURI(tip.user_avt)
        } else {
            // Only place searches (302) show the flag icon and distance; both are hidden
            // otherwise, so a recycled place row loses them.
            val place = searchType == 302
            binding.tvContent.text = tip.title
            binding.ivFlag.visibility = if (place) View.VISIBLE else View.GONE
            binding.tvDistance.visibility = if (place) View.VISIBLE else View.GONE
            if (place) {
                binding.ivFlag.setImageResource(R.drawable.search_shop_tip3x)
                binding.tvDistance.text = tip.poiDistance
            }
        }
    }

    inner class TipViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemNewSearchVagueBinding? = DataBindingUtil.bind(view)

        init {
            binding?.containerItem?.setOnClickListener {
                // The position is checked because a row that is being removed or is not yet laid
                // out reports NO_POSITION, which would index outside data.
                if (adapterPosition != RecyclerView.NO_POSITION) listener?.onItemSearchVagueClick(data[adapterPosition])
            }
        }
    }

    interface OnItemSearchVagueClickListener {
        fun onItemSearchVagueClick(tipBean: SearchTipBean)
    }

    companion object {
        const val TYPE_TIP = 7223
        const val TYPE_LOADING = 7224
    }
}
