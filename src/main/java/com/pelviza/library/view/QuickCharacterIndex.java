/*
 * Draws the 26 letters in equal-height cells down the view and maps a touch's y position back to
 * one of those cells. touchedIndex holds the cell last reported in the current gesture, so sliding
 * within one cell reports its letter only once. Any action other than down or move sets it back to
 * -1, so the next touch reports its letter even when it lands on the same cell.
 */
package com.pelviza.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical strip of the letters A to Z beside a list. Touching or sliding over it reports the
 * letter under the finger, once per change.
 */
public class QuickCharacterIndex extends View {

    public interface OnTouchIndexChangedListener {
        void onTouchIndexChanged(String letter);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchIndexChangedListener listener;
    /**
     * -1 means nothing has been reported in this gesture. It can never equal a real index, which
     * runs from 0 to 25.
     */
    private int touchedIndex = -1;

    public QuickCharacterIndex(Context context) {
        this(context, null);
    }

    public QuickCharacterIndex(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setOnTouchIndexChangedListener(OnTouchIndexChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each letter gets 1/26 of the height; for example, a 520 px tall view gives 20 px cells.
        float cellHeight = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // Ascent is negative and descent is positive, so subtracting their half-sum moves the
            // baseline down until the glyph's middle sits at the cell's middle. For example, in a
            // 20 px cell with ascent -10 and descent 3, the first baseline is 0 + 10 + 3.5 = 13.5.
            float baseline = cellHeight * i + cellHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // With a 520 px height, y = 105 gives 105/520*26 = 5.25, truncated to 5, which is
                // "F". The int cast truncates toward zero, so a y just above the top still gives
                // 0. A y at or below the bottom gives 26 or more, which the range check drops.
                int index = (int) (event.getY() / getHeight() * LETTERS.length);
                if (index >= 0 && index < LETTERS.length && index != touchedIndex) {
                    touchedIndex = index;
                    if (listener != null) {
                        listener.onTouchIndexChanged(LETTERS[index]);
                    }
                }
                // Returning true for the down event keeps the rest of the gesture's events coming
                // to this view.
                return true;
            default:
                // Up, cancel and any other action end the gesture's memory of the last letter.
                touchedIndex = -1;
                return true;
        }
    }
}
