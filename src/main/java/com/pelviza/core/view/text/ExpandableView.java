/*
 * Shows at most four lines of text and animates its height between that folded size and the full
 * text. expand and collapse flip the expanded flag, change the line limit, measure the target
 * height and pass start and end heights to animateHeight. animateHeight drives the layout height
 * with a ValueAnimator and puts WRAP_CONTENT back when it finishes. A new animation cancels the
 * one already running.
 */
package com.pelviza.core.view.text;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text folded to its first four lines; expand() unfolds it to its full height and collapse()
 * folds it back, each as a height animation with the interpolator given.
 */
public class ExpandableView extends AppCompatTextView {

    /**
     * Used both by the constructors and as the line limit collapse measures against, so changing
     * it changes the folded height.
     */
    private static final int COLLAPSED_LINES = 4;
    private static final long ANIMATION_MILLIS = 300;

    private boolean expanded;
    private TimeInterpolator interpolator;
    private ValueAnimator animator;

    public ExpandableView(Context context) {
        super(context);
        setMaxLines(COLLAPSED_LINES);
    }

    public ExpandableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
    }

    public ExpandableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMaxLines(COLLAPSED_LINES);
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        if (expanded) {
            return;
        }
        expanded = true;
        int start = getHeight();
        setMaxLines(Integer.MAX_VALUE);
        // Runs from the current height to the measured full-text height, for example 120 to 400
        // pixels over 300 ms.
        animateHeight(start, measuredHeightFor(), null);
    }

    public void collapse() {
        if (!expanded) {
            return;
        }
        expanded = false;
        int start = getHeight();
        setMaxLines(COLLAPSED_LINES);
        int end = measuredHeightFor();
        // The full text stays visible while the height shrinks.
        setMaxLines(Integer.MAX_VALUE);
        // Four lines come back only when the animation ends without being cancelled, after the
        // height has already reached end.
        animateHeight(start, end, () -> setMaxLines(COLLAPSED_LINES));
    }

    private int measuredHeightFor() {
        // Before the first layout getWidth is 0, so the width from the last measure pass is used
        // instead.
        int width = getWidth() > 0 ? getWidth() : getMeasuredWidth();
        // An unconstrained height spec makes the measured height the text's natural height under
        // the current line limit.
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return getMeasuredHeight();
    }

    private void animateHeight(int from, int to, Runnable onEnd) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(ANIMATION_MILLIS);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = (int) animation.getAnimatedValue();
            setLayoutParams(params);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                // A new expand or collapse took over; it sets the lines and height itself.
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // cancel() also calls onAnimationEnd, so without this flag a replaced animation
                // would reset the height and run its end action after the new one had started.
                if (cancelled) {
                    return;
                }
                ViewGroup.LayoutParams params = getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(params);
                if (onEnd != null) {
                    onEnd.run();
                }
            }
        });
        animator.start();
    }
}
