/*
 * Builds the styled text that article views display. buildMentionSpans puts clickable
 * MentionClickSpan ranges over the body, and formatCount shortens large counts. setScoreText uses
 * buildScoreHtml to turn a score into five <img> tags whose src is a drawable resource id, then
 * its ImageGetter parses that id back into a drawable. setReplyText and setRangeText split one
 * string into ranges styled with TextAppearanceSpan.
 */
package com.comm.ui.util

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.comm.core.base.Core
import com.comm.core.extend.dimenPx
import com.comm.ui.R
import com.comm.ui.bean.article.ArticleBean
import java.text.DecimalFormat

object ArticleTextHelper {

    /**
     * Each mention covers index..last inclusive, so the span ends at last + 1. A mention whose end
     * runs past the body is skipped rather than throwing. When mentions is null, the plain body
     * comes back with no spans.
     */
    fun buildMentionSpans(data: ArticleBean): SpannableString {
        val spannableString = SpannableString(data.body)
        data.mentions?.forEach {
            val mentionClickSpan = MentionClickSpan(it)
            if (it.index <= spannableString.length && it.last + 1 <= spannableString.length) {
                spannableString.setSpan(
                    mentionClickSpan,
                    it.index,
                    it.last + 1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
        return spannableString
    }

    /**
     * 评分由五颗星星组成，每颗可以是满星、半星或空星
     */
    fun buildScoreHtml(score: Float): String {
        var index = 1
        val sb = StringBuilder()
        while (true) {
            when {
                // Full star while the position is within the score; otherwise half star if the
                // score is within 0.5 below it. For 3.5: stars 1–3 full, star 4 half (3.5 + 0.5 >=
                // 4), star 5 empty. For 3.2, star 4 is empty.
                index <= score ->
                    sb.append("<img src='${R.drawable.ic_score_full}'>")
                score + 0.5 >= index ->
                    sb.append("<img src='${R.drawable.ic_score_half}'>")
                else -> sb.append("<img src='${R.drawable.ic_score_zero}'>")
            }
            // The loop ends after the fifth star, so the output always holds exactly five images.
            index++
            if (index > 5) {
                return sb.toString()
            }
        }
    }

    /**
     * 格式化数量：小于1000原样显示，1000..99999 以 k 为单位，其余以 w 为单位
     */
    fun formatCount(count: Int): String {
        // One decimal place: 1500 gives "1.5k" and 123456 gives "12.3w". 99999 rounds to "100.0k",
        // because the k range runs up to 99999.
        val decimalFormat = DecimalFormat("#0.0")
        return when {
            count < 1000 -> count.toString()
            count in 1000..99999 -> "${decimalFormat.format(count.toFloat() / 1000)}k"
            else -> "${decimalFormat.format(count.toFloat() / 10000)}w"
        }
    }

    /**
     * 把评分渲染成星星图片并显示在 TextView 上
     */
    fun setScoreText(tv: TextView, f: Float) {
        tv.text = Html.fromHtml(buildScoreHtml(f), {
            // The src is the resource id number written by buildScoreHtml, which is why toInt
            // works; any non-numeric src would throw here.
            val id = it.toInt()
            val drawable = ContextCompat.getDrawable(Core.instance.appContext!!, id)!!
            // Every star is drawn as a 20-unit square from dimenPx, whatever the drawable's own
            // size.
            drawable.setBounds(0, 0, dimenPx(20), dimenPx(20))
            return@fromHtml drawable
        }, null)
    }

    /**
     * 设置评论文字
     */
    fun setReplyText(context: Context, textView: TextView, userName: String, body: String,
                             color1: Int, color2: Int) {
        // The prefix "回复 " is three characters, which the hard-coded 3 below relies on. For
        // userName "Ann" and body "hi": 0–3 uses color1, 3–6 ("Ann") uses color2 and 6–9 (":hi")
        // uses color1. color1 and color2 are passed as text-appearance style resources, not colour
        // values.
        val replyS = "回复 $userName"
        val content = "$replyS:$body"
        val spannableString = SpannableString(content)
        spannableString.setSpan(
            TextAppearanceSpan(context, color1),
            0,
            3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            TextAppearanceSpan(context, color2),
            3,
            replyS.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            TextAppearanceSpan(context, color1),
            replyS.length,
            content.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    fun setRangeText(context: Context, textView: TextView, start: String, end: String,
                     color1: Int, color2: Int) {
        val s = "$start\n$end"
        val string = SpannableString(s)
        string.setSpan(
            TextAppearanceSpan(context, color1),
            0,
            start.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // Starts at start.length + 1 to leave the joining newline unstyled.
        string.setSpan(
            TextAppearanceSpan(context, color2),
            start.length+1,
            s.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        textView.setText(string, TextView.BufferType.SPANNABLE)
    }

}
