/*
 * Shortens counts into readable strings and styles text shown in a TextView. Each styling helper
 * builds a SpannableString and covers its parts with TextAppearanceSpans from the style resources
 * first and second, with no gaps or overlaps. The result is then set as SPANNABLE text. Every span
 * is exclusive at both ends, so text inserted at a boundary takes neither style.
 */
package com.module.me.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import java.text.DecimalFormat

object TextSpanHelper {

    /**
     * 文字数量转换
     */
    fun formatCount(count: Int): String {
        // The "#0.0" pattern always gives one decimal place.
        val df = DecimalFormat("#0.0")
        // Worked cases: 999 gives "999" and 1500 gives "1.5k". 99999 rounds to "100.0k", and
        // 100000 becomes "10.0w". Negative counts fall into the first branch unchanged.
        return when {
            count < 1000 -> count.toString()
            count in 1000..99999 -> "${df.format(count.toFloat() / 1000)}k"
            else -> "${df.format(count.toFloat() / 10000)}w"
        }
    }

    /**
     * 分两行显示文本，两行使用不同样式
     */
    fun setTwoLineText(
        context: Context,
        textView: TextView,
        start: String,
        end: String,
        first: Int,
        second: Int
    ) {
        // The second span starts at start.length + 1, skipping the newline; for start "12" and end
        // "fans" the spans cover 0..2 and 3..7.
        val content = "$start\n$end"
        val spannable = SpannableString(content)
        spannable.setSpan(
            TextAppearanceSpan(context, first),
            0, start.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            TextAppearanceSpan(context, second),
            start.length + 1, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * 前后两段文本使用不同样式
     */
    fun setTwoToneText(
        context: Context,
        textView: TextView,
        start: String,
        end: String,
        first: Int,
        second: Int
    ) {
        // There is no separator here, so both spans meet at start.length.
        val content = start + end
        val spannable = SpannableString(content)
        spannable.setSpan(
            TextAppearanceSpan(context, first),
            0, start.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            TextAppearanceSpan(context, second),
            start.length, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * 在文本前加星号，星号与文本使用不同样式
     */
    fun setMaskedText(
        context: Context,
        textView: TextView,
        str: String,
        first: Int,
        second: Int
    ) {
        // Only index 0, the star, takes style first; the rest of the string takes second.
        val text = "*${str}"
        val spannable = SpannableString(text)
        spannable.setSpan(
            TextAppearanceSpan(context, first), 0, 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            TextAppearanceSpan(context, second), 1, text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * 设置 消费奖励 的文本
     */
    fun setRewardText(
        context: Context,
        textView: TextView,
        number: String,
        first: Int,
        second: Int
    ) {
        // The fixed two-character prefix and the tail take style first, while the number with its
        // unit takes second. For number "50" the spans are 0..2, 2..6 and 6..end.
        val score = "${number}金币"
        val content = "获得" + score + "奖励！下次消费抵现使用！评价此次消费即可获得！"
        val spannable = SpannableString(content)
        spannable.setSpan(
            TextAppearanceSpan(context, first),
            0,
            2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            TextAppearanceSpan(context, second),
            2,
            ("获得" + score).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            TextAppearanceSpan(context, first),
            ("获得" + score).length, content.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.setText(spannable, TextView.BufferType.SPANNABLE)
    }

}
