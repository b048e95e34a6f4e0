/*
 * Draws a column of index strings, one per equal-height slot, and maps vertical finger movement to
 * the string under the finger. setIndexArray and onSizeChanged compute the slot height from the
 * measured height. onDraw places and tints each string by its slot. onTouchEvent turns the touch y
 * into a slot, tells the listener when the slot changes and stores the highlighted slot for the
 * next draw.
 */
package com.comm.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.comm.ui.R;

/**
 * 首字母快速索引
 */
public class QuickCharacterIndex extends View {

    /**
     * Empty until setIndexArray, so nothing is drawn; a size change with no entries divides by
     * zero in float, giving an infinite or NaN slot height instead of throwing.
     */
    private String[] indexes = {};
    private Paint paint;
    /**
     * -1 means no slot is highlighted; ACTION_UP sets it back to -1.
     */
    private int currentIndex = -1;
    private OnIndexTouchListener indexTouchListener;
    private float itemHeight;

    public QuickCharacterIndex(Context context) {
        this(context, null);
    }

    public QuickCharacterIndex(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickCharacterIndex(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }


    public int measureTextHeight(String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    public void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.commentTextSize));
        paint.setTextAlign(Paint.Align.CENTER);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < indexes.length; i++) {
            float x = getMeasuredWidth() >> 1;
            // The baseline centers the text in its slot. Example: slot height 10, text height 8, i
            // 2 gives 5 + 4 + 20 = 29.
            float y = itemHeight/2 + (measureTextHeight(indexes[i]) >> 1) + i * itemHeight;

            // The touched slot uses colorAccent; every other slot uses a semi-transparent black.
            paint.setColor(i==currentIndex ? getResources().getColor(R.color.colorAccent) : Color.parseColor("#88000000"));
            canvas.drawText(indexes[i], x, y, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        itemHeight = getMeasuredHeight()*1.0f / indexes.length;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexTouchListener != null) {
            // Every raw action is reported first, so on ACTION_MOVE the listener gets ACTION_MOVE
            // twice.
            indexTouchListener.onTouchAction(event.getAction());
        }

        switch (event.getAction()) {

            case MotionEvent.ACTION_MOVE:
                if (indexTouchListener != null) {
                    indexTouchListener.onTouchAction(MotionEvent.ACTION_MOVE);
                }

                // The cast truncates toward zero, so y -5 with slot height 10 gives slot 0. Slots
                // past the end fire nothing but are still stored, which leaves no string
                // highlighted.
                int index = (int) (event.getY() / itemHeight);
                // Fires only when the slot changes; ACTION_DOWN selects nothing until the first
                // move.
                if (currentIndex != index) {
                    if (index >= 0 && index < indexes.length) {
                        String indexString=indexes[index];
                        if (indexTouchListener != null) {
                            indexTouchListener.onIndexSelected(indexString);
                        }
                    }
                }
                currentIndex = index;
                break;
            case MotionEvent.ACTION_UP:
                currentIndex = -1;
                break;
            default:
                break;
        }
        invalidate();
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    public void setIndexArray(String[] indexes) {
        this.indexes = indexes;
        // Uses the current measured height, which is 0 before the first layout, so slots are 0
        // high until onSizeChanged recomputes them.
        itemHeight = getMeasuredHeight()*1.0f / indexes.length;
        invalidate();
    }

    public void setOnTouchIndexChangedListener(OnIndexTouchListener mListener) {
        this.indexTouchListener = mListener;
    }

    public interface OnIndexTouchListener {
        void onIndexSelected(String index);
        void onTouchAction(int action);
    }
}
