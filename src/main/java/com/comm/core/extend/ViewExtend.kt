/*
 * View and TextView extensions for colours, click handlers, visibility and inflation, plus several
 * names for the same dp-to-px conversion. Colour helpers on TextView resolve resources through the
 * application context from Core.instance. Every dp helper delegates to UIUtil.dipToPx or
 * dipToPxFloat.
 */
package com.comm.core.extend

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.comm.core.base.Core
import com.comm.core.utils.UIUtil

fun TextView.setBackgroundColorRes(colorRes: Int) {
    // Resolving through the application context means theme-dependent colour attributes are not
    // applied.
    setBackgroundColor(ContextCompat.getColor(Core.instance.getAppContext()!!, colorRes))
}

/**
 * 设置控件点击
 */
fun View.setOnClick(_block: View.() -> Unit) {
    // The block runs with this view as its receiver, not the clicked view parameter.
    setOnClickListener { _block(this) }
}

/**
 * 拿 dp dimens
 */
fun Int.dimen(): Int = UIUtil.dipToPx(this)

fun Int.dimenFloat(): Float = UIUtil.dipToPxFloat(this)

/**
 * dp 转 px，写作 dimenPx(8)、8.dimenPx 或 8.dimenPx()
 */
fun dimenPx(dp: Int): Int = UIUtil.dipToPx(dp)

val Int.dimenPx: Int
    get() = UIUtil.dipToPx(this)

/**
 * Needed because the top-level dimenPx(dp) and this extension would both compile to dimenPx(int)
 * on the JVM.
 */
@JvmName("dimenPxOf")
fun Int.dimenPx(): Int = UIUtil.dipToPx(this)

val Int.dp: Int
    get() = UIUtil.dipToPx(this)

fun dp2px(dp: Int): Int = UIUtil.dipToPx(dp)

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Goes through ContextCompat, which also works below API 23.
 */
fun Context.getColor(rid: Int): Int {
    return ContextCompat.getColor(this, rid)
}

@Deprecated("use ktx View.isGone / View.isVisible", ReplaceWith("it.isGone", "androidx.core.view.isGone"))
fun View.setGone() {
    visibility = View.GONE
}

fun ViewGroup.inflate(id: Int): View {
    // attachToRoot is false, so the returned view still has to be added to this group.
    return LayoutInflater.from(context).inflate(id, this, false)
}

/**
 * Like inflate, typed as the caller asks: parent.inflate2(id) gives a View, parent.inflate2<T>(id)
 * a T.
 */
fun ViewGroup.inflate2(id: Int): View = this.inflate(id)

/**
 * Renamed for the JVM because both inflate2 overloads erase to the same signature.
 */
@JvmName("inflate2As")
fun <T : View> ViewGroup.inflate2(id: Int): T = this.inflate(id) as T

fun TextView.setTextColorRes(colorRes: Int) {
    setTextColor(ContextCompat.getColor(Core.instance.getAppContext()!!, colorRes))
}

fun TextView.setHintColorRes(colorRes: Int) {
    setHintTextColor(ContextCompat.getColor(Core.instance.getAppContext()!!, colorRes))
}

@Deprecated("use ktx View.isGone / View.isVisible", ReplaceWith("View.isVisible", "androidx.core.view.isVisible"))
fun View.setVisible() {
    visibility = View.VISIBLE
}
