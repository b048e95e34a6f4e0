/*
 * Switches a button's background between two drawable resources, depending on whether every
 * watched EditText has text. The caller must add this watcher to each field. After any edit,
 * afterTextChanged rechecks all the fields, not just the one that changed.
 */
package com.comm.ui.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.List;

public class ButtonBackgroundWatcher implements TextWatcher {

    private TextView confirmButton;
    private List<EditText> editTexts;
    private int showBackground;
    private int hideBackground;
    private Context context;

    public ButtonBackgroundWatcher(TextView btConfirm, Context context, int showBackground, int hideBackground, EditText... editText) {
        this.confirmButton = btConfirm;
        this.context = context;
        this.showBackground = showBackground;
        this.hideBackground = hideBackground;
        this.editTexts = Arrays.asList(editText);
    }

    /**
     * Both resource ids stay 0 with this constructor, so afterTextChanged never changes the
     * background.
     */
    public ButtonBackgroundWatcher(TextView btConfirm, Context context, EditText... editText) {
        this.confirmButton = btConfirm;
        this.context = context;
        this.editTexts = Arrays.asList(editText);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The loop stops at the first empty field. With no fields passed, hasNull stays false and
        // the "show" background is applied.
        boolean hasNull = false;
        for (EditText editText : editTexts) {
            if (TextUtils.isEmpty(editText.getText())) {
                hasNull = true;
                break;
            }
        }
        if (hasNull) {
            // An id of 0 means no drawable was given for that state, and the current background is
            // left as it is.
            if (hideBackground != 0) {
                confirmButton.setBackground(ContextCompat.getDrawable(context, hideBackground));
            }
        } else {
            if (showBackground != 0) {
                confirmButton.setBackground(ContextCompat.getDrawable(context,showBackground));
            }
        }
    }
}
