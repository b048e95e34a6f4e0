package com.daldara.app.widget.bnb

import android.graphics.drawable.Drawable

/**
 * Each item is an icon, a title or both. The id defaults to null, and checkable has no default.
 */
sealed class NavigatorItem(
    open val id: Any?,
    open val checkable: Boolean,
) {

    data class Both(
        override val id: Any? = null,
        override val checkable: Boolean,
        val icon: Drawable,
        val title: String,
    ) : NavigatorItem(id, checkable)

    data class TitleOnly(
        override val id: Any? = null,
        override val checkable: Boolean,
        val title: String,
    ) : NavigatorItem(id, checkable)

    data class IconOnly(
        override val id: Any? = null,
        override val checkable: Boolean,
        val icon: Drawable,
    ) : NavigatorItem(id, checkable)

}
