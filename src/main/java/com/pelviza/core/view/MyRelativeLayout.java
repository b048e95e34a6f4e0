/*
 * Reports taps on this RelativeLayout as left-half or right-half clicks. Each released touch is
 * split at the middle of the width, and the matching listener method is posted to run 200 ms
 * later, while the parent class still handles the touch as usual.
 */
package com.pelviza.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class MyRelativeLayout extends RelativeLayout {
    /**
     * Null until set; while it is null, released touches post callbacks that do nothing.
     */
    private OnVerifyClickListener verifyListener;

    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void notifyRightSideClick() {
        if (verifyListener != null) {
            verifyListener.onRightClick();
        }
    }

    private void notifyLeftSideClick() {
        if (verifyListener != null) {
            verifyListener.onLeftClick();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The width is halved with integer division, so a 101 px layout splits at 50: a
            // release at x 50.5 counts as right, and one at exactly 50 counts as left.
            if (event.getX() > (getWidth() / 2)) {
                postDelayed(this::notifyRightSideClick, 200);
            } else {
                postDelayed(this::notifyLeftSideClick, 200);
            }
        }
        // Returning the parent's result keeps normal press and click handling, since the side
        // callbacks are only posted and never consume the event.
        return super.onTouchEvent(event);
    }

    public void setOnVerifyClickListener(OnVerifyClickListener listener) {
        verifyListener = listener;
    }

    public interface OnVerifyClickListener {
        void onRightClick();

        void onLeftClick();
    }
}
