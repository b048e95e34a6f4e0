/*
 * Each page's root view doubles as its key. instantiateItem inflates a card, fills it from the
 * shared shop bean, adds it to the container and returns the root. isViewFromObject checks
 * identity, and destroyItem removes that same view. One click callback is shared by every page and
 * read at click time.
 */
package com.module.index.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.map.MapMarkerBean
import com.module.index.databinding.VpArticleImageBinding

/**
 * One card per article of the shop: the article's first image over the shop's name, price and
 * address, with the card's place in the list ("2/5").
 */
class ArticleImagePagerAdapter(private val context: Context, private val article: MapMarkerBean?) : PagerAdapter() {

    private var clickListener: (() -> Unit)? = null

    fun setOnPagerAdapterClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    /**
     * Gives 0 when the bean or its subjects list is null, so no page is requested and the !! below
     * is never reached with a null bean.
     */
    override fun getCount(): Int = article?.subjects?.size ?: 0

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = VpArticleImageBinding.inflate(LayoutInflater.from(context), container, false)
        val subject = article!!.subjects[position]
        // A subject without images leaves ivCover as inflated.
        subject.images?.firstOrNull()?.url?.let { ImageLoader2.loadImage(context, it, binding.ivCover) }
        binding.tvIndex.text = "${position + 1}/$count"
        binding.tvName.text = article.shopName
        // A null shopPrice gives an empty price line instead of the word null.
        binding.tvPrice.text = if (article.shopPrice != null) "人均${article.shopPrice}元" else ""
        binding.tvAddress.text = article.shopAddress
        binding.root.setOnClickListener { clickListener?.invoke() }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
