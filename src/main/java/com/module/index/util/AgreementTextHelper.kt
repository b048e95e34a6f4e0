/*
 * Builds styled SpannableStrings and puts them on TextViews. The agreement text joins a fixed
 * consent sentence and attaches three clickable spans, one over each bracketed title, with offsets
 * computed from the lengths of the same literal pieces. Tapping a title clears the tap highlight
 * and opens the shared H5 route through ARouter with that document's url and title. The other
 * three helpers join caller text with fixed characters, give each segment its own
 * TextAppearanceSpan style, and set the result as SPANNABLE.
 */
package com.module.index.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.ui.data.router.UrlProvider
import com.module.index.R

object AgreementTextHelper {
    /**
     * 清除高亮颜色
     *
     * @param textView Textview
     */
    private fun clearHighlightColor(textView: View) {
        // Only a TextView has a highlight color; any other View passed in is left unchanged.
        if (textView is TextView) {
            textView.run {
                // A transparent highlight means the tapped link keeps no colored background after
                // the click.
                highlightColor = ContextCompat.getColor(context, R.color.transparent)
            }
        }
    }

    fun setAgreementText(context: Context, textView: TextView) {
        textView.movementMethod = LinkMovementMethod.getInstance()  //开始响应点击事件

        val content = "如您同意 " + "《用户隐私政策》" + " , " + "《用户注册协议》" + "和" + "《示例社区管理规范》"
        val content2 = ",请点击“继续使用”开始使用我们的产品和服务。"

        val str = SpannableString(content + content2)

        // Start 5 is the length of "如您同意 " (four characters plus a space), so the span begins at
        // the opening bracket. The end offsets here and below are rebuilt from the same literals
        // as content, so any change to the wording must be made in both places.
        str.setSpan(
            PrivacyPolicySpan(context), 5, ("如您同意 " + "《用户隐私政策》").length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        str.setSpan(
            UserAgreementSpan(context),
            ("如您同意 " + "《用户隐私政策》" + " , ").length, ("如您同意 " + "《用户隐私政策》" + " , " + "《用户注册协议》").length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        str.setSpan(
            CommunityRulesSpan(context), ("如您同意 " + "《用户隐私政策》" + " , " + "《用户注册协议》" + "和").length,
            ("如您同意 " + "《用户隐私政策》" + " , " + "《用户注册协议》" + "和" + "《示例社区管理规范》").length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        textView.text = str
    }

    /**
     * 用户隐私政策
     */
    class PrivacyPolicySpan(private val context: Context) : ClickableSpan() {
        override fun onClick(widget: View) {
            clearHighlightColor(widget)
            // Opens the H5 route with url and title extras; the other two spans differ only in
            // these two values.
            ARouter.getInstance().build("/Comm/H5Activity")
                .withString("url", UrlProvider.getPrivacyAgreementUrl())
                .withString("title", "用户隐私政策")
                .navigation()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // An accent color with no underline replaces the default link look; super runs first
            // so these two settings take effect over it.
            ds.color = ContextCompat.getColor(context, R.color.colorAccent)
            ds.isUnderlineText = false
        }
    }

    /**
     * 用户注册协议
     */
    class UserAgreementSpan(private val context: Context) : ClickableSpan() {
        override fun onClick(widget: View) {
            clearHighlightColor(widget)
            ARouter.getInstance().build("/Comm/H5Activity")
                .withString("url", UrlProvider.getRegisterAgreementUrl())
                .withString("title", "用户注册协议")
                .navigation()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context, R.color.colorAccent)
            ds.isUnderlineText = false
        }
    }

    /**
     * 社群管理协议
     */
    class CommunityRulesSpan(private val context: Context) : ClickableSpan() {
        override fun onClick(widget: View) {
            clearHighlightColor(widget)
            ARouter.getInstance().build("/Comm/H5Activity")
                .withString("url", UrlProvider.getCommunityManagementAgreementUrl())
                .withString("title", "示例社区管理规范")
                .navigation()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context, R.color.colorAccent)
            ds.isUnderlineText = false
        }
    }

    /***
     * 设置价格（输入金额前面 后面要固定拼接“元\n抢购”）
     */
    fun setPriceText(
        context: Context,
        textView: TextView,
        price: String,
        frontStyle: Int,
        mediumStyle: Int,
        backStyle: Int
    ) {
        // For example, price "99" gives "99元\n抢购": frontStyle covers 0..2, mediumStyle covers 元 at
        // 2..3, and backStyle starts at 4, after the newline at index 3, which gets no span.
        val priceText = "${price}元\n抢购"
        SpannableString(priceText).run {
            // 价格
            setSpan(
                TextAppearanceSpan(context, frontStyle), 0, price.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 元
            setSpan(
                TextAppearanceSpan(context, mediumStyle), price.length, price.length + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 抢购
            setSpan(
                TextAppearanceSpan(context, backStyle), price.length + 2, priceText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.setText(this, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * 设置标题并在末尾拼接*，标题和*分别使用不同样式
     */
    fun setAsteriskStyledText(
        context: Context, textView: TextView, title: String,
        titleStyle: Int, astStyle: Int
    ) {
        // For example, title "标题" gives "标题*": titleStyle covers 0..2 and astStyle covers only the
        // trailing asterisk at 2..3.
        val str = "$title*"
        SpannableString(str).run {
            setSpan(
                TextAppearanceSpan(context, titleStyle), 0, title.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                TextAppearanceSpan(context, astStyle), title.length,
                str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.setText(this, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * 设置数字比例字体
     */
    fun setRatioText(
        context: Context, textView: TextView, frontNum: Int,
        backNum: Int, frontStyle: Int, backStyle: Int
    ) {
        // For example, 3 and 10 give "3/10": frontStyle covers "3" at 0..1, and backStyle covers
        // "/10" at 1..4, so the slash takes the back style. A negative frontNum keeps its minus
        // sign in the front span, because the length comes from the same string form.
        val str = "$frontNum/$backNum"
        SpannableString(str).run {
            setSpan(
                TextAppearanceSpan(context, frontStyle), 0, "$frontNum".length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                TextAppearanceSpan(context, backStyle), "$frontNum".length,
                str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.setText(this, TextView.BufferType.SPANNABLE)
        }

    }
}
