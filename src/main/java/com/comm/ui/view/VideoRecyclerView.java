/*
 * Adds a switch to RecyclerView: when it is set, onInterceptTouchEvent returns false and whole
 * gestures stay with the touched child. When it is cleared, RecyclerView's usual interception can
 * take over drags so the list scrolls.
 */
package com.comm.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose touch interception can be switched off.
 */
public class VideoRecyclerView extends RecyclerView {

    public VideoRecyclerView(@NonNull Context context) {
        this(context,null);
    }

    public VideoRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes the literal 9 as the style argument to the three-argument constructor.
        this(context, attrs, 9);
    }

    public VideoRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * when true, touch events are not intercepted and go to the children
     */
    private boolean scrollEnabled=false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if(scrollEnabled){
            return false;
        }else {
            return super.onInterceptTouchEvent(e);
        }
    }

    /**
     * True stops interception; false, the default, restores normal RecyclerView behaviour.
     */
    public void setScrollState(boolean isScroll){
        scrollEnabled = isScroll;
    }
}
