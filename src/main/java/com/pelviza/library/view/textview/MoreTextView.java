/*
 * Collapsible text block: a content TextView is clamped to maxLines lines, and a toggle label
 * below it expands or collapses the text with a height animation. setText lets the content lay out
 * with no line limit and registers a one-shot pre-draw listener. onPreDraw then measures the line
 * count and the per-line height, computes expandedHeight, clamps the text, and records
 * collapsedHeight after the next layout. onClick animates between those two heights, flips isOpen
 * and reports the new state. onPreDraw reads isOpen, so setOpenState only affects the first layout
 * when it is called before the pre-draw pass that follows setText.
 */
package com.pelviza.library.view.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.daldara.app.RtApplication;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

/**
 * 实现点击更多功能的控件
 */
public class MoreTextView extends LinearLayout implements ViewTreeObserver.OnPreDrawListener, View.OnClickListener {
    /**
     * This is kept in pixels and applied with COMPLEX_UNIT_PX. The XML attribute replaces it with
     * a dimension pixel size.
     */
    private int toggleTextSize = ViewUtils.dpToPx(16);
    private int contentTextSize = 12;
    private int contentTextColor = Color.parseColor("#3c3c40");
    private int toggleTextColor = Color.parseColor("#fc9400");
    private TextView contentView, toggleView;
    private int maxLines = 3;
    /**
     * Stays -1 until onPreDraw sees at least one line. With zero lines it keeps its previous
     * value, and expandedHeight becomes 0 because lineCount is 0.
     */
    private int lineHeight = -1; //单行高度
    private int lineCount; //总行数
    private int collapsedHeight; //收起行高
    private int expandedHeight;//展开行高
    private boolean isOpen = false;//是否展开
    /**
     * Index 0 is the label shown while collapsed and index 1 is shown while expanded. onClick and
     * onPreDraw pick labels by these positions.
     */
    private CharSequence[] stateLabels = {"展开", "收起"};
    private OnMoreTextStateListener stateListener;

    public MoreTextView(Context context) {
        this(context, null);
    }

    public MoreTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoreTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attributes are read before initViews, which uses maxLines and the toggle colour and
        // size.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MoreTextView, defStyleAttr, 0);
        toggleTextColor = typedArray.getColor(R.styleable.MoreTextView_moreToggleTextColor, toggleTextColor);
        contentTextColor = typedArray.getColor(R.styleable.MoreTextView_moreContentTextColor, contentTextColor);
        maxLines = typedArray.getInt(R.styleable.MoreTextView_moreMaxLines, maxLines);
        contentTextSize = typedArray.getDimensionPixelSize(R.styleable.MoreTextView_moreContentTextSize, contentTextSize);
        toggleTextSize = typedArray.getDimensionPixelSize(R.styleable.MoreTextView_moreToggleTextSize, toggleTextSize);
        typedArray.recycle();

        initViews();
    }

    private void initViews() {
        setOrientation(VERTICAL);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_more, this, true);
        contentView = view.findViewById(R.id.tv_more_content);
        toggleView = view.findViewById(com.comm.ui.R.id.tv_more);
        // Min lines keeps the content at least maxLines tall, even for text shorter than that.
        contentView.setMinLines(maxLines);
        // LinkMovementMethod lets ClickableSpans such as LinkClickSpan in the content receive
        // taps. The highlight colour is what a pressed span shows.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setHighlightColor(ContextCompat.getColor(RtApplication.getAppContext(), com.comm.core.R.color.colorAccent));

        toggleView.setTextColor(toggleTextColor);
        toggleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, toggleTextSize);
        toggleView.setText(stateLabels[0]);
        toggleView.setOnClickListener(this);
    }

    public void setOnMoreTextStateListener(OnMoreTextStateListener l) {
        stateListener = l;
    }

    public void setOpenState(boolean open) {
        isOpen = open;
    }


    public void setText(CharSequence text) {
        contentView.setMinLines(maxLines);
        // The line limit is lifted so the first layout holds every line. onPreDraw measures that
        // full height before clamping to maxLines.
        contentView.setMaxLines(Integer.MAX_VALUE);
        contentView.setText(text);
        // The listener removes itself on its first call, so each setText triggers exactly one
        // measurement pass.
        contentView.getViewTreeObserver().addOnPreDrawListener(this);
    }

    private void recordCollapsedHeight() {
        collapsedHeight = contentView.getHeight();
    }

    private void updateToggleText() {
        // This runs before onClick flips isOpen, so it picks the label for the state being
        // entered: a closed view that is opening gets index 1.
        if (!isOpen) {
            //展开后
            toggleView.setText(stateLabels[1]);
        } else {
            //折叠后
            toggleView.setText(stateLabels[0]);
        }
    }

    @Override
    public void onClick(View v) {
        contentView.clearAnimation();
        // The animation starts from the live height rather than a stored one, so a click during a
        // running animation reverses from wherever it stopped. Example: collapsed 60px, expanded
        // 200px, currently closed gives delta 140.
        final int startHeight = contentView.getHeight();
        final int height = !isOpen ? expandedHeight : collapsedHeight;
        final int delta = height - startHeight;
        updateToggleText();
        Animation animation = new Animation() {

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // setHeight on every frame changes the real layout height, so siblings below move
                // with it. With start 60 and delta 140, half-way (0.5) sets 130px.
                contentView.setHeight((int) (startHeight + delta * interpolatedTime));
                if (interpolatedTime == 0f) {
                    t.clear();
                }
            }
        };
        animation.setDuration(150);
        contentView.startAnimation(animation);

        // isOpen flips as soon as the animation starts, not when it ends, so the listener receives
        // the target state immediately.
        isOpen = !isOpen;
        if (stateListener != null) {
            stateListener.onStateChanged(isOpen);
        }

    }

    @Override
    public boolean onPreDraw() {
        // Removed first so the measurement runs once per setText, even though this method changes
        // heights and lines and causes further draws.
        contentView.getViewTreeObserver().removeOnPreDrawListener(this);
        // 行数
        lineCount = contentView.getLineCount();
        if (lineCount != 0) { // 不隐藏内容
            // 单行行高
            lineHeight = contentView.getHeight() / lineCount;
        }
        // 展开后最大行高
        expandedHeight = lineHeight * lineCount;
        // Already open: the full height is kept, and the collapsed height is taken straight from
        // the layout because no clamped layout will happen to measure. Example: getLineTop(3) of
        // 90 plus paddings of 8 and 8 gives 106.
        if (isOpen) {
            contentView.setHeight(expandedHeight);
            if (lineCount > maxLines) {
                collapsedHeight = contentView.getLayout().getLineTop(maxLines)
                        + contentView.getCompoundPaddingTop() + contentView.getCompoundPaddingBottom();
                toggleView.setText(stateLabels[1]);
                toggleView.setVisibility(View.VISIBLE);
            } else {
                toggleView.setVisibility(View.GONE);
            }
            // Returning false cancels this frame so it is redrawn with the new height and label.
            return false;
        }
        if (lineCount > maxLines) {
            // setLines fixes the view at exactly maxLines. The resulting height is only known
            // after the next layout, which is why recordCollapsedHeight is posted rather than
            // called here.
            contentView.setLines(maxLines);

            contentView.post(this::recordCollapsedHeight);

            toggleView.setText(stateLabels[0]);
            toggleView.setVisibility(View.VISIBLE);

        } else {
            // Short text needs no toggle. Returning true lets this frame draw as measured.
            toggleView.setText(stateLabels[1]);
            toggleView.setVisibility(View.GONE);
            return true;
        }

        return false;
    }

    public interface OnMoreTextStateListener {
        void onStateChanged(boolean isOpen);
    }
}
