/*
 * EditText that hands the keyboard one reusable BackspaceInputConnection and re-points it at each
 * newly created framework connection, so a backspace listener set once survives reconnects. It
 * also exposes setPaddingLeft, which ObjectAnimator calls by reflection through the "paddingLeft"
 * property in VerificationCodeView. @Keep stops code shrinking from removing or renaming it.
 */
package com.pelviza.library.view.verification;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatEditText;

public class PwdEditText extends AppCompatEditText {

    private BackspaceInputConnection inputConnection;


    public PwdEditText(Context context) {
        super(context);
        initConnection();
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initConnection();
    }

    public PwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initConnection();
    }

    private void initConnection() {
        // The connection starts with a null target, which onCreateInputConnection fills in. This
        // lets setBackSpaceListener work before any keyboard connects.
        inputConnection = new BackspaceInputConnection(null, true);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {

        inputConnection.setTarget(super.onCreateInputConnection(outAttrs));

        return inputConnection;
    }


    public void setBackSpaceListener(BackspaceInputConnection.OnBackspaceListener backSpaceLisetener) {
        inputConnection.setBackspaceListener(backSpaceLisetener);
    }

    @Keep
    public void setPaddingLeft(int paddingLeft) {
        super.setPadding(paddingLeft, getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }
}
