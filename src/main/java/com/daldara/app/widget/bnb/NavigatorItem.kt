package com.daldara.app.widget.bnb

import android.graphics.drawable.Drawable

/**
 * Each item is an icon, a title or both. The id defaults to null, and isCheckable has no default.
 */
sealed class NavigatorItem(
    open val id: Any?,
    open val isCheckable: Boolean,
) {

    data class Both(
        override val id: Any? = null,
        override val isCheckable: Boolean,
        val icon: Drawable,
        val title: String,
    ) : NavigatorItem(id, isCheckable)

    data class TitleOnlyItem(
        override val id: Any? = null,
        override val isCheckable: Boolean,
        val title: String,
    ) : NavigatorItem(id, isCheckable)

    data class IconOnlyItem(
        override val id: Any? = null,
        override val isCheckable: Boolean,
        val icon: Drawable,
    ) : NavigatorItem(id, isCheckable)

}
