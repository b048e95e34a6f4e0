/*
 * Changes how an AppBarLayout reacts to flings and scrolls from nested children inside a
 * CoordinatorLayout. Every fling handed to the base behavior has a vertical speed of at least
 * 3500, and some are marked consumed so that the app bar ignores them. Each pre-scroll records
 * whether its delta exceeded 20. When the nested scroll stops, that delta is replayed as a fling.
 */
package com.pelviza.library.others;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 处理recyclerview等滑动跳动冲突fling
 * 在CoordinatorLayout下recyclerview等也会触发appbarlayout滚动
 */
public final class FlingBehavior extends AppBarLayout.Behavior {

    private static final float MAX_FLING_VELOCITY = 3500;
    private static final int DEFAULT_FLAG = 1;
    private static final float SCROLL_THRESHOLD = 20;

    // 暂存滚动
    boolean pendingFling = false;
    float pendingVelocity = 0f;

    /**
     * Speeds below 3500 in magnitude are raised to 3500 with their sign kept, so -1200 becomes
     * -3500 and 800 becomes 3500, while 5000 passes unchanged; zero becomes +3500 because only a
     * negative value takes the minus sign.
     */
    @Override
    public boolean onNestedFling(final CoordinatorLayout coordinatorLayout, final AppBarLayout child,
                                 final View target, final float velocityX, final float velocityY, final boolean consumed) {
        // 滚动recyclerview 停止recyclerview滚动不拦截appbarLayout滚动
        boolean isPreventFling = consumed;
        // For a negative fling from a RecyclerView, the incoming consumed flag is replaced. The
        // fling counts as consumed only when the first visible child is past adapter position 1,
        // so position 5 gives true and position 0 or 1 gives false.
        if (target instanceof RecyclerView && velocityY < 0) {
            isPreventFling = ((RecyclerView) target).getChildAdapterPosition(((RecyclerView) target).getChildAt(0)) > 1;
        }

        // A positive fling from a NestedScrollView is always passed on as consumed, whatever flag
        // came in.
        if (target instanceof NestedScrollView && velocityY > 0)
            isPreventFling = true;
        // 设置特定目标才拦截
        return super.onNestedFling(coordinatorLayout, child, target, velocityX,
                Math.abs(velocityY) < MAX_FLING_VELOCITY ? (float)(velocityY < 0 ? -1 : DEFAULT_FLAG) * MAX_FLING_VELOCITY : velocityY,
                isPreventFling);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // slow down,暂存fling
        if(dy > SCROLL_THRESHOLD) {
            pendingFling = true;
            pendingVelocity = dy;
        } else {
            pendingFling = false;
        }
    }

    @Override
    public void onStopNestedScroll(final CoordinatorLayout coordinatorLayout, final AppBarLayout abl, final View target) {
        super.onStopNestedScroll(coordinatorLayout, abl, target);
        // 暂存fling appbar 滚动
        if(pendingFling) {
            // The replayed velocity is the raw pixel delta, for example 30, which the clamp in
            // onNestedFling lifts to 3500. Because it is positive, it reaches the base behavior
            // marked consumed.
            onNestedFling(coordinatorLayout, abl, target,  0, pendingVelocity, true);
        }
    }

    public FlingBehavior() {
    }

    public FlingBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
