/*
 * A search-result card showing a cover, the author, an optional shop, a title, a distance and a
 * like state. Each @ModelProp setter writes straight into the inflated binding. Click callbacks
 * are stored and attached in their setters: item clicks on the root, like clicks on both the like
 * layout and the button, and user clicks on the avatar and the name. isLiked holds the last value
 * given to setLiked.
 */
package com.daldara.app.search.epoxy

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.databinding.CardItemSearchSubjectDiaryBinding
import com.comm.ui.util.MediaSizeCalculator
import com.daldara.api.subject.AssetResource

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SubjectCardView(context: Context) :
    FrameLayout(context) {

    val binding: CardItemSearchSubjectDiaryBinding

    /**
     * Changed only through setLiked.
     */
    var isLiked: Boolean = false
        private set

    @set:CallbackProp
    var itemClickedListener: OnClickListener? = null
        set(value) {
            field = value
            // A null value removes the root's listener.
            binding.root.setOnClickListener(value)
        }

    @set:CallbackProp
    var likeButtonClickedListener: OnClickListener? = null
        set(value) {
            field = value
            // One handler serves both views; its View argument tells which one was tapped.
            binding.likeLayout.setOnClickListener(value)
            binding.likeButton.setOnClickListener(value)
        }

    @set:CallbackProp
    var userClickListener: OnClickListener? = null
        set(value) {
            field = value
            binding.avatarImage.setOnClickListener(value)
            binding.nameText.setOnClickListener(value)
        }

    init {
        // Inflated without a parent and then added as this FrameLayout's only child.
        binding = CardItemSearchSubjectDiaryBinding.inflate(LayoutInflater.from(context))
            .also {
                addView(it.root)
            }
    }

    /**
     * 内容封面
     */
    @ModelProp
    fun setCover(resource: AssetResource?) {
        // A null cover clears the previous cover image and hides the video badge.
        if (resource == null) {
            ImageLoader2.load(binding.coverImage.context, null, binding.coverImage)
            binding.videoIcon.visibility = GONE
            return
        }
        binding.coverImage.let { iv ->
            iv.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MediaSizeCalculator.scaleHeight(resource.width, resource.height))
            ImageLoader2.load(iv.context, resource.url, iv)
            // type 3 is a video
            binding.videoIcon.visibility =
                if (resource.type == 3) VISIBLE else GONE
        }
    }

    @ModelProp
    fun setUserAvt(avt: String) {
        binding.avatarImage.let {
            ImageLoader2.loadAvatar(it.context, avt, it)
        }
    }

    @ModelProp
    fun setUserName(name: String) {
        binding.nameText.text = name
    }

    @ModelProp
    fun setShopName(s: String?) {
        // Null or blank hides the whole poi row and leaves the old shop text in place behind it.
        if (!s.isNullOrBlank()) {
            binding.poiLayout.visibility = VISIBLE
            binding.shopText.text = s
        } else {
            binding.poiLayout.visibility = GONE
        }
    }

    @ModelProp
    fun setTitle(title: String) {
        binding.contentText.text = title
    }

    @ModelProp
    fun setDistance(s: String?) {
        // A null distance clears the text.
        binding.distanceText.text = s
    }

    @ModelProp
    fun setLiked(value: Boolean) {
        isLiked = value
        binding.likeButton.isChecked = value
    }

    @ModelProp
    fun setLikeCount(i: Int) {
        // Shown as the plain number, with no formatting.
        binding.likeCountText.text = i.toString()
    }
}
