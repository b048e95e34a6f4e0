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
    // Resolves with the application context, so theme-dependent colors ignore the activity theme;
    // the !! throws if it is unset.
    setBackgroundColor(ContextCompat.getColor(Core.instance.getAppContext()!!, colorRes))
}

/**
 * 设置控件点击
 */
fun View.setOnClick(_block: View.() -> Unit) {
    // The block gets the clicked view as its receiver.
    setOnClickListener { _block(this) }
}

/**
 * 拿 dp dimens
 */
fun Int.dimen(): Int = UIUtil.dipToPx(this)

fun Int.dimenFloat(): Float = UIUtil.dipToPxFloat(this)

fun Context.getColor(rid: Int): Int {
    return ContextCompat.getColor(this, rid)
}

@Deprecated("use ktx View.isGone / View.isVisible", ReplaceWith("it.isGone", "androidx.core.view.isGone"))
fun View.setGone() {
    visibility = View.GONE
}

fun ViewGroup.inflate(id: Int): View {
    // attachToRoot is false, so this returns the inflated view rather than this group, sized with
    // this group's layout params.
    return LayoutInflater.from(context).inflate(id, this, false)
}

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
