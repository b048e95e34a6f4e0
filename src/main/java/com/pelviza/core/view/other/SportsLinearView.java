/*
 * Draws a horizontal progress bar with start and end labels, an amount bubble over the end of the
 * fill, and a bitmap marker that slides along the track. onMeasure fixes barWidth and viewHeight,
 * onSizeChanged then scales the marker bitmap and places its matrix, and onDraw relies on both, so
 * a draw before the first size change has no bitmap or matrix. Progress changes go through
 * setProgress, directly or once per frame from setProgressAnim, and each change invalidates the
 * view. The marker is moved by the change since the previous draw, so buoyMatrix and lastProgress
 * carry state from one draw to the next.
 */
package com.pelviza.core.view.other;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.pelviza.daldara.R;

import java.text.DecimalFormat;

public class SportsLinearView extends View {
    /* 总长度*/
    private float total = 100;
    /* 宽度*/
    private int barWidth;
    /* 高度*/
    private int viewHeight;
    /* 进度*/
    private float progress = 0;
    /**
     * Corner radius for both the track and the fill; setProgressRadius does not invalidate, so a
     * new value shows at the next draw.
     */
    private int progressRadius = 60;
    /* 开始*/
    private String startLabel = "0(元)";
    /* 结束*/
    private String endLabel = "100(元)";
    /* 金额对象：设置正确金额*/
    private DecimalFormat decimalFormat = new DecimalFormat("#0.00");
    /* 进度条背景范围*/
    private RectF backgroundRect;
    /* 进度条范围*/
    private RectF progressRect;
    /* 气泡的范围*/
    private RectF bubbleRect;
    /* 滑动范围*/
    private float lastProgress = 0;
    /* 已滑动范围*/
    float oldProgress;
    /* 气泡的宽度*/
    private int bubbleWidth;
    /* 气泡的高度*/
    private int bubbleHeight;
    /**
     * Inset on each side of the bar, also used as the bar's thickness, half the marker box size
     * and the marker's start offset.
     */
    private int padding;
    /* 进度渐变色*/
    Shader progressGradient;
    /* 进度渐变开始颜色*/
    private int gradientStartColor;
    /* 进度渐变结束颜色*/
    private int gradientEndColor;
    /* 进度条画笔*/
    private Paint progressPaint;
    /* 进度条背景画笔*/
    private Paint backgroundPaint;
    /* 标题画笔*/
    TextPaint textPaint;
    /* 浮标画笔*/
    private Paint buoyPaint;
    /* 标题大小*/
    private float textSize;
    /* 标题颜色*/
    private int textColor;
    /**
     * Built in onSizeChanged from the drawable, scaled to fit a square of 2 * padding.
     */
    private Bitmap buoyBitmap;
    /**
     * Accumulates translations across draws; onDraw adds only the shift for the progress change
     * since lastProgress.
     */
    private Matrix buoyMatrix;
    private int buoyWidth;

    public SportsLinearView(Context context) {
        this(context, null);
    }

    public SportsLinearView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SportsLinearView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads from the XML attributes and the theme style given by defStyleAttr, with no default
        // style resource.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SportsLinearView, defStyleAttr, 0);
        // getDimension returns pixels, and the defaults are raw pixels too.
        padding = (int) array.getDimension(R.styleable.SportsLinearView_sportsPadding, 60f);
        textSize = array.getDimension(R.styleable.SportsLinearView_sportsTextSize, 100f);
        bubbleWidth = (int) array.getDimension(R.styleable.SportsLinearView_sportsBubbleWidth, 100f);
        bubbleHeight = (int) array.getDimension(R.styleable.SportsLinearView_sportsBubbleHeight, 30f);
        // The three colour defaults apply only when the attribute is absent from the XML and the
        // style.
        textColor = array.getColor(R.styleable.SportsLinearView_sportsTextColor, Color.parseColor("#333333")
        );
        gradientStartColor = array.getColor(R.styleable.SportsLinearView_sportsGradientStartColor, Color.parseColor("#FF9D00")
        );
        gradientEndColor = array.getColor(R.styleable.SportsLinearView_sportsGradientEndColor, Color.parseColor("#FF7000")
        );
        int backgroundColor = array.getColor(R.styleable.SportsLinearView_sportsBackgroundColor, Color.parseColor("#FFF1DB"));

        // 初始化进度条的画笔
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        // Recycled only after the last attribute read; reading after this point would fail.
        array.recycle();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制背景
        if (backgroundRect == null) {
            // Created once from the first measured size, so a later re-measure does not move the
            // track. It spans x padding to padding + barWidth and ends 20 px above the bottom with
            // a height of padding; with padding 60 and viewHeight 176 it covers y 96 to 156.
            backgroundRect = new RectF(padding, viewHeight - padding - 20, barWidth + padding, viewHeight - 20);
        }
        canvas.drawRoundRect(backgroundRect, progressRadius, progressRadius, backgroundPaint);
        // 绘制开始与结束文本
        textPaint.setColor(textColor);

        // 开始
        textPaint.setTextAlign(Paint.Align.LEFT);

        // Both labels share the baseline (viewHeight - padding) / 2, e.g. (176 - 60) >> 1 = 58.
        canvas.drawText(startLabel, padding, (viewHeight - padding) >> 1, textPaint);

        // 结束
        textPaint.setTextAlign(Paint.Align.RIGHT);
        // Right alignment makes the end label finish exactly at the bar's right end.
        canvas.drawText(endLabel, padding + barWidth, (viewHeight - padding) >> 1, textPaint);

        // 绘制已完成范围
        if (progressGradient == null) {
            // The gradient runs diagonally across the whole view and is built once. It colours
            // both the fill and the bubble, because both are drawn with progressPaint.
            progressGradient = new LinearGradient(0, 0, getWidth(), getHeight(), gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP);
        }
        progressPaint.setShader(progressGradient);
        if (progressRect == null) {
            // The fill's right edge is padding + barWidth * progress / total; barWidth 300,
            // progress 25 and total 100 give 75 + 60 = 135.
            progressRect = new RectF(padding, viewHeight - padding - 20, barWidth * progress / total + padding, viewHeight - 20);
        } else {
            // 更新进度条完成的范围
            progressRect.right = barWidth * progress / total + padding;
        }
        canvas.drawRoundRect(progressRect, progressRadius, progressRadius, progressPaint);

        // 绘制提示气泡
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        // The bubble spans y 10 to bubbleHeight + 10, so its middle is bubbleHeight / 2 + 10.
        // Subtracting the average of ascent and descent, which is negative, centres the text
        // there; a 30 px bubble centres at 25.
        float baseline = (bubbleHeight >> 1) + 10 - (textPaint.ascent() + textPaint.descent()) / 2;
        // The pattern "#0.00" always gives two decimals, e.g. 3.5 becomes "3.50".
        String amount = decimalFormat.format(this.progress);
        if (bubbleRect == null) {
            // Built once; later draws change only its left and right, so the vertical extent stays
            // at 10 to bubbleHeight + 10.
            bubbleRect = new RectF(
                    0f,
                    10,
                    bubbleWidth,
                    bubbleHeight + 10);
        }
        // The bubble is placed in one of three ways, decided by the fill length without padding.
        // With barWidth 300, total 100 and bubbleWidth 100, any progress below about 16.7 gives
        // less than 50 px of fill, and the bubble is pinned to the view's left edge.
        if (barWidth * progress / total < (bubbleWidth >> 1)) {
            // 平台补贴气泡靠左边界显示时的X范围偏移
            bubbleRect.left = 0;
            bubbleRect.right = bubbleWidth;
            canvas.drawRoundRect(bubbleRect, 30, 30, progressPaint);
            canvas.drawText(amount + "元平台补贴", bubbleWidth >> 1, baseline, textPaint);
        } else if (barWidth * progress / total + (bubbleWidth / 2) > barWidth) {
            // 平台补贴气泡靠右边界显示时的X范围偏移
            bubbleRect.left = barWidth - bubbleWidth + padding * 2;
            // This case applies when the fill plus half the bubble passes barWidth, above about
            // 83.3 in the same example. The bubble then ends at barWidth + 2 * padding, which is
            // the measured width.
            bubbleRect.right = barWidth + padding * 2;
            canvas.drawRoundRect(bubbleRect, 30, 30, progressPaint);
            canvas.drawText(amount + "元平台补贴", barWidth + padding * 2 - (bubbleWidth >> 1), baseline, textPaint);
        } else {
            // 气泡正常显示
            // X范围偏移
            bubbleRect.left = barWidth * progress / total - (bubbleWidth >> 1) + padding;
            // Otherwise the bubble is centred on the end of the fill; progress 50 gives a centre
            // of 150 + 60 = 210 and a span of 160 to 260.
            bubbleRect.right = barWidth * progress / total + (bubbleWidth >> 1) + padding;
            canvas.drawRoundRect(bubbleRect, 30, 30, progressPaint);
            canvas.drawText(amount + "元平台补贴", barWidth * this.progress / total + padding, baseline, textPaint);
        }
        // 绘制浮标
        buoyMatrix.postTranslate((barWidth * (progress - lastProgress) / total), 0);
        // Just before this, the matrix was shifted by barWidth * (progress - lastProgress) /
        // total. Going from 20 to 50 with barWidth 300 and total 100 moves the marker 90 px right,
        // and a drop in progress moves it left.
        canvas.drawBitmap(buoyBitmap, buoyMatrix, buoyPaint);
        // Saved after drawing so the next draw shifts only by the new change; without this each
        // draw would repeat the shift from the old base.
        lastProgress = progress;
    }

    // 测量View的宽高
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's result is replaced below by setMeasuredDimension, so it only satisfies the
        // measure contract.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 测量宽度的值
        measureBarWidth(widthMeasureSpec);

        // 更新View的高度
        updateViewHeight();
        // For EXACTLY 420 with padding 60, barWidth becomes 300 and the width reported is 300 +
        // 120 = 420 again.
        setMeasuredDimension(barWidth + padding * 2, viewHeight);
    }

    // 更新View的高度
    private void updateViewHeight() {
        // With the defaults, textSize 100 and bubbleHeight 30, the else branch gives 100 + 60 + 16
        // = 176.
        if (bubbleHeight > textSize) {
            viewHeight = (int) (textSize + bubbleHeight + 56);
        } else {
            viewHeight = (int) (textSize + padding + 16);
        }
    }

    // 测量进度条的长度
    private void measureBarWidth(int widthMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // The three cases cover every MeasureSpec mode, so barWidth is set on each pass.
        switch (widthMode) {
            case MeasureSpec.AT_MOST:
                // AT_MOST caps the bar at 150 px.
                barWidth = Math.min(150, widthSize);
                break;
            case MeasureSpec.EXACTLY:
                barWidth = widthSize - padding * 2;
                break;
            case MeasureSpec.UNSPECIFIED:
                barWidth = 150;
                break;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 重置缩放
        buoyMatrix = new Matrix();
        buoyPaint = new Paint();
        buoyPaint.setAntiAlias(true);
        // 重设缩放率
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_vault_buoy);
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // Fits the bitmap into a 2 * padding square while keeping its aspect ratio; a 240 by 120
        // bitmap with padding 60 gives min(0.5, 1.0) = 0.5, or 120 by 60.
        float scale = Math.min(padding * 1f * 2 / bitmapWidth, padding * 1f * 2 / bitmapHeight);
        buoyBitmap = scaleBitmap(bitmap, scale);
        buoyWidth = buoyBitmap.getWidth();
        int buoyHeight = buoyBitmap.getHeight();
        //当前锚点x,y坐标
        Point currentPoint = new Point(buoyWidth / 2, viewHeight - 20 - padding / 2);
        // 图像的初始锚点x,y坐标
        Point srcPoint = new Point(buoyWidth / 2, buoyHeight / 2);
        //设置缩放中心
        buoyMatrix.postScale(1, 1, currentPoint.x, currentPoint.y);
        // 位移量 = 当前锚点位置 - 图像的初始锚点位置
        buoyMatrix.postTranslate(currentPoint.x - srcPoint.x - (buoyWidth / 2), currentPoint.y - srcPoint.y);
        // postScale(1, 1) leaves the image unchanged, so the net x shift is -buoyWidth / 2 +
        // padding, centring the marker on the bar's start. The y shift centres it on the track's
        // middle line, viewHeight - 20 - padding / 2, using the viewHeight from onMeasure.
        buoyMatrix.postTranslate(padding, 0);
    }


    // 缩放Bitmap的方法
    private Bitmap scaleBitmap(Bitmap origin, float ratio) {
        // Null input gives null output without creating a bitmap.
        if (origin == null) {
            return null;
        }
        int height = origin.getHeight();
        int width = origin.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio);
        // Scales the whole source area with filtering turned off.
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        // The input bitmap is recycled unless it is the one returned, so callers must use only the result.
        if (newBM != origin && !origin.isRecycled()) {
            origin.recycle();
        }
        return newBM;
    }


    /**
     * 设置已完成的动画
     *
     * @param progress 已完成的值
     */
    public void setProgressAnim(final float progress) {
        // Starts from oldProgress, which changes only when an animation ends or through
        // setOldProgress. A call made while an animation is still running therefore starts from
        // the earlier target, not from the progress currently drawn.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(oldProgress, progress);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(animation -> applyAnimatedProgress(animation));
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Records the target only after a full run, as the start point for the next
                // animation.
                oldProgress = progress;
            }
        });
        valueAnimator.start();
    }

    /**
     * 设置已完成的值
     *
     * @param valueAnimator 估值对象
     */
    private void applyAnimatedProgress(ValueAnimator valueAnimator) {
        // ofFloat animators give Float values, so the cast holds for animators built in
        // setProgressAnim.
        setProgress((Float) valueAnimator.getAnimatedValue());
    }

    /**
     * 设置已经完成的值
     *
     * @param progress 已完成的值
     */
    public void setProgress(float progress) {
        // 0 <= progress <= total
        this.progress = progress;
        // The redraw moves the fill, the bubble text and position, and the marker together.
        invalidate();
    }


    /**
     * 设置已经完成的值
     *
     * @param oldProgress 已完成的值
     */
    public void setOldProgress(float oldProgress) {
        // Affects only where the next setProgressAnim begins; nothing is redrawn.
        this.oldProgress = oldProgress;
    }

    /**
     * 设置总计金额
     *
     * @param total 总金额
     */
    public void setTotal(float total) {
        // total要大于0
        this.total = total;

        // 提示文本
        this.endLabel = decimalFormat.format(total) + "(元)";
        // The end label shows the total with two decimals, e.g. 250 shows as "250.00(元)", while
        // the start label stays fixed.
        invalidate();
    }

    /**
     * 设置已经圆角的弧度
     *
     * @param radius 圆角弧度
     */
    public void setProgressRadius(int radius) {
        // Takes effect at the next draw, since this does not invalidate.
        this.progressRadius = radius;
    }
}
