/*
 * Static text helpers with no shared state. They turn a byte count into a size string with B, KB,
 * MB or GB, build an HTML star-rating string from an article's score, make clickable mention spans
 * in an article body, color a character range, build an underlined HTML link and cut a string to a
 * length.
 */
package com.pelviza.library.utils;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.core.R;
import com.comm.ui.bean.article.ArticleBean;
import com.comm.ui.bean.article.ArticleMentionBean;
import com.daldara.app.RtApplication;

import java.text.DecimalFormat;

public class TextHelper {

    public static final String CHARSET = "utf-8";

    public static String formatFileSize(long length) {
        // Delegates with keepZero false, so trailing zeros in the MB tiers are dropped by
        // String.valueOf.
        return formatFileSizeKeepZero(length, false);
    }

    /**
     * Each tier truncates with integer division before dividing by a float, so digits are cut off,
     * never rounded. 1024 gives 100/100f, shown as "1.0KB". 20000 gives 195/10f, shown as
     * "19.5KB". With keepZero, the 1–10 MB tier uses the "#.00" pattern, so 1048576 gives "1.00MB"
     * instead of "1.0MB". Negative lengths fall into the first tier, for example "-5B".
     */
    public static String formatFileSizeKeepZero(long length, boolean keepZero) {
        DecimalFormat twoDecimalFormat = new DecimalFormat("#.00");
        DecimalFormat oneDecimalFormat = new DecimalFormat("#.0");
        String newSize = "";
        if (length < 1024) {
            newSize = String.valueOf(length) + "B";
        } else if (length < 10240) {
            //10kb
            newSize = String.valueOf((length * 100 / 1024) / 100f) + "KB";
        } else if (length < 102400) {
            //100kb
            newSize = String.valueOf((length * 10 / 1024) / 10f) + "KB";
        } else if (length < 1048576) {
            //1M
            newSize = String.valueOf(length / 1024) + "KB";
        } else if (length < 10485760) {
            //10M
            if (keepZero) {
                // DecimalFormat keeps the two trailing zeros, which String.valueOf(float) would
                // not.
                newSize = twoDecimalFormat.format((length * 100 / 1024 / 1024) / 100f) + "MB";
            } else {
                newSize = String.valueOf((length * 100 / 1024 / 1024) / 100f) + "MB";
            }
        } else if (length < 104857600) {
            //100M
            if (keepZero) {
                newSize = oneDecimalFormat.format((length * 10 / 1024 / 1024) / 10f) + "MB";
            } else {
                newSize = String.valueOf((length * 10 / 1024 / 1024) / 10f) + "MB";
            }
        } else if (length < 1073741824) {
            //1G
            newSize = String.valueOf(length / 1024 / 1024) + "MB";
        } else {
            // Every size of 1 GB and above stays in GB with two truncated decimals.
            newSize = String.valueOf((length * 100 / 1024 / 1024 / 1024) / 100f) + "GB";
        }
        return newSize;
    }

    public static String buildScoreStars(ArticleBean subjectBean) {
        StringBuilder htmlBuilder = new StringBuilder();
        // Five positions: a position is full when it is at most the score, half when the score
        // plus 0.5 reaches it, and empty otherwise. For score 3.5, positions 1–3 are full, 4 is
        // half (3.5 + 0.5 = 4) and 5 is empty. For 3.2, position 4 is empty, because 3.7 < 4.
        for (float i = 1; i <= 5; i++) {
            if (i <= subjectBean.score) {
                // The src attribute holds the drawable's integer resource id as text, not a path.
                htmlBuilder.append("<img src='" + R.drawable.ic_score_full + "'>");
            } else {
                if (subjectBean.score + .5d >= i) {
                    htmlBuilder.append("<img src='" + R.drawable.ic_score_half + "'>");
                } else {
                    htmlBuilder.append("<img src='" + R.drawable.ic_score_zero + "'>");
                }
            }
        }
        return htmlBuilder.toString();
    }

    public static SpannableString buildMentionText(ArticleBean data) {
        SpannableString spannableString = new SpannableString(data.body);
        if (data.mentions != null) {
            for (final ArticleMentionBean mention : data.mentions) {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Opens the mentioned user's home page through its ARouter route, passing
                        // the user alias.
                        ARouter.getInstance().build("/Me/UserHomePageActivity").withString("useralias", mention.userAlias).navigation();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Mentions are drawn in the accent color without the default link
                        // underline.
                        ds.setUnderlineText(false);
                        ds.setColor(RtApplication.getAppContext().getResources().getColor(R.color.colorAccent));
                    }
                };
                // last is inclusive, so the span ends at last + 1. For a body of length 10, a
                // mention with last 9 ends at 10 and is kept, while last 10 would end at 11 and is
                // skipped. Only the upper bound is checked.
                if (mention.index <= spannableString.length() && mention.last + 1 <= spannableString.length()) {
                    spannableString.setSpan(clickableSpan, mention.index, mention.last + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
        return spannableString;
    }

    public static CharSequence colorText(String text, int color, int start, int end) {

        // Null or empty text gives an empty string with no span.
        if (TextUtils.isEmpty(text))
            return "";

        // Only start below 0 and end past the length are clamped. start must still not exceed end,
        // or setSpan throws.
        if (start < 0)
            start = 0;
        if (end > text.length())
            end = text.length();

        SpannableString spanText = new SpannableString(text);
        spanText.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanText;
    }

    public static Spanned buildUnderlineLink(int stringResId) {
        // The href is empty and a space follows the text inside the bold tag. The text comes from
        // AnalyticsTracker.getString for the resource id.
        return Html.fromHtml("<a href=\"\"><u><b>" + AnalyticsTracker.getString(stringResId) + " </b></u></a>");
    }

    public static String ellipsize(String text, int maxLine) {
        // maxLine is used as a character count. Null text counts as length 0 and comes back as
        // null when maxLine is positive.
        int textLen = text != null ? text.length() : 0;

        if (textLen < maxLine) return text;

        // Text whose length equals maxLine is still cut: "abcd" with 4 gives "abcd ...".
        return text.substring(0, maxLine) + " ...";
    }

}
