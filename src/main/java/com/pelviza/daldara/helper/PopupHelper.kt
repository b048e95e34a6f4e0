/*
 * Shows guide bubbles as PopupWindows centred horizontally above an anchor view, both built from
 * pop_guide_layout with different images. Each call inflates a new layout and measures it without
 * limits to learn its size. It then places the bubble so its bottom edge sits at the anchor's top
 * on screen. The guide bubble reports taps on its image through ClickListener, and the
 * push-article bubble reports its closing through DismissListener. Nothing is kept between calls.
 */
package com.pelviza.daldara.helper

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import com.pelviza.daldara.R

object PopupHelper {
    private fun notifyDismiss(listener: DismissListener) {
        listener.onDismiss()
    }

    private fun notifyClick(listener: ClickListener, view: View) {
        listener.onClick()
    }

    fun showGuidePopup(context: Context, view: View, listener: ClickListener) {
        //加载popupwindow的布局文件
        val contentView = LayoutInflater.from(context).inflate(R.layout.pop_guide_layout, null)

        val iv = contentView.findViewById<ImageView>(R.id.iv_pop)!!
        // The clicked view is passed along, but notifyClick calls only onClick() without it.
        iv.setOnClickListener { notifyClick(listener, it) }
        iv.setImageResource(R.drawable.icon_empty_self_diary)

        val popWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popWindow.setBackgroundDrawable(null)
        // This turns off the focus the constructor requested, so this bubble does not take input
        // focus from the window beneath it.
        popWindow.isFocusable = false
        // measure(0, 0) passes UNSPECIFIED specs, so the measured size is the content's natural
        // size, which is needed before the WRAP_CONTENT window is shown.
        contentView.measure(0, 0)
        val w = contentView.measuredWidth
        val h = contentView.measuredHeight
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // Example: with the anchor at screen x=100, y=800 and width 200, and the bubble at 120 by
        // 60, the bubble goes to x = 100 + 100 - 60 = 140 and y = 800 - 60 = 740.
        popWindow.showAtLocation(
            view, Gravity.NO_GRAVITY, location[0] + view.width / 2 - w / 2,
            location[1] - h
        )
    }

    /*
        * 发表文章成功引导气泡
        * */
    fun showPushArticlePopup(context: Context, view: View, listener: DismissListener) {
        //加载popupwindow的布局文件
        val contentView = LayoutInflater.from(context).inflate(R.layout.pop_guide_layout, null)

        val iv = contentView.findViewById<ImageView>(R.id.iv_pop)!!
        iv.setImageResource(R.drawable.guide_pop_bg_push_article)

        val popWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // Unlike the guide bubble, this one gets a non-null background and stays focusable, as the
        // constructor set it.
        popWindow.setBackgroundDrawable(BitmapDrawable())
        contentView.measure(0, 0)
        val w = contentView.measuredWidth
        val h = contentView.measuredHeight
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        popWindow.showAtLocation(
            view, Gravity.NO_GRAVITY, location[0] + view.width / 2 - w / 2,
            location[1] - h
        )
        // The listener is attached after the window is shown and fires whenever the window is
        // dismissed.
        popWindow.setOnDismissListener {
            notifyDismiss(listener)
        }
    }
}
