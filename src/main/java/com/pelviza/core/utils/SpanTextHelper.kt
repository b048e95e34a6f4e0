/*
 * Builds styled and clickable text for TextViews by joining fixed and caller-supplied pieces into
 * one SpannableString, then marking character ranges computed from the lengths of those pieces.
 * The style helpers apply a TextAppearanceSpan resource to each range. The agreement helpers
 * attach the nested ClickableSpan classes and switch the view to LinkMovementMethod so taps reach
 * them. Each span's click clears the view's highlight colour through removeHighlightColor and
 * opens an in-app web page via ARouter, while updateDrawState drops the underline and paints the
 * accent colour.
 */
package com.pelviza.core.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.comm.ui.R
import com.comm.ui.data.router.UrlProvider

/**
 * 文本工具类
 */
@Deprecated("use SpannableStringBuilder and ktx instead")
object SpanTextHelper {


    /**
     * 移除文本高亮颜色
     */
    private fun removeHighlightColor(view: View) {
        // A transparent highlight hides the selection colour that LinkMovementMethod shows on a
        // pressed link; views that are not TextViews are left as they are.
        if (view is TextView) {
            view.highlightColor = ContextCompat.getColor(view.context, R.color.transparent)
        }
    }

    /**
     * Values up to 99, including zero and negatives such as -3, are returned as digits; 100 and
     * above collapse to "99+".
     */
    fun formatBadgeCount(count: Int): String {
        return if (count <= 99) count.toString() else "99+"
    }

    /**
     * 注册协议
     */
    fun setRegistrationAgreement(context: Context, textView: TextView) {
        // Without LinkMovementMethod the TextView ignores touches on ClickableSpan ranges, so the
        // links would not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance())//设置文本是否可以滚动 使得文本之间的点击事件可以响应
        var registerAgreement = "注册即代表你已同意 "
        // The full text is 34 characters. The running registerAgreement string is lengthened after
        // each span, so its length marks where the next clickable piece starts.
        val rChar = SpannableString(registerAgreement + "注册协议" + " 和 " + "隐私协议\n" + "以及" + "中国移动认证服务条款")
        // The prefix is 10 characters including its trailing space, so this span covers indices 10
        // to 14, the first agreement title.
        rChar.setSpan(PrivacyProtocolSpan(context), registerAgreement.length, (registerAgreement + "注册协议").length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        registerAgreement += "注册协议" + " 和 "
        // The start is now 17 (prefix, title and " 和 "), and the range 17 to 22 includes the
        // trailing newline.
        rChar.setSpan(PrivacyProtocolLinkSpan(context), registerAgreement.length, (registerAgreement + "隐私协议\n").length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        registerAgreement += "隐私协议\n" + "以及"
        // The start is now 24, after "以及", and the range 24 to 34 runs to the end of the text; all
        // three spans open the same page with the same title.
        rChar.setSpan(PrivacyProtocolClickSpan(context), registerAgreement.length, (registerAgreement + "中国移动认证服务条款").length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.setText(rChar)
    }


    /**
     * 会员协议
     */
    fun setMembershipAgreement(context: Context, textView: TextView) {
        textView.movementMethod = LinkMovementMethod.getInstance()//设置文本是否可以滚动 使得文本之间的点击事件可以响应
        val registerAgreement = "我同意 "
        val rChar = SpannableString(registerAgreement + "《会员协议》")
        // The clickable range starts after the 4-character prefix and covers the 6-character
        // bracketed title, indices 4 to 10, which is the end of the text.
        rChar.setSpan(BlackCardProtocolSpan(context), registerAgreement.length, (registerAgreement + "《会员协议》").length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = rChar
    }


    /**
     * 设置固定文本 可以分别设置文本样式 添加人民币符号
     *
     * @param textView 文本控件
     * @param startStr 前面的文字
     * @param price 后面的文字
     * @param startStyle 前面文字样式
     * @param priceStyle 后面文字样式
     */
    fun setPriceText(context: Context, textView: TextView,
                     startStr: String, price: String,
                     startStyle: Int, priceStyle: Int) {
        // U+FFE5 is the fullwidth yuan sign. It is placed before the price so it takes the price
        // style.
        val tempStr = "\uFFE5$price"
        val priceText = "$startStr$tempStr"
        val partDiscount = SpannableString(priceText)
        // For startStr "到手价" and price "99" the text is "到手价￥99": indices 0 to 3 take startStyle
        // and 3 to 6 take priceStyle.
        partDiscount.setSpan(TextAppearanceSpan(context, startStyle), 0, startStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        partDiscount.setSpan(TextAppearanceSpan(context, priceStyle),
                startStr.length, priceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // BufferType.SPANNABLE has the view hold the text as a Spannable, so its spans can still
        // be changed afterwards.
        textView.setText(partDiscount, TextView.BufferType.SPANNABLE)
    }

    /**
     * 黑卡宣传文案
     *
     * @param textView 文本控件
     * @param startStyle 前面文字样式
     * @param endStyle 后面文字样式
     */
    fun setCouponRewardText(context: Context, textView: TextView,
                            startStyle: Int, endStyle: Int) {

        // Both pieces are fixed. The 4-character head takes startStyle, and the rest, from its
        // leading space to the end, takes endStyle.
        val startStr = "示例黑卡"
        val endStr = " 自己省钱分享赚钱"
        val couponText = startStr + endStr
        val partDiscount = SpannableString(couponText)
        partDiscount.setSpan(TextAppearanceSpan(context, startStyle), 0, startStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        partDiscount.setSpan(TextAppearanceSpan(context, endStyle),
                startStr.length, couponText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.setText(partDiscount, TextView.BufferType.SPANNABLE)
    }

    /**
     * 金币兑换 显示兑换折扣的提示
     *
     * @param textView 文本控件
     * @param amount 金币数量
     * @param shopName 店铺名字
     */
    fun setExchangeConfirmText(context: Context, textView: TextView, amount: String, shopName: String) {

        // Three ranges are styled: the 3-character head, then the amount plus the two characters
        // after it, then everything else.
        val startStr = "确认用"
        val amountStr = amount//金额
        val middleStr = "金币兑换"
        val nameStr = shopName
        val endStr = "的折扣预订资格吗？"
        val couponText = startStr +
                amountStr +
                middleStr +
                nameStr +
                endStr
        val partDiscount = SpannableString(couponText)
        partDiscount.setSpan(TextAppearanceSpan(context, com.pelviza.daldara.R.style.ExchangeDiscountStyle), 0, startStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 金额连同其后的“金币”两字一起高亮
        partDiscount.setSpan(TextAppearanceSpan(context, com.pelviza.daldara.R.style.ExchangeDiscountGoldStyle), startStr.length,
                amountStr.length + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // amountStr.length + 5 equals 3 (head) + the amount + 2, so with amount "200" the gold
        // range is 3 to 8 and this range runs from 8, through the shop name, to the end.
        partDiscount.setSpan(TextAppearanceSpan(context, com.pelviza.daldara.R.style.ExchangeDiscountStyle),
                amountStr.length + 5, couponText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.setText(partDiscount, TextView.BufferType.SPANNABLE)
    }

    /**
     * 设置评论提示
     *
     * @param textView 文本控件
     * @param endText 文本
     * @param startStyle 前面文字样式
     * @param endStyle 后面文字样式
     */
    fun setCommentText(context: Context, textView: TextView, endText: String,
                       startStyle: Int, endStyle: Int) {

        // The 3-character label takes startStyle, and the caller's text after it takes endStyle.
        val startStr = "评论："
        val commentText = startStr + endText
        val partDiscount = SpannableString(commentText)
        partDiscount.setSpan(TextAppearanceSpan(context, startStyle), 0, startStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        partDiscount.setSpan(TextAppearanceSpan(context, endStyle),
                startStr.length, commentText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.setText(partDiscount, TextView.BufferType.SPANNABLE)
    }


    /**
     * 黑卡开通提示
     *
     * @param textView 文本控
     * @param startStyle 前面文字样式
     * @param endStyle 后面文字样式
     */
    fun setBlackCardUpgradeText(context: Context, textView: TextView, startStyle: Int, endStyle: Int) {

        // The quoted call to action is the only part given endStyle; the head and the tail both
        // use startStyle.
        val startStr = "您还不是黑卡会员，无法享受当前折扣 点击"
        val endStr = "“立即开通”"
        val tailStr = "成为黑卡会员"

        val couponText = startStr +
                endStr +
                tailStr
        val partDiscount = SpannableString(couponText)
        partDiscount.setSpan(TextAppearanceSpan(context, startStyle), 0, startStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Range ends are sums of piece lengths, so changing any fixed string here moves the later
        // ranges with it.
        partDiscount.setSpan(TextAppearanceSpan(context, endStyle), startStr.length,
                startStr.length + endStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        partDiscount.setSpan(TextAppearanceSpan(context, startStyle),
                startStr.length + endStr.length, couponText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.setText(partDiscount, TextView.BufferType.SPANNABLE)
    }

    /**
     * 邀请人数提示 显示剩余邀请人数的提示
     *
     * @param textView 文本控
     * @param count 邀请人数
     * @param startStyle 前面文字样式
     * @param endStyle 后面文字样式
     */
    fun setInviteCountText(context: Context, textView: TextView, count: Int, startStyle: Int, endStyle: Int) {

        // For count 3 the text is "今日剩余可邀请3人". Indices 0 to 7 take startStyle, the digit at 7 to 8
        // takes endStyle, and the final character at 8 to 9 takes startStyle again.
        val startStr = "今日剩余可邀请"
        val endStr = count.toString()
        val tailStr = "人"
        val couponText = startStr +
                endStr +
                tailStr
        val partDiscount = SpannableString(couponText)
        partDiscount.setSpan(TextAppearanceSpan(context, startStyle), 0, startStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The middle range is as long as the decimal form of count, so multi-digit or negative
        // counts stay fully highlighted.
        partDiscount.setSpan(TextAppearanceSpan(context, endStyle), startStr.length,
                (startStr + endStr).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        partDiscount.setSpan(TextAppearanceSpan(context, startStyle),
                (startStr + endStr).length, couponText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.setText(partDiscount, TextView.BufferType.SPANNABLE)
    }

    /**
     * 设置两种颜色大小不同的文字
     * @param textView 文本控件
     * @param startText 前面的文字
     * @param endText 后面的文字
     * @param startStyle 前面文字样式
     * @param endStyle 后面文字样式
     */
    fun setTwoColorText(context: Context, textView: TextView,
                        startText: String, endText: String,
                        startStyle: Int, endStyle: Int) {
        // This is the general two-piece form of the helpers above. startText takes startStyle, and
        // endText, from startText.length to the end, takes endStyle.
        val couponText = startText + endText
        val partDiscount = SpannableString(couponText)
        partDiscount.setSpan(TextAppearanceSpan(context, startStyle), 0, startText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        partDiscount.setSpan(TextAppearanceSpan(context, endStyle),
                (startText).length, couponText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.setText(partDiscount, TextView.BufferType.SPANNABLE)
    }

    /**
     * Link style for the first agreement in setRegistrationAgreement; it holds the context only to
     * resolve the accent colour.
     */
    class PrivacyProtocolSpan(private val context: Context) : ClickableSpan() {

        /**
         * Clears the press highlight first, then opens the route /Comm/H5Activity with the page
         * address and title as string extras.
         */
        override fun onClick(widget: View) {
            SpanTextHelper.removeHighlightColor(widget)
            ARouter.getInstance()
                    .build("/Comm/H5Activity")
                    .withString("url", "https://oss.example/web/userprotocol.html")
                    .withString("title", "示例隐私协议").navigation()
        }

        override fun updateDrawState(ds: TextPaint) {
            // super runs first so the default link colour and underline are set before being
            // overridden below.
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(context, com.comm.core.R.color.colorAccent)

        }
    }

    /**
     * Used for the second agreement in setRegistrationAgreement; its click and drawing match
     * PrivacyProtocolSpan.
     */
    class PrivacyProtocolLinkSpan(private val context: Context) : ClickableSpan() {

        override fun onClick(widget: View) {
            SpanTextHelper.removeHighlightColor(widget)
            ARouter.getInstance()
                    .build("/Comm/H5Activity")
                    .withString("url", "https://oss.example/web/userprotocol.html")
                    .withString("title", "示例隐私协议").navigation()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(context, com.comm.core.R.color.colorAccent)
        }
    }

    /**
     * Used for the third agreement in setRegistrationAgreement; it opens the same page with the
     * same title as the other two spans.
     */
    class PrivacyProtocolClickSpan(private val context: Context) : ClickableSpan() {
        override fun onClick(widget: View) {
            SpanTextHelper.removeHighlightColor(widget)
            ARouter.getInstance()
                    .build("/Comm/H5Activity")
                    .withString("url", "https://oss.example/web/userprotocol.html")
                    .withString("title", "示例隐私协议").navigation()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(context, com.comm.core.R.color.colorAccent)

        }
    }

    /**
     * Used by setMembershipAgreement. Unlike the others, it reads its address from
     * UrlProvider.blackCardProtocolUrl when clicked.
     */
    class BlackCardProtocolSpan(private val context: Context) : ClickableSpan() {
        override fun onClick(widget: View) {
            SpanTextHelper.removeHighlightColor(widget)
            ARouter.getInstance()
                    .build("/Comm/H5Activity")
                    .withString("url", UrlProvider.blackCardProtocolUrl)
                    .withString("title", "示例黑卡会员协议").navigation()
        }

        /**
         * Draws the same way as the registration spans: no underline, and the accent colour taken
         * from the held context.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(context, com.comm.core.R.color.colorAccent)
        }
    }
}
