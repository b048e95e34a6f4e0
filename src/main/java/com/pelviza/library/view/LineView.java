/*
 * Draws one, two or three text labels on short horizontal lines stacked 100 px apart, joined by a
 * vertical stem with a dot marking the anchor, and lets the user drag the whole view. Callers set
 * the labels with setString and the anchor with setStartPoint, and may set a width limit with
 * setViewSize. On release the drop point is posted on EventBus as screen-width and height ratios
 * together with imagePos, and the drawing anchor moves to that point. A hold of at least
 * LONG_PRESS_DELAY without moving fires the long-press listener; a drag or a touch far from the
 * anchor cancels it.
 */
package com.pelviza.library.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.comm.ui.data.event.CoordinatesMessage;
import com.pelviza.library.utils.ViewUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.List;

public class LineView extends View {

    /**
     * 长按延迟
     */
    public static final long LONG_PRESS_DELAY = 500L;

    private static final String TAG = "LineView";

    /**
     * Touch-down point in view coordinates; it is compared with startX and anchorY to decide
     * whether the view takes the gesture.
     */
    float downX;
    Float downY;
    /**
     * Finger offset captured on ACTION_DOWN: the x inside the view, and the raw y minus the top.
     * Dragging uses it to keep the same point of the view under the finger.
     */
    int[] offset = new int[]{0, 0};
    int layoutX;
    int layoutY;
    /**
     * x given to setStartPoint; drags never change it, so the hit test keeps using the first
     * anchor.
     */
    private float startX;
    /**
     * y of the dot drawn last, which sits 50 or 100 px above touchY when there are two or three
     * labels.
     */
    private float anchorY;
    /**
     * Anchor of the drawing, set by setStartPoint and replaced on each release.
     */
    private float touchX, touchY;
    /**
     * x of the previous release, or the start point before any release; it is reported as a ratio
     * of screen width.
     */
    private float lastX;
    private float rawX, rawY;
    private Paint paint;
    private Path path;
    private List<String> texts;
    /**
     * Stays zero until setViewSize is called, which turns off the right-edge clamp in onDraw.
     */
    private int viewWidth;
    private int viewHeight;
    private LongPressTask longPressTask;
    private long downTime;
    /**
     * Bound to the looper of the thread that builds the view, so the long-press task runs on that
     * thread.
     */
    private Handler handler = new Handler();
    private OnCustomLongClickListener customLongClickListener;
    private OnItemClickListener itemClickListener;
    /**
     * When true the view never consumes touches itself, so it cannot be dragged.
     */
    private boolean published = false;
    /**
     * Passed through unchanged in CoordinatesMessage.
     */
    private int imagePos;

    public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        // One shared anti-aliased paint draws lines, dots and text. Its style and color are
        // switched during onDraw, so each draw step sets what it needs.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize((float) 30);
        paint.setShadowLayer(15, 0, 0, Color.TRANSPARENT);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStrokeWidth((float) 3);
        paint.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.SOLID));
    }

    public LineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineView(Context context, int imagePos, boolean published) {
        this(context, null);
        this.imagePos = imagePos;
        this.published = published;
    }

    /**
     * Draws the label twice along the path: black at a 16 px offset, then white at 15 px, so a 1
     * px dark edge shows to the right of the white text. The -20 vertical offset places the text
     * above the line, and the paint is left white for the next step.
     */
    private void drawOutlinedText(String text, Canvas canvas, Path path) {
        paint.setColor(Color.BLACK);
        canvas.drawTextOnPath(text, path, 16, -20, paint);
        paint.setColor(Color.WHITE);
        canvas.drawTextOnPath(text, path, 15, -20, paint);
    }

    /**
     * Returns the label's pixel width plus 20 px padding. For text longer than 10 characters, the
     * end index is the length of the shortened label (8 characters plus three dots, that is 11),
     * so the bounds cover the first 11 characters of text. A 4-character label is measured whole.
     */
    public int measureText(String text) {
        if (text.length() > 10) {
            Rect r1 = new Rect();
            paint.getTextBounds(text, 0, (text.substring(0, 8) + "...").length(), r1);
            return r1.width() + 20;
        } else {
            Rect r1 = new Rect();
            paint.getTextBounds(text, 0, text.length(), r1);
            return r1.width() + 20;
        }
    }

    public void setStartPoint(float x, float y) {
        touchX = x;
        lastX = x;
        touchY = y;
        startX = x;
    }

    public void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }

    public int getImagePos() {
        return imagePos;
    }

    public List<String> getTexts() {
        return texts;
    }


    /**
     * Rebuilds the path on every draw; when the list size is outside 1 to 3, only the start point
     * is set and nothing is drawn.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path = new Path();
        // When the first label would pass the right edge, the line starts further left. With
        // viewWidth 1080, a label 200 px wide and touchX 950, 950 > 880, so the path starts at x
        // 880.
        if (viewWidth != 0) {
            if (touchX > viewWidth - measureText(texts.get(0))) {
                path.moveTo(viewWidth - measureText(texts.get(0)), touchY);
            } else {
                path.moveTo(touchX, touchY);
            }
        } else {
            path.moveTo(touchX, touchY);
        }

        // One label: a line to the right of the anchor with a filled dot of radius 10 on it.
        // Labels over 10 characters are cut to 8 plus three dots.
        if (texts != null && texts.size() == 1) {
            path.lineTo(touchX + measureText(texts.get(0)), touchY);
            // FILL_AND_STROKE fills the dot and strokes the line. FILL is set again before the
            // text so the 3 px stroke does not thicken the glyphs.
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            path.addCircle(touchX, touchY, 10, Path.Direction.CW);
            anchorY = touchY;
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            String text = texts.get(0);
            if (text.length() > 10) {
                drawOutlinedText(texts.get(0).substring(0, 8) + "...", canvas, path);
            } else {
                drawOutlinedText(text, canvas, path);
            }
        } else if (texts != null && texts.size() == 2) {
            path.lineTo(touchX + measureText(texts.get(0)), touchY);
            path.moveTo(touchX, touchY);
            path.lineTo(touchX, touchY - 100);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            path.addCircle(touchX, touchY - 50, 10, Path.Direction.CW);
            anchorY = touchY - 50;
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            drawOutlinedText(texts.get(0), canvas, path);

            Path pathForTwo = new Path();
            pathForTwo.moveTo(touchX, touchY - 100);
            pathForTwo.lineTo(touchX + measureText(texts.get(1)), touchY - 100);
            // STROKE keeps this open path from being filled, so only the line shows.
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(pathForTwo, paint);
            paint.setStyle(Paint.Style.FILL);
            drawOutlinedText(texts.get(1), canvas, pathForTwo);
            path.addPath(pathForTwo, touchX, touchY - 100);
        } else if (texts != null && texts.size() == 3) {
            path.lineTo(touchX + measureText(texts.get(0)), touchY);
            path.moveTo(touchX, touchY);
            path.lineTo(touchX, touchY - 100);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            path.addCircle(touchX, touchY - 100, 10, Path.Direction.CW);
            anchorY = touchY - 100;
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            drawOutlinedText(texts.get(0), canvas, path);

            Path pathForThree = new Path();
            pathForThree.moveTo(touchX, touchY - 100);
            pathForThree.lineTo(touchX + measureText(texts.get(1)), touchY - 100);
            pathForThree.moveTo(touchX, touchY - 100);
            pathForThree.lineTo(touchX, touchY - 200);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(pathForThree, paint);
            paint.setStyle(Paint.Style.FILL);
            drawOutlinedText(texts.get(1), canvas, pathForThree);
            Path pathForThree2 = new Path();
            pathForThree2.moveTo(touchX, touchY - 200);
            pathForThree2.lineTo(touchX + measureText(texts.get(2)), touchY - 200);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(pathForThree2, paint);
            paint.setStyle(Paint.Style.FILL);
            drawOutlinedText(texts.get(2), canvas, pathForThree2);
            pathForThree.addPath(pathForThree2, touchX, touchY - 200);
            path.addPath(pathForThree, touchX, touchY - 100);
        }
    }

    /**
     * Handles drag, long press and release. The return value depends only on the hit test after
     * the switch.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw screen coordinates. These locals hide the rawX and rawY fields, which are set only
        // on ACTION_UP.
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downTime = Calendar.getInstance().getTimeInMillis();
                longPressTask = new LongPressTask();
                // Schedules the long press. A move, a short release or a failed hit test removes
                // it again.
                handler.postDelayed(longPressTask, LONG_PRESS_DELAY);
                offset[0] = (int) event.getX();
                // getTop is in the parent's coordinates, so this is how far the finger sits below
                // the view's top edge, measured against the raw y.
                offset[1] = rawY - getTop();
                break;
            case MotionEvent.ACTION_MOVE:
                float tempX = event.getX();
                float tempY = event.getY();
                // More than 10 px of movement on either axis turns the gesture into a drag and
                // cancels the long press.
                if (Math.abs(tempX - downX) > 10 || Math.abs(tempY - downY) > 10) {
                    handler.removeCallbacks(longPressTask);
                }
                // Moves the view so the grabbed point follows the finger; with offset[1] 200 and
                // raw y 650, the new top is 450.
                layoutX = rawX - offset[0];
                layoutY = rawY - offset[1];
                layout(layoutX, layoutY, layoutX + getWidth(), layoutY + getHeight());
                break;
            case MotionEvent.ACTION_UP:
                this.rawX = event.getRawX();
                this.rawY = event.getRawY();
                // Ratios of the drop point: x over the screen width, and y measured from 75 dp
                // down over a 350 dp band. A raw x of 540 on a 1080 px screen gives 0.5.
                float widthPercent = this.rawX / ViewUtils.getScreenWidth();
                float heightPercent = ((this.rawY - ViewUtils.dpToPx(75)) / ViewUtils.dpToPx(350));
                // The message carries the new ratios plus the previous x ratio, read before lastX
                // is overwritten below.
                EventBus.getDefault().post(new CoordinatesMessage(widthPercent, heightPercent,
                        lastX / ViewUtils.getScreenWidth(), imagePos));
                lastX = this.rawX;
                touchX = this.rawX;
                // The new anchor is the drop point moved up by 75 dp, the same origin the height
                // ratio uses.
                touchY = this.rawY - ViewUtils.dpToPx(75);
                // A release before LONG_PRESS_DELAY only cancels the pending long press. A longer
                // hold reports through the item click listener with the new x ratio.
                if (Calendar.getInstance().getTimeInMillis() - downTime < LONG_PRESS_DELAY) {
                    handler.removeCallbacks(longPressTask);
                } else {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(LineView.this, lastX / ViewUtils.getScreenWidth());
                    }
                }
                break;
        }
        // The view consumes the gesture only when the down point is within 100 px of startX and
        // anchorY and the view is not published. Otherwise the long press is cancelled and default
        // handling decides, so a down outside this area drops the task scheduled above.
        if (Math.abs(startX - downX) < 100 && Math.abs(anchorY - downY) < 100 && !published) {
            return true;
        } else {
            handler.removeCallbacks(longPressTask);
            return super.onTouchEvent(event);
        }
    }

    public void setOnCustomLongClick(OnCustomLongClickListener customLongClickListener) {
        this.customLongClickListener = customLongClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setString(List<String> titles) {
        texts = titles;
    }

    /**
     * Runs on the handler after LONG_PRESS_DELAY and passes lastX as a screen-width ratio. The
     * long-press listener must be set before a hold lasts that long.
     */
    private class LongPressTask implements Runnable {

        @Override
        public void run() {
            customLongClickListener.onLongPress(LineView.this, lastX / ViewUtils.getScreenWidth());
        }
    }

    public interface OnCustomLongClickListener {
        void onLongPress(LineView itemView, float widthRatio);
    }

    public interface OnItemClickListener {
        void onItemClick(LineView itemView, float widthRatio);
    }
}
