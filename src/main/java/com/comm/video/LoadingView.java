/*
 * Draws a white bar whose width and opacity follow one animator value running from 0 to 1 every
 * 800 ms without end. startLoading and stopLoading show or hide the view and start or cancel the
 * animator. The window attach and detach callbacks resume or cancel the animator in step with
 * visibility.
 */
package com.comm.video;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The thin bar shown while a video buffers: a white line that grows from the middle out to both
 * edges, over and over, until stopped.
 */
public class LoadingView extends View {

    private final Paint paint = new Paint();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float fraction;

    public LoadingView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        setVisibility(INVISIBLE);
    }

    public void startLoading() {
        setVisibility(VISIBLE);
        if (!animator.isStarted()) animator.start();
    }

    public void stopLoading() {
        animator.cancel();
        setVisibility(INVISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only a visible view, so one stopped before being detached stays idle when
        // attached again.
        if (getVisibility() == VISIBLE && !animator.isStarted()) animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With width 400 and fraction 0.5, half is 100, so the bar spans 100 to 300 at alpha 127;
        // at fraction 1 it fills the width fully transparent.
        float half = getWidth() / 2f * fraction;
        paint.setAlpha((int) (255 * (1 - fraction)));
        canvas.drawRect(getWidth() / 2f - half, 0, getWidth() / 2f + half, getHeight(), paint);
    }
}
