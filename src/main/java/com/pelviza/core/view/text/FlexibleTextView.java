/*
 * Makes a vertical LinearLayout of two inflated child TextViews: the text is clipped to maxLines,
 * and a second text toggles between showing all of it and the clipped form. After setText, the
 * next onMeasure measures the full text, leaves the toggle hidden if the text fits, and otherwise
 * records the full text height, the clipped layout height and the height of everything except the
 * text. A tap on the toggle flips the state and runs HeightAnimation between those heights,
 * driving both the text's max height and the layout height. Touches are intercepted while the
 * animation runs.
 */
package com.pelviza.core.view.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelviza.daldara.R;

public class FlexibleTextView extends LinearLayout {
    TextView sourceTextView;
    TextView expandTextView;
    int maxLines = 0;//可设置属性
    int animationDuration = 0;//可设置属性

    /**
     * Set by setText and cleared by the next onMeasure; heights are measured again only while it
     * is set.
     */
    boolean textChanged = false;

    /**
     * Set in onMeasure from the text measured with no line limit, so it holds the full text
     * height.
     */
    int collapsedHeight = 0;
    /**
     * True means the text is clipped to maxLines; the toggle label changes with this flag.
     */
    boolean collapsed = true;
    int expandedHeight = 0;//在首次measure之后才会获取到正确的值，即收起前默认为0

    int expandOffset = 0;//除正文外其余部分的高度

    OnExpandListener listener;//展开收起的监听器

    /**
     * True between the start and end of a HeightAnimation, and read by onInterceptTouchEvent.
     */
    boolean animating = false;

    public FlexibleTextView(Context context) {
        this(context, null);
    }

    private class HeightAnimation extends Animation {
        int startHeight = 0;
        int endHeight = 0;

        public HeightAnimation(int startHeight, int endHeight) {
            setDuration(animationDuration);
            this.startHeight = startHeight;
            this.endHeight = endHeight;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // Interpolates linearly; going from 300 to 500, a time of 0.5 gives 400, and with
            // expandOffset 40 the text may take at most 360.
            int newHeight = (int) ((endHeight - startHeight) * interpolatedTime + startHeight);
            sourceTextView.setMaxHeight(newHeight - expandOffset);//通过设置最大高度来动态改变View的高度
            getLayoutParams().height = newHeight;
            requestLayout();
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }

    /**
     * Bottom of the last line plus compound top and bottom padding. It needs a text layout, which
     * exists here because it is called only after a measure pass.
     */
    private int measureTextHeight(TextView tv) {
        Layout layout = tv.getLayout();
        int textHeight = layout.getLineTop(tv.getLineCount())
                + tv.getCompoundPaddingBottom()
                + tv.getCompoundPaddingTop();
        return textHeight;
    }

    /**
     * Sets the state and label directly without animating, stops any running animation, and marks
     * the text for measuring again. The height is set back to WRAP_CONTENT, which needs layout
     * params, so the view must already be attached to a parent.
     */
    public void setCollapsedText(CharSequence text, boolean collapsed) {
        this.collapsed = collapsed;
        if (collapsed) {
            expandTextView.setText("展开");
        } else {
            expandTextView.setText("收起");
        }
        this.clearAnimation();
        setText(text);
        getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void setListener(OnExpandListener listener) {
        this.listener = listener;
    }

    public void setText(CharSequence text) {
        textChanged = true;
        sourceTextView.setText(text);
    }

    private void init(Context context, AttributeSet attributeSet) {
        setOrientation(VERTICAL);
        // Reads the line limit and animation duration once, at construction.
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.FlexibleTextView);
        // The defaults are 10 lines and 500 ms.
        maxLines = ta.getInteger(R.styleable.FlexibleTextView_flexMaxLines, 10);
        animationDuration = ta.getInteger(R.styleable.FlexibleTextView_flexAnimationDuration, 500);
        ta.recycle();
    }

    public FlexibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both children must exist in the inflated layout under these ids, or the click setup
        // below fails.
        sourceTextView = findViewById(R.id.id_source_textview);
        expandTextView = findViewById(R.id.id_expand_textview);
        expandTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                HeightAnimation heightAnimation = null;
                // The assignment flips collapsed and tests the new value. Becoming collapsed
                // animates to expandedHeight, the clipped layout height; becoming expanded
                // animates to the full text height plus the extra height.
                if (collapsed = !collapsed) {
                    expandTextView.setText("展开");
                    if (listener != null) listener.onExpandStateChanged(collapsed);
                    heightAnimation = new HeightAnimation(getHeight(), expandedHeight);
                } else {
                    expandTextView.setText("收起");
                    if (listener != null) listener.onExpandStateChanged(collapsed);
                    heightAnimation = new HeightAnimation(getHeight(), collapsedHeight + expandOffset);
                }
                // Keeps the final frame until onAnimationEnd clears it; by then the layout params
                // already hold the final height.
                heightAnimation.setFillAfter(true);
                heightAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        animating = true;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        clearAnimation();
                        animating = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // Clearing first stops a running height animation, so only the new one drives the
                // height.
                clearAnimation();
                startAnimation(heightAnimation);
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While animating, the children, including the toggle, get no touches, which blocks a
        // second toggle in mid-animation.
        return animating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Without a text change or while GONE, the stored heights are reused and only a plain
        // measure is done.
        if (getVisibility() == GONE || !textChanged) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        } else {
            textChanged = false;
        }

        expandTextView.setVisibility(GONE);
        // Removing the limit and hiding the toggle gives the text's natural line count for the
        // check below.
        sourceTextView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Text that fits keeps the toggle hidden and leaves the earlier stored heights unchanged.
        if (sourceTextView.getLineCount() <= maxLines) {
            return;
        }

        collapsedHeight = measureTextHeight(sourceTextView);

        if (collapsed) {
            sourceTextView.setMaxLines(maxLines);
        }

        expandTextView.setVisibility(VISIBLE);
        if (!collapsed) {
            // Shown expanded: one pass at the line limit gives the heights that collapsing goes to.
            sourceTextView.setMaxLines(maxLines);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            expandedHeight = getMeasuredHeight();
            expandOffset = expandedHeight - sourceTextView.getMeasuredHeight();
            sourceTextView.setMaxLines(Integer.MAX_VALUE);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (collapsed) {
            // The heights are read after layout, since getHeight reflects the laid-out size and
            // not the measured one.
            sourceTextView.post(new Runnable() {
                @Override
                public void run() {
                    expandOffset = getHeight() - sourceTextView.getHeight();
                    expandedHeight = getMeasuredHeight();
                }
            });
        }
    }

    public interface OnExpandListener {
        /**
         * Receives the new value of collapsed just before the height animation starts.
         */
        void onExpandStateChanged(boolean collapsed);
    }
}
