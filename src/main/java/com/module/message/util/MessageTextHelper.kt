package com.module.message.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.TextAppearanceSpan
import android.text.style.URLSpan
import android.widget.TextView
import com.comm.ui.util.text.HttpLinkSpan

object MessageTextHelper {
    /**
     * 配置超链接
     */
    fun linkifyHttpUrls(tv: TextView) {
        // 1. 确保 TextView 能响应链接点击
        tv.movementMethod = LinkMovementMethod.getInstance()

        // 2. 仅处理 Spannable 文本
        val text = tv.text
        // Text without spans has no URLSpans to rewrite, so the method returns early, but the
        // movement method set above still applies.
        if (text !is Spannable) return

        // 3. 查找所有 URLSpan
        val spans: Array<URLSpan> = text.getSpans(0, text.length, URLSpan::class.java)
        if (spans.isEmpty()) return

        // The builder copies the text together with its spans, so removeSpan below finds each
        // original span in the copy while start and end are read from the unchanged original.
        val spannable = SpannableStringBuilder(text)

        // 4. 遍历并修改链接
        for (span in spans) {
            val originalUrl = span.url
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)

            // 只处理http://链接
            if (originalUrl.indexOf("http://") == 0) {
                // 创建新的可点击Span并设置
                spannable.removeSpan(span)
                spannable.setSpan(
                    HttpLinkSpan(originalUrl),
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

        }
        // 5. 将结果设置回TextView
        tv.text = spannable
    }

    // 计数格式化，超过 99 显示 99+
    fun formatCount(count: Int): String {
        // Example: 99 gives "99", 100 gives "99+", and zero or negative counts print as they are.
        return if(count > 99) {
            "99+"
        } else {
            "$count"
        }
    }

    /**
     * The prefix "评论：" is three characters, so 0..3 gets the standard appearance and 3..end gets
     * the strong one on endText.
     */
    fun applyCommentStyle(
        context: Context, textView: TextView, endText: String,
        standardTextAppearance: Int,
        strongTextAppearance: Int
    ) {
        val text = "评论：$endText"
        val spannable = SpannableString(text)
        val standardSpan = TextAppearanceSpan(context, standardTextAppearance)
        val strongSpan = TextAppearanceSpan(context, strongTextAppearance)
        // 应用标准字形
        spannable.setSpan(standardSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 应用加重字形
        spannable.setSpan(strongSpan, 3, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // BufferType.SPANNABLE keeps the view's text Spannable, which linkifyHttpUrls needs if it
        // is later run on this view.
        textView.setText(spannable, TextView.BufferType.SPANNABLE)
    }
}
