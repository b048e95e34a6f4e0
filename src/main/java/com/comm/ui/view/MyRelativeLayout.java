/*
 * Reports each ACTION_UP as a left or right callback, sent 200ms later through the view's message
 * queue, while every event still goes on to RelativeLayout's own handling.
 */
package com.comm.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Layout that reports taps on its right or left half.
 */
public class MyRelativeLayout extends RelativeLayout{
    private OnVerifyClickListener listener = null;

    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {

        int action = event.getAction();
        switch (action) {

            case MotionEvent.ACTION_UP: {
                // getWidth()/2 uses integer division and the test is strict, so a release exactly
                // at x 540 of width 1080 counts as left.
                if(event.getX()>this.getWidth()/2){
                    // user click right side, handle rightClick interface
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onRightClick();
                            }
                        }
                    },200);
                }else {
                    // user click left side, handle leftClick interface
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onLeftClick();
                            }
                        }
                    },200);
                }

            }

            // ACTION_UP falls through into default, which only breaks.
            default:

                break;

        }

        return super.onTouchEvent(event);

    }

    public void setOnVerifyClickListener(OnVerifyClickListener listener) {
        this.listener = listener;
    }

    public interface OnVerifyClickListener {
        void onRightClick();
        void onLeftClick();
    }
}
