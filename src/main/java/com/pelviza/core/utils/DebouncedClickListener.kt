/*
 * Forwards a click to onDebouncedClick only if more than 1000 ms of wall-clock time have passed
 * since the last forwarded click on this same listener instance.
 */
package com.pelviza.core.utils

import android.view.View

import java.util.Calendar

/**
 * 防抖动
 */
abstract class DebouncedClickListener : View.OnClickListener {

    /**
     * Starts at zero, so the first click always passes; rejected clicks leave it unchanged, so the
     * window counts from the last accepted click.
     */
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentClickTime = Calendar.getInstance().timeInMillis
        if (currentClickTime - lastClickTime > DEBOUNCE_INTERVAL_MS) {
            lastClickTime = currentClickTime
            onDebouncedClick(v)
        }
    }

    protected abstract fun onDebouncedClick(v: View)

    companion object {
        private const val DEBOUNCE_INTERVAL_MS = 1000
    }
}
