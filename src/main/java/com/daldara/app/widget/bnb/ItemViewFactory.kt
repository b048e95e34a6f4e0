/*
 * Turns a NavigatorItem into a view for the bottom bar, choosing a private view class by the
 * item's kind. Each view class inflates its own binding layout with the bar's context and keeps it
 * for its lifetime, and the interface members then read and write that binding's widgets directly.
 */
package com.daldara.app.widget.bnb

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.comm.ui.R
import com.pelviza.daldara.databinding.NavigatorOnlyIconBinding
import com.pelviza.daldara.databinding.NavigatorOnlyTitleBinding

internal object ItemViewFactory : NavigatorItemFactory {

    override fun NavigatorItem.createItemView(bar: BottomNavigatorBar): NavigatorItemView {
        return when (this) {
            is NavigatorItem.IconOnlyItem -> IconItemView(bar, icon)
            is NavigatorItem.TitleOnlyItem -> TitleItemView(bar, title)
            is NavigatorItem.Both -> throw NotImplementedError("Not implement yet")
        }
    }

    private class TitleItemView(
        bar: BottomNavigatorBar,
        title: String
    ) : NavigatorItemView {

        /**
         * Inflated with the bar as parent so its layout params fit the bar, but not attached, so
         * whoever holds the view must add it to the bar.
         */
        private val binding =
            NavigatorOnlyTitleBinding.inflate(LayoutInflater.from(bar.context), bar, false).also {
                it.title.text = title
            }

        override val view: View
            get() = binding.root

        /**
         * Reads the count back from the badge text, so text "5" gives 5 and empty or non-numeric
         * text gives 0.
         */
        override var number: Int
            get() = binding.number.text?.toString()?.toIntOrNull() ?: 0
            set(value) {
                binding.number.text = value.toString()
                // Zero or negative counts hide the badge while the text is still set, so 0 leaves
                // "0" in a hidden view.
                binding.number.isVisible = value > 0
            }

        override var isPointVisible: Boolean
            get() = binding.point.isVisible
            set(value) {
                binding.point.isVisible = value
            }

        override fun setSelectedStyle(selected: Boolean) {
            // Swaps the title's whole text appearance rather than single attributes, so the
            // selected and unselected looks come entirely from the two styles.
            TextViewCompat.setTextAppearance(
                binding.title,
                if (selected) {
                    R.style.TextAppearance_Rutang_Navigate_Selected
                } else {
                    R.style.TextAppearance_Rutang_Subtitle1
                }
            )
        }

    }

    private class IconItemView(
        bar: BottomNavigatorBar,
        icon: Drawable
    ) : NavigatorItemView {

        private val binding =
            NavigatorOnlyIconBinding.inflate(LayoutInflater.from(bar.context), bar, false).also {
                it.addButton.setImageDrawable(icon)
            }

        // Icon-only items have no selected style.
        override fun setSelectedStyle(selected: Boolean) {
        }

        override val view: View
            get() = binding.root

        override var number: Int
            get() = throw NotImplementedError("No number ui.")
            set(value) {
                throw NotImplementedError("No number ui.")
            }

        override var isPointVisible: Boolean
            get() = throw NotImplementedError("No point ui.")
            set(value) {
                throw NotImplementedError("No point ui.")
            }

    }

}
