/*
 * Turns ArticleMentionBean tokens into clickable text for the MentionResolver. isMention picks out
 * mention tokens, and applyMention covers each mention's index-to-last range with a span. Tapping
 * the span opens the user home page by router path and passes the mention's userAlias. The span is
 * drawn in the accent color with no underline.
 */
package com.comm.ui.span

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.R
import com.comm.ui.bean.article.ArticleMentionBean
import text.mention.MentionResolver

class ArticleMentionSpanner(private val context: Context) : MentionResolver<ArticleMentionBean>() {

    override fun isMention(token: Any): Boolean {
        return token is ArticleMentionBean
    }

    override fun applyMention(spannable: SpannableString, mention: ArticleMentionBean) {
        // SPAN_INCLUSIVE_INCLUSIVE makes text typed at either edge of the range join the span.
        spannable.setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {
                ARouter.getInstance().build("/Me/UserHomePageActivity")
                        .withTransition(R.anim.push_left_in, R.anim.push_left_out)
                        .withString("useralias", mention.userAlias)
                        .navigation(context)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(context, com.comm.ui.R.color.colorAccent)
            }

        }, mention.index, mention.last, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }

}
