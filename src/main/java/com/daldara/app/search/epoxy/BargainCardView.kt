/*
 * Renders one bargain product card in an Epoxy list. The generated model pushes each prop through
 * the setters below, and each setter writes straight into a view of the inflated binding. Text
 * props go to text views, and the cover goes through ImageLoader2. The three callback props attach
 * click listeners to the card root, the bargain button, and the bookmark icon and label. The
 * setters keep no state beyond the binding, so the order Epoxy calls them in does not matter.
 */
package com.daldara.app.search.epoxy

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.R
import com.pelviza.daldara.databinding.EpoxyBargainBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class BargainCardView(context: Context) : FrameLayout(context) {
    /**
     * The layout is inflated without a parent, so the root's own XML layout params are dropped and
     * addView gives it FrameLayout defaults.
     */
    val binding = EpoxyBargainBinding.inflate(LayoutInflater.from(context)).also { addView(it.root) }

    @ModelProp
    fun setBargainStatus(status: Int) {
        binding.btnBargain.status = status
    }

    @ModelProp
    fun setBargainText(status: String) {
        binding.btnBargain.text = status
    }

    @ModelProp
    fun setBargainCount(text: String) {
        binding.tvBargainCount.text = text
    }

    @ModelProp
    fun setCover(url: String) {
        ImageLoader2.loadImage(context, url, binding.ivCover)
    }

    @ModelProp
    fun setInfo(text: String) {
        binding.tvInfo.text = text
    }

    @ModelProp
    fun setIsBookmarked(isBookmarked: Boolean) {
        // Both branches set the icon and the label together, so a recycled card that is rebound
        // never mixes the two looks.
        if (isBookmarked) {
            binding.ivBookmark.setImageResource(R.drawable.ic_sticky_post_orange)
            binding.tvBookmark.text = "已置顶"
        } else {
            binding.ivBookmark.setImageResource(R.drawable.ic_sticky_post_gray)
            binding.tvBookmark.text = "置顶"
        }
    }

    @ModelProp
    fun setOriginPrice(text: String) {
        binding.tvOriginPrice.apply {
            this.text = text
            // The flag is ORed in and never cleared, so repeated binds keep a single strikethrough
            // and the original price is always struck.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    @ModelProp
    fun setPrice(text: String) {
        binding.tvNowPrice.text = text
    }

    @ModelProp
    fun setShopName(text: String) {
        binding.tvShopName.text = text
    }

    @ModelProp
    fun setTitle(text: String) {
        binding.tvProductName.text = text
    }

    @ModelProp
    fun setViewCount(text: String) {
        binding.tvViewCount.text = text
    }

    var itemClickedListener: View.OnClickListener? = null
        @CallbackProp set(value) {
            field = value
            // The listener goes on the binding root, which is a child of this FrameLayout, not on
            // the FrameLayout itself.
            binding.root.setOnClickListener(value)
        }

    var bargainButtonClickedListener: View.OnClickListener? = null
        @CallbackProp set(value) {
            field = value
            binding.btnBargain.setOnClickListener(value)
        }

    var bookmarkClickedListener: View.OnClickListener? = null
        @CallbackProp set(value) {
            field = value
            // The same listener is set on both the label and the icon, so a tap on either one
            // fires it.
            binding.tvBookmark.setOnClickListener(value)
            binding.ivBookmark.setOnClickListener(value)
        }
}
