/*
 * Stand-in for the ENViews animated play button (not served on Maven Central): a plain view that
 * draws a play triangle in a circle.
 */
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path triangle = new Path();

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float r = Math.min(w, h) / 2f - 4f;
        if (r <= 0) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(w / 2f, h / 2f, r, paint);
        // This stub always draws a still white play triangle in a ring, unlike the ENViews view,
        // which animates between play and pause.
        triangle.reset();
        triangle.moveTo(w / 2f - r / 3f, h / 2f - r / 2f);
        triangle.lineTo(w / 2f + r / 2f, h / 2f);
        triangle.lineTo(w / 2f - r / 3f, h / 2f + r / 2f);
        triangle.close();
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(triangle, paint);
    }
}
