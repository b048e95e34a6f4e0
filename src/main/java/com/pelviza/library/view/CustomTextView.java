package com.pelviza.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text chip that keeps a chosen state of its own (shown through the view's selected state, so
 * a selector background and text color follow it).
 */
public class CustomTextView extends AppCompatTextView {

    private boolean isSelected;

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
        setSelected(isSelected);
    }
}
