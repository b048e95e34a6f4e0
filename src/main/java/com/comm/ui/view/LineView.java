/*
 * Draws one to three text labels on stacked horizontal lines joined to a small anchor circle, and
 * lets the user drag the whole view, long-press it or release it. The owner supplies the labels
 * through setString, the anchor through setOrigin and the drawing width through setViewSize.
 * onDraw rebuilds the path from these on every frame and records anchorY, which onTouchEvent then
 * uses to decide whether to consume a touch. On release the view posts a CoordinatesMessage on the
 * default EventBus with the release point as screen ratios and moves its origin there. Long
 * presses go through a runnable posted on a Handler, and releases held at least
 * LONG_PRESS_DURATION call the OnItemClickListener.
 */
package com.comm.ui.view;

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

import com.comm.core.utils.UIUtil;
import com.comm.ui.data.event.CoordinatesMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.List;

public class LineView extends View {

    /**
     * Milliseconds before the posted long-press runnable fires; ACTION_UP also uses it to choose
     * between cancelling that runnable and calling the item listener.
     */
    public static final long LONG_PRESS_DURATION = 500L;
    private static final String TAG = "LineView";

    /**
     * Grab point saved on ACTION_DOWN: x in this view's own coordinates, and raw screen y minus
     * the view's top, so ACTION_MOVE can keep that same point under the finger.
     */
    int[] location = {0, 0};
    int offsetLeft, offsetTop;
    private int viewWidth;
    private int viewHeight;
    /**
     * Anchor point in drawing coordinates, set by setOrigin and replaced on ACTION_UP by the raw
     * release point, with y shifted up by 75dp.
     */
    private float originX, originY;
    /**
     * Origin x as last passed to setOrigin; ACTION_UP leaves it alone, so the hit test keeps using
     * that value.
     */
    private float touchX;
    /**
     * Y of the anchor circle from the last onDraw; it stays 0 until a draw with one to three
     * labels.
     */
    private float anchorY;
    /**
     * Origin x used for the offsets given to listeners and events, always divided by the screen
     * width.
     */
    private float currentX;
    private Path drawPath;
    private float rawTouchX;
    private float rawTouchY;
    private List<String> texts;
    private OnCustomLongClickListener longClickListener;
    private OnItemClickListener itemClickListener;
    private Paint paint;
    private Handler handler;
    private LongPressCheckRunnable longPressTask;
    private long pressStartTime;
    private int imagePos;
    /**
     * When true, onTouchEvent never consumes events itself and always hands them to
     * View.onTouchEvent.
     */
    private boolean published = false;

    /**
     * Only this constructor sets imagePos and published; the inflation constructors leave them at
     * 0 and false.
     */
    public LineView(Context context, int imagePos, boolean isPublished) {
        this(context, null);
        this.imagePos = imagePos;
        published = isPublished;
    }

    public LineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The no-argument Handler binds to the looper of the thread that builds the view, which
        // then runs the long-press check.
        handler = new Handler();
        paint = new Paint();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(30f);
        // means that text won't have shadow
        paint.setShadowLayer(15f, 0, 0, 0);
        // text align start from left
        paint.setTextAlign(Paint.Align.LEFT);
        // describe the thickness of the stroke
        paint.setStrokeWidth(3f);
        // A SOLID blur of radius 1 keeps the shape as is and adds a thin soft halo around text and
        // lines.
        paint.setMaskFilter(new BlurMaskFilter(1f, BlurMaskFilter.Blur.SOLID));
    }

    /**
     * Draws a black copy one pixel further along the path, then the white text over it, giving the
     * label a dark edge; the -20 vertical offset puts the text 20px above the line. It leaves the
     * paint white, which the later line drawing in onDraw relies on.
     */
    private void drawLabelOnPath(String text, Canvas canvas, Path path) {
        paint.setColor(Color.BLACK);
        canvas.drawTextOnPath(text, path, 16f, -20, paint);
        paint.setColor(Color.WHITE);
        canvas.drawTextOnPath(text, path, 15f, -20, paint);
    }

    /**
     * Returns the label's pixel width plus 20px of padding. For labels over 10 characters it
     * measures only the first 11 characters of the original text, the same count as the
     * 8-characters-plus-"..." form a single label shows.
     */
    public int measureTextWidth(String text) {
        int measuredWidth;
        if (text.length() > 10) {
            Rect bounds = new Rect();
            paint.getTextBounds(text, 0, (text.substring(0, 8) + "...").length(), bounds);
            measuredWidth = bounds.width();
        } else {
            Rect bounds = new Rect();
            paint.getTextBounds(text, 0, text.length(), bounds);
            measuredWidth = bounds.width();
        }
        return measuredWidth + 20;
    }

    /**
     * Also resets currentX and touchX to the new x; there is no invalidate here, so the caller
     * must trigger a redraw.
     */
    public void setOrigin(float x, float y) {
        this.originX = x;
        this.currentX = originX;
        this.originY = y;
        this.touchX = originX;
    }

    /**
     * Only the width is read, by onDraw, to keep the first label's start inside the view.
     */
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

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path is rebuilt on every draw; p and drawPath are the same object.
        Path p = drawPath = new Path();
        if (viewWidth != 0 && texts != null && !texts.isEmpty()) {
            // start point, kept inside the view width
            if (originX > viewWidth - measureTextWidth(texts.get(0))) {
                drawPath.moveTo(viewWidth - measureTextWidth(texts.get(0)), originY);
            } else {
                drawPath.moveTo(originX, originY);
            }
        } else {
            p.moveTo(originX, originY);
        }


        // One label: a line plus a radius-10 circle at the origin, which is also the anchor;
        // labels over 10 characters are cut to 8 characters plus "...".
        if (texts != null && texts.size() == 1) {
            drawPath.lineTo(originX + measureTextWidth(texts.get(0)), originY);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            drawPath.addCircle(originX, originY, 10f, Path.Direction.CW);
            anchorY = originY;
            // FILL_AND_STROKE fills the circle and strokes the line in one call; the style goes
            // back to FILL for the text.
            canvas.drawPath(drawPath, paint);
            paint.setStyle(Paint.Style.FILL);
            String text = texts.get(0);
            if (text.length() > 10) {
                text = texts.get(0).substring(0, 8) + "...";
                drawLabelOnPath(text, canvas, drawPath);
            } else {
                drawLabelOnPath(text, canvas, drawPath);
            }
        } else if (texts != null && texts.size() == 2) {
            // first label line
            drawPath.lineTo(originX + measureTextWidth(texts.get(0)), originY);
            // vertical line
            drawPath.moveTo(originX, originY);
            // Two labels: the first line at originY and the second 100px higher, joined by a
            // vertical line, with the anchor halfway up at originY - 50. These labels are drawn in
            // full, without truncation.
            drawPath.lineTo(originX, originY - 100);

            // anchor circle
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            drawPath.addCircle(originX, originY - 50, 10f, Path.Direction.CW);
            anchorY = originY - 50;
            canvas.drawPath(drawPath, paint);
            paint.setStyle(Paint.Style.FILL);

            drawLabelOnPath(texts.get(0), canvas, drawPath);

            // second label line
            Path subPath1 = new Path();
            subPath1.moveTo(originX, originY - 100);
            subPath1.lineTo(originX + measureTextWidth(texts.get(1)), originY - 100);
            // STROKE only, so the second line is outlined and not filled.
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(subPath1, paint);
            paint.setStyle(Paint.Style.FILL);
            drawLabelOnPath(texts.get(1), canvas, subPath1);

            drawPath.addPath(subPath1, originX, originY - 100);
        } else if (texts != null && texts.size() == 3) {
            // first label line
            drawPath.lineTo(originX + measureTextWidth(texts.get(0)), originY);
            // vertical line
            drawPath.moveTo(originX, originY);
            // Three labels stacked at originY, originY - 100 and originY - 200, with vertical
            // segments between them; the anchor sits at the top of the first segment.
            drawPath.lineTo(originX, originY - 100);

            // anchor circle
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            drawPath.addCircle(originX, originY - 100, 10f, Path.Direction.CW);
            anchorY = originY - 100;
            canvas.drawPath(drawPath, paint);
            paint.setStyle(Paint.Style.FILL);

            drawLabelOnPath(texts.get(0), canvas, drawPath);

            // second label line
            Path subPath1 = new Path();
            subPath1.moveTo(originX, originY - 100);
            subPath1.lineTo(originX + measureTextWidth(texts.get(1)), originY - 100);

            // second vertical line
            subPath1.moveTo(originX, originY - 100);
            // The vertical line continues from the second label line up to the third.
            subPath1.lineTo(originX, originY - 200);

            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(subPath1, paint);
            paint.setStyle(Paint.Style.FILL);
            drawLabelOnPath(texts.get(1), canvas, subPath1);

            // third label line
            Path subPath2 = new Path();
            subPath2.moveTo(originX, originY - 200);
            subPath2.lineTo(originX + measureTextWidth(texts.get(2)), originY - 200);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(subPath2, paint);
            paint.setStyle(Paint.Style.FILL);
            drawLabelOnPath(texts.get(2), canvas, subPath2);


            subPath1.addPath(subPath2, originX, originY - 200);
            drawPath.addPath(subPath1, originX, originY - 100);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The action is compared unmasked, so pointer-index variants of multi-touch actions fall
        // to default.
        int action = event.getAction();
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                pressStartTime = Calendar.getInstance().getTimeInMillis();
                longPressTask = new LongPressCheckRunnable();
                // Fires after 500ms unless a move over 10px, an early ACTION_UP or the hit test at
                // the end of this method removes it first.
                handler.postDelayed(longPressTask, LONG_PRESS_DURATION);
                location[0] = (int) event.getX();
                location[1] = y - this.getTop();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float moveY = event.getY();
                // Jitter of 10px or less on both axes keeps the long press pending.
                if (Math.abs(moveX - downX) > 10 || Math.abs(moveY - downY) > 10) {
                    handler.removeCallbacks(longPressTask);
                }
                // Example: with the top at 200 and a down at raw y 260, location[1] is 60; moving
                // to raw y 300 lays the view out at top 240, 40px lower, so the grab point stays
                // under the finger.
                offsetLeft = x - location[0];
                offsetTop = y - location[1];
                layout(offsetLeft, offsetTop, offsetLeft + getWidth(), offsetTop + getHeight());
                break;
            case MotionEvent.ACTION_UP:
                this.rawTouchX = event.getRawX();
                rawTouchY = event.getRawY();
                // Release point as ratios: x over the screen width, and y measured from 75dp below
                // the top over 350dp. If those are 225px and 1050px on a 1080px-wide screen, a
                // release at raw (540, 750) gives 0.5 and 0.5.
                float xRatio = rawTouchX / UIUtil.INSTANCE.getScreenWidth();
                float yRatio = (rawTouchY - UIUtil.INSTANCE.dipToPx(75)) / UIUtil.INSTANCE.dipToPx(350);
                // The third value uses currentX before it is replaced below, so it is the previous
                // origin's x ratio.
                EventBus.getDefault().post(new CoordinatesMessage(xRatio, yRatio, currentX / UIUtil.INSTANCE.getScreenWidth(), imagePos));

                originX = rawTouchX;
                currentX = originX;
                // The origin follows the release point with the same 75dp shift; the next draw
                // picks it up.
                originY = rawTouchY - UIUtil.INSTANCE.dipToPx(75);

                // Quick releases only cancel the pending long press; releases held 500ms or longer
                // call the item listener with the new x ratio.
                if (Calendar.getInstance().getTimeInMillis() - pressStartTime < LONG_PRESS_DURATION) {
                    handler.removeCallbacks(longPressTask);
                } else if (itemClickListener != null) {
                    itemClickListener.onItemClick(this, currentX / UIUtil.INSTANCE.getScreenWidth());
                }
                break;
            default:
                break;
        }
        // The event is consumed while the down point is within 100px of touchX and anchorY and the
        // view is not published. Otherwise the long press is cancelled and the default View
        // handling decides the result.
        if (Math.abs(touchX - downX) < 100 && Math.abs(anchorY - downY) < 100 && !published) {
            return true;
        }
        handler.removeCallbacks(longPressTask);
        return super.onTouchEvent(event);
    }

    /**
     * Down point in this view's own coordinates, read by the move threshold and the hit test.
     */
    float downX;
    Float downY;

    public void setOnCustomLongClick(OnCustomLongClickListener l) {
        this.longClickListener = l;
    }

    public void setOnItemClickListener(OnItemClickListener itemClick) {
        this.itemClickListener = itemClick;
    }

    private class LongPressCheckRunnable implements Runnable {
        @Override
        public void run() {
            // Reports currentX as a fraction of screen width once the press has lasted 500ms.
            longClickListener.onLongClick(LineView.this, currentX / UIUtil.INSTANCE.getScreenWidth());
        }
    }

    /**
     * Stores the list as given; only sizes one to three draw lines and text. The caller must
     * invalidate to see the change.
     */
    public void setString(List<String> texts) {
        this.texts = texts;
    }


    public interface OnItemClickListener {
        void onItemClick(LineView view, float offsetX);
    }

    public interface OnCustomLongClickListener {
        void onLongClick(LineView view, float offsetX);
    }
}
