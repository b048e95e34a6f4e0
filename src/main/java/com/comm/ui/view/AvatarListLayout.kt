package com.comm.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.comm.core.utils.UIUtil

/**
 * A row of avatar slots; setAvatarListListener hands the slots' image views to the caller, who
 * fills and shows them.
 */
class AvatarListLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val avatars: List<ImageView>

    init {
        orientation = HORIZONTAL
        val size = UIUtil.dipToPx(24)
        avatars = List(AVATAR_COUNT) {
            ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                visibility = GONE
                this@AvatarListLayout.addView(this, LayoutParams(size, size).apply {
                    // Each avatar overlaps the one before it by a third.
                    if (it > 0) marginStart = -size / 3
                })
            }
        }
    }

    fun setAvatarListListener(listener: (List<ImageView>) -> Unit) {
        listener(avatars)
    }

    companion object {
        const val AVATAR_COUNT = 5
    }
}
