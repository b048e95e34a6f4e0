/*
 * A product-item card that shows how many of an item the user holds, lets them pick how many to
 * use with minus/plus buttons or a seek bar, and flips to a help face. Calling bind fills the
 * views from one BargainProp, wires every listener and fades the card in. The chosen amount lives
 * in selectedCount, and every change goes through setSelectedCount so the seek bar and the counter
 * text stay in step. When the user holds none, the main button opens an H5 page in place of using
 * the item.
 */
package com.module.index.ui.widget

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.utils.picture.loadImage
import com.daldara.api.shop.BargainProp
import com.daldara.core.router.H5UrlBuilder
import com.daldara.core.support.inflater
import com.daldara.core.support.onSeekBarChanged
import com.daldara.core.widget.FlippableLayout
import com.module.index.databinding.ViewBargainPropsCardBinding

class BargainPropsCard @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FlippableLayout(context, attrs, defStyle) {
    /**
     * Inflated straight into this card, so the layout's views are the card's own children.
     */
    private val binding = ViewBargainPropsCardBinding.inflate(inflater, this)
    /**
     * Amount chosen to use; bind keeps it within 0..props.count, also when the card is bound again
     * with a smaller count.
     */
    private var selectedCount = 0

    init {
        // Starts invisible so the fade at the end of bind is what reveals it.
        alpha = 0f
    }

    /**
     * Only path that changes the selection, keeping the field, seek bar and text equal.
     */
    private fun setSelectedCount(count: Int) {
        selectedCount = count
        binding.seek.progress = count
        binding.usedText.text = "$count"
    }

    @SuppressLint("SetTextI18n")
    fun bind(props: BargainProp, onUse: (Int) -> Unit) = with(binding) {
        toolName.text = props.title
        toolImage.loadImage(props.cover)
        dateText.text = props.subtitle
        usedText.text = "${seek.progress}"
        totalText.text = "/${props.count}"

        seek.max = props.count
        // Clamps an earlier selection to the new count, e.g. 5 selected then bound with count 3
        // gives 3; max is set first so the seek bar accepts it.
        setSelectedCount(minOf(selectedCount, props.count))
        minusIcon.setOnClickListener {
            if (selectedCount > 0) setSelectedCount(selectedCount - 1)
        }
        addIcon.setOnClickListener {
            if (selectedCount < props.count) setSelectedCount(selectedCount + 1)
        }
        // Only user drags are taken, because setSelectedCount itself moves the seek bar.
        seek.onSeekBarChanged { _, progress, fromUser ->
            if (fromUser) setSelectedCount(progress)
        }

        useButton.text = if (props.count > 0) "使用" else "去获取"
        if (props.count < 1) {
            ViewCompat.setBackgroundTintList(useButton, ColorStateList.valueOf(Color.WHITE))
            useButton.setTextColor(Color.BLACK)
        }
        // With items held, the chosen amount (possibly 0) goes to the caller's onUse.
        useButton.setOnClickListener {
            if (props.count > 0) {
                onUse(selectedCount)
            } else {
                ARouter.getInstance().build("/Comm/H5Activity")
                    .withTransition(com.comm.core.R.anim.push_right_in, com.comm.core.R.anim.push_right_out)
                    .withString("title", "开糖盒")
                    .withString("type", "sugar_box")
                    .withString("url", H5UrlBuilder.blindBoxUrl())
                    .navigation(context)
            }
        }

        toolHelpHeader.text = props.help.title
        toolHelpSubtitle.text = HtmlCompat.fromHtml(props.help.subtitle, HtmlCompat.FROM_HTML_MODE_COMPACT)
        toolHelpDetail.text = HtmlCompat.fromHtml(props.help.description, HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Help and use icons flip between the back and front faces.
        toHelpIcon.setOnClickListener { flipState = FlipState.BACK }
        toUseIcon.setOnClickListener { flipState = FlipState.FRONT }

        // Each bind call replays the fade from 0 to 1 over 500 ms.
        ObjectAnimator.ofFloat(this@BargainPropsCard, "alpha", 0f, 1f).run {
            duration = 500
            start()
        }

    }
}
