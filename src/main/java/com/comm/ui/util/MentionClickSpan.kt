/*
 * Clickable span for a mentioned user, applied by ArticleTextHelper.buildMentionSpans. A tap
 * routes through ARouter to the user home page with the mention's userAlias.
 */
package com.comm.ui.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.base.Core
import com.comm.ui.R
import com.comm.ui.bean.article.ArticleMentionBean

class MentionClickSpan(private val bean: ArticleMentionBean) : ClickableSpan() {

    override fun onClick(view: View) {
        ARouter.getInstance()
            .build("/Me/UserHomePageActivity")
            .withString("useralias", bean.userAlias)
            .navigation()
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the default link colour and underline; both are then overridden with no
        // underline and colorAccent.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = Core.instance.appContext!!.resources.getColor(R.color.colorAccent)
    }
}
