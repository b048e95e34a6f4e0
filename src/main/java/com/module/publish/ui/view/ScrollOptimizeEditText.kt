/*
 * Provides a mention-capable text editor that claims vertical drags for itself whenever its text
 * can still scroll, so a scrolling parent does not take them away.
 */
package com.module.publish.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup

import com.comm.ui.mentions.MentionEditText

class ScrollOptimizeEditText : MentionEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // On every event, the parent is blocked from intercepting if the text can scroll up or
        // down. Otherwise interception is left unchanged, and the event is always dispatched
        // normally afterwards.
        if (parent is ViewGroup) {
            val canUpScroll = canScrollVertically(-1)
            val canDownScroll = canScrollVertically(1)
            if (canUpScroll || canDownScroll) {
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.dispatchTouchEvent(event)
    }

}
