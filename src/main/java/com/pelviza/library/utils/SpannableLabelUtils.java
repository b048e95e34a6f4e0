package com.pelviza.library.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StyleRes;

/**
 * Two-part labels such as "12 关注": each part in its own text appearance style.
 */
public class SpannableLabelUtils {

    /**
     * Sets first + second into the text view, first in firstStyle and second in secondStyle.
     */
    public static void setSpanText(Context context, TextView textView, String first, String second,
                                   @StyleRes int firstStyle, @StyleRes int secondStyle) {
        SpannableString text = new SpannableString(first + second);
        text.setSpan(new TextAppearanceSpan(context, firstStyle), 0, first.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new TextAppearanceSpan(context, secondStyle), first.length(), text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
    }

    /**
     * A count above its name, on two lines.
     */
    public static void setStyledLabel(Context context, TextView textView, String number, String label,
                                      @StyleRes int numberStyle, @StyleRes int labelStyle) {
        setSpanText(context, textView, number + "\n", label, numberStyle, labelStyle);
    }

    /**
     * setStyledLabel into the label's view: the view itself if it is a TextView, else the first
     * TextView inside it.
     */
    public static void setLabelText(Context context, View view, String number, String label,
                                    @StyleRes int numberStyle, @StyleRes int labelStyle) {
        TextView textView = findTextView(view);
        if (textView != null) {
            setStyledLabel(context, textView, number, label, numberStyle, labelStyle);
        }
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
