/*
 * Feeds a RecyclerView from the caller's products list, with one extra loading row while
 * loadingMore is set. onCreateViewHolder picks the loading holder or a data-bound
 * ProductViewHolder by view type. onBindViewHolder either animates the loading image or fills a
 * card from the ProductBean at that position. Clicks on the parts of a card reach the listener
 * with the card's position at click time, and that position indexes products.
 */
package com.pelviza.module.other.search.ui.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.pelviza.base.model.bean.ProductBean
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ItemSearchBargainBinding
import com.pelviza.library.holder.LoadingSimpleDraweeViewHolder
import com.pelviza.library.utils.ViewUtils

/**
 * Products found by a search, one card each: cover, name, shop, prices, counts, the post that
 * recommends it, a pin (bookmark) button and the bargain button. Taps are handed to the listener
 * by position. While loading more, a loading row follows the cards.
 */
class SearchBargainAdapter(private val products: List<ProductBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: OnItemSearchBargainClickListener? = null
    private var loadingMore = false

    /** Shows or takes away the loading row; the caller notifies the change. */
    fun setLoadingMore(loadingMore: Boolean) {
        this.loadingMore = loadingMore
    }

    fun setOnItemSearchBargainClickListener(listener: OnItemSearchBargainClickListener) {
        this.listener = listener
    }

    /**
     * With 10 products and loadingMore true, the count is 11 and position 10 is the loading row.
     */
    override fun getItemCount(): Int = if (loadingMore) products.size + 1 else products.size

    override fun getItemViewType(position: Int): Int =
        if (loadingMore && position == products.size) TYPE_LOADING else TYPE_PRODUCT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_LOADING) {
            val view = inflater.inflate(R.layout.view_loading_simpledraweeview, parent, false)
            (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
            return LoadingSimpleDraweeViewHolder(view)
        }
        return ProductViewHolder(inflater.inflate(R.layout.item_search_bargain, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LoadingSimpleDraweeViewHolder) {
            // Each bind builds a new controller for the animated loading resource. Autoplay is set
            // so the animation runs without further calls.
            val request = ImageRequestBuilder.newBuilderWithResourceId(R.mipmap.loading).build()
            holder.sdvLoading.controller =
                Fresco.newDraweeControllerBuilder().setUri(request.sourceUri).setAutoPlayAnimations(true).build()
            return
        }
        // If DataBindingUtil could not bind the view, the card is left empty.
        val binding = (holder as ProductViewHolder).binding ?: return
        val bean = products[position]
        ViewUtils.loadImage(bean.cover, binding.coverImage)
        binding.productNameText.text = bean.title
        binding.shopNameText.text = bean.shopName
        // A missing region or distance becomes empty text. A region with no distance therefore
        // reads as the region followed by "  | ".
        binding.infoText.text = "${bean.region ?: ""}  | ${bean.distance ?: ""}"
        binding.viewCountText.text = bean.viewCount.toString()
        binding.bargainCountText.text = bean.bargainCount.toString()
        binding.bargainButton.text = bean.bargainStatusLabel
        binding.bookmarkIcon.setImageResource(
            if (bean.isBookmark) R.drawable.bargains_card_bookmark else R.drawable.bargains_card_not_bookmark
        )
        val prices = bean.priceGroup
        // Both prices must be present. Otherwise both texts are cleared, so a recycled card never
        // shows another product's price.
        if (prices?.nowPrice != null && prices.originPrice != null) {
            binding.nowPriceText.text = prices.nowPrice.display
            binding.originPriceText.text = prices.originPrice.display
            // The strike-through marks the original price as the old one.
            binding.originPriceText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.nowPriceText.text = ""
            binding.originPriceText.text = ""
        }
        val extra = bean.bargainExtra
        // Without bargainExtra the block is hidden, and its old texts stay as they were out of
        // sight.
        binding.extraContainer.visibility = if (extra == null) View.GONE else View.VISIBLE
        if (extra != null) {
            binding.extraTitleText.text = extra.subjectTitle
            ViewUtils.loadImage(extra.user?.avt, binding.extraAvatar)
        }
    }

    inner class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemSearchBargainBinding? = DataBindingUtil.bind(view)

        /**
         * Each listener is set once per holder and reads adapterPosition and listener only when
         * clicked. So it stays correct after rebinds and after a later
         * setOnItemSearchBargainClickListener.
         */
        init {
            binding?.run {
                coverImage.setOnClickListener { at { listener?.onDetailClick(it) } }
                extraAvatar.setOnClickListener { at { listener?.onUserClick(it) } }
                extraTitleText.setOnClickListener { at { listener?.onSubjectClick(it) } }
                bargainButton.setOnClickListener { at { listener?.onBargainClick(it) } }
                bookmarkIcon.setOnClickListener { at { listener?.onBookmarkClick(it) } }
            }
        }

        private fun at(action: (Int) -> Unit) {
            // A click on a holder with NO_POSITION, such as one that is being removed, is dropped.
            if (adapterPosition != RecyclerView.NO_POSITION) action(adapterPosition)
        }
    }

    interface OnItemSearchBargainClickListener {
        fun onUserClick(position: Int)

        fun onSubjectClick(position: Int)

        fun onBargainClick(position: Int)

        fun onBookmarkClick(position: Int)

        fun onDetailClick(position: Int)
    }

    companion object {
        /**
         * The two values only need to differ from each other for getItemViewType and
         * onCreateViewHolder.
         */
        const val TYPE_PRODUCT = 7323
        const val TYPE_LOADING = 7324
    }
}
