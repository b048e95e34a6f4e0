/*
 * Builds styled text for Android TextViews by joining a value with fixed Chinese label text and
 * putting one TextAppearanceSpan style resource on each character range. Each range is found from
 * the length of the value's string form plus the fixed lengths of the literals around it. If a
 * literal changes length, the hard-coded offsets next to it must change too. Each method sets the
 * result with BufferType.SPANNABLE. setBadgeCount is the one plain-text exception: it caps the
 * count shown.
 */
package com.pelviza.library.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

public class PriceTextStyler {

    public static void setGroupPriceText(Context mContext, TextView mTextView, String nowPrice,
                                         int priceStyle, int priceNameStyle, int buyStyle) {
        // The suffix is four characters: a unit character, a newline and a two-character label.
        // For nowPrice "12.5" (length 4) the text has length 8: priceStyle covers 0–4,
        // priceNameStyle covers the unit at 4–5, the newline at 5 gets no style, and buyStyle
        // covers 6–8.
        String mGroupText = nowPrice + "元\n抢购";
        SpannableString nowPriceText = new SpannableString(mGroupText);
        nowPriceText.setSpan(new TextAppearanceSpan(mContext, priceStyle), 0, nowPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This span covers exactly one character, the unit right after the price.
        nowPriceText.setSpan(new TextAppearanceSpan(mContext, priceNameStyle), nowPrice.length(),
                nowPrice.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The + 2 skips the unit and the newline, so the label starts two characters after the
        // price.
        nowPriceText.setSpan(new TextAppearanceSpan(mContext, buyStyle), nowPrice.length() + 2,
                mGroupText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextView.setText(nowPriceText, TextView.BufferType.SPANNABLE);
    }

    public static void setOriginalPriceText(Context mContext, TextView mTextView, double originPrice,
                                            int disCountStyle, int priceNameStyle) {
        // Double concatenation uses Double.toString, so 8.5 gives "8.5" and 8.0 gives "8.0". The
        // ("" + originPrice) lengths below come from the same conversion, so they match the prefix
        // exactly. For 8.5 the text has length 7: disCountStyle covers 0–3 and priceNameStyle
        // covers 3–7.
        String originText = originPrice + "折\n原价";
        SpannableString originPriceText = new SpannableString(originText);
        originPriceText.setSpan(new TextAppearanceSpan(mContext, disCountStyle), 0, ("" + originPrice).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // One span covers the unit character, the newline and the label together.
        originPriceText.setSpan(new TextAppearanceSpan(mContext, priceNameStyle), ("" + originPrice).length(),
                originText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextView.setText(originPriceText, TextView.BufferType.SPANNABLE);
    }

    public static void setDiscountText(Context mContext, TextView originPriceTV, double originPrice,
                                            int disCountStyle, int priceNameStyle) {
        // This is the one-line form of setOriginalPriceText: the second span covers only the
        // single unit character.
        String originText = originPrice + "折";
        SpannableString originPriceText = new SpannableString(originText);
        originPriceText.setSpan(new TextAppearanceSpan(mContext, disCountStyle), 0, ("" + originPrice).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        originPriceText.setSpan(new TextAppearanceSpan(mContext, priceNameStyle), ("" + originPrice).length(),
                originText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        originPriceTV.setText(originPriceText, TextView.BufferType.SPANNABLE);
    }

    public static void setCouponBalanceText(Context mContext, TextView couponBalanceTV, int couponBalance, int couponNumStyle, int couponNumName) {
        // couponBalance is a count in hundredths, so dividing by 100.0 gives the money amount
        // before it is formatted.
        String couponBalanceMoney= PrecisionUtils.formatTwoDecimals(couponBalance / 100.0);
        // The fixed pieces are a 2-character prefix, a 4-character middle and a 1-character unit.
        // The span offsets 2 and 4 below depend on those lengths.
        String couponBalanceText = "可用" + couponBalance + "金币抵用" + couponBalanceMoney + "元";
        SpannableString originPriceText = new SpannableString(couponBalanceText);
        // Styles alternate: couponNumStyle goes on the fixed text and couponNumName goes on the
        // two numbers. For couponBalance 350 (3 digits) the ranges are 0–2, 2–5, 5–9, then 9 to 9
        // plus the formatted amount's length, then the unit to the end.
        originPriceText.setSpan(new TextAppearanceSpan(mContext, couponNumStyle), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        originPriceText.setSpan(new TextAppearanceSpan(mContext, couponNumName), 2, ("" + couponBalance).length() + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        originPriceText.setSpan(new TextAppearanceSpan(mContext, couponNumStyle),
                ("" + couponBalance).length() + 2, ("" + couponBalance).length() + 2 + 4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The amount's range uses the length of the formatted string, not of the raw number.
        originPriceText.setSpan(new TextAppearanceSpan(mContext, couponNumName),
                ("" + couponBalance).length() + 2 + 4, ("" + couponBalance).length() + 2 + 4 + couponBalanceMoney.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        originPriceText.setSpan(new TextAppearanceSpan(mContext, couponNumStyle),
                ("" + couponBalance).length() + 2 + 4 + couponBalanceMoney.length(), couponBalanceText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        couponBalanceTV.setText(originPriceText, TextView.BufferType.SPANNABLE);
    }

    public static void setReminderText(Context mContext, TextView reminderTV, int reminderStyle, int reminderContent) {
        // The prefix is exactly three characters, including the full-width colon, and the offset 3
        // below depends on that.
        String preReminderText = "提醒：";
        String reminderText = "到店消费超过预计消费金额部分不享受折扣，不足部分不予退还";
        String couponBalanceText = preReminderText + reminderText;
        SpannableString originPriceText = new SpannableString(couponBalanceText);
        originPriceText.setSpan(new TextAppearanceSpan(mContext, reminderStyle), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        originPriceText.setSpan(new TextAppearanceSpan(mContext, reminderContent), 3,
                couponBalanceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        reminderTV.setText(originPriceText, TextView.BufferType.SPANNABLE);
    }

    public static void setTwoLineText(Context mContext, TextView twoLineTextView,
                                      String firstLine, String secondLine,
                                      int firstLineStyle, int secondLineStyle) {
        // The newline sits at index firstLine.length() and gets no style. The second span starts
        // one character past it.
        String twoLineText = firstLine + "\n" +secondLine;
        SpannableString originPriceText = new SpannableString(twoLineText);
        originPriceText.setSpan(new TextAppearanceSpan(mContext, firstLineStyle), 0, firstLine.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        originPriceText.setSpan(new TextAppearanceSpan(mContext, secondLineStyle), firstLine.length() + 1,
                twoLineText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        twoLineTextView.setText(originPriceText, TextView.BufferType.SPANNABLE);
    }

    public static void setPatchPriceText(Context mContext, TextView originPriceTV, double originPrice,
                                         int disCountStyle, int priceNameStyle) {
        // Same layout as setOriginalPriceText with a three-character label. For 8.5 the text has
        // length 8, and priceNameStyle covers 3–8.
        String originText = originPrice + "折\n补贴价";
        SpannableString originPriceText = new SpannableString(originText);
        originPriceText.setSpan(new TextAppearanceSpan(mContext, disCountStyle), 0, ("" + originPrice).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        originPriceText.setSpan(new TextAppearanceSpan(mContext, priceNameStyle), ("" + originPrice).length(),
                originText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        originPriceTV.setText(originPriceText, TextView.BufferType.SPANNABLE);
    }

    public static void setBadgeCount(int badgeCount, TextView badgeCountTextView) {
        // Counts of 100 or more show as "99+". Every other value, including 0 and negatives, is
        // shown as its decimal digits.
        if (badgeCount > 99) {
            badgeCountTextView.setText("99+");
        } else {
            badgeCountTextView.setText("" + badgeCount);
        }
    }

}
