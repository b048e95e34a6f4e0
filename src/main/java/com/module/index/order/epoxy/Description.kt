/*
 * An Epoxy row that renders an HTML description and an agreement checkbox. setSpec fills both from
 * a DescriptionSpec. The onAgreeChanged prop installs the checkbox listener that reports the
 * checked state. Tapping the confirm view toggles the checkbox, so that tap reaches the same
 * listener.
 */
package com.module.index.order.epoxy

import android.content.Context
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.comm.ui.util.HtmlImageGetter
import com.module.index.databinding.EpoxyOrderDescBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class Description @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {
    private val binding = EpoxyOrderDescBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setSpec(spec: DescriptionSpec) {
        // The text is parsed in legacy mode with an image getter built from the target TextView
        // and the raw HTML, and with no tag handler.
        binding.descContent.text = HtmlCompat.fromHtml(
            spec.desc,
            HtmlCompat.FROM_HTML_MODE_LEGACY,
            HtmlImageGetter(binding.descContent, spec.desc),
            null
        )
        // If a listener is already installed, a change of checked state here reports the bound
        // value to onAgreeChanged during binding.
        binding.userAgree.isChecked = spec.userAgree
    }

    var onAgreeChanged: ((Boolean) -> Unit)? = null
        @CallbackProp set(value) {
            field = value
            // The listener captures the passed value rather than the field and is replaced on
            // every assignment, so a null callback leaves a listener that reports nothing.
            binding.userAgree.setOnCheckedChangeListener { buttonCompoundView, isChecked ->
                notifyAgreeChanged(value, buttonCompoundView, isChecked)
            }
        }

    init {
        // performClick toggles the checkbox, so a tap on the confirm view follows the same
        // checked-change path as a tap on the box itself.
        binding.confirmDesc.setOnClickListener {
            binding.userAgree.performClick()
        }
    }

    private fun notifyAgreeChanged(callback: ((Boolean) -> Unit)?, buttonCompoundView: CompoundButton, isChecked: Boolean) {
        callback?.invoke(isChecked)
    }
}
