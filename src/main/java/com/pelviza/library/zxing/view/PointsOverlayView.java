/*
 * Keeps the last array given to setPoints and, on every draw, paints a 10 px filled dot at each
 * point in this view's own coordinates. The color is set in both constructors. Setting new points
 * asks for a redraw, and passing null leaves the overlay blank.
 */
package com.pelviza.library.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Marks the corner points of a QR code the scanner found with small dots over the camera view.
 */
public class PointsOverlayView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null until setPoints is called. The points are drawn exactly as given, so the caller must
     * supply them in this view's coordinates.
     */
    private PointF[] points;

    public PointsOverlayView(Context context) {
        super(context);
        paint.setColor(Color.YELLOW);
    }

    public PointsOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.YELLOW);
    }

    public void setPoints(PointF[] points) {
        this.points = points;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points == null) {
            return;
        }
        for (PointF point : points) {
            canvas.drawCircle(point.x, point.y, 10, paint);
        }
    }
}
