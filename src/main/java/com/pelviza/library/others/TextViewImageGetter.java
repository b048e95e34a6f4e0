package com.pelviza.library.others;

import android.widget.TextView;

import com.pelviza.library.utils.ViewUtils;

/**
 * HtmlImageGetter for a text view with the given side margins: images fill the screen width less
 * the margin on each side.
 */
public class TextViewImageGetter extends HtmlImageGetter {

    public TextViewImageGetter(TextView target, String body) {
        super(target, body);
    }

    /** The margin in px on each side of the text. */
    public void setSpacing(int spacing) {
        setImageWidth(ViewUtils.getScreenWidth() - 2 * spacing);
    }
}
