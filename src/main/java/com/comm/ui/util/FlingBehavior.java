package com.comm.ui.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The type Fling behavior.
 */
public final class FlingBehavior extends AppBarLayout.Behavior
{

	/**
	 * The Fling pending.
	 */
	boolean flingPending = false;

	/**
	 * The Pending velocity.
	 */
	float pendingVelocity = 0;

	private static final int DIRECTION_DOWN = 1;

	// Pre-scroll distance above which a fling is replayed when the nested scroll stops.
    private static final float SCROLL_THRESHOLD = 20.f;

    // Flings slower than this are raised to this speed.
    private static final float MIN_FLING_VELOCITY = 3500.f;

    /**
     * Instantiates a new Fling behavior.
     */
    public FlingBehavior ()
	{
	}

    /**
     * Instantiates a new Fling behavior.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public FlingBehavior (Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * Velocity is adjusted and the consumed flag recomputed before passing to
	 * AppBarLayout.Behavior.
	 */
	@Override
	public boolean onNestedFling (CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed)
	{
		boolean preconsume = consumed;
		// For a RecyclerView flung toward the top, the fling counts as consumed only while the
		// first attached child is past adapter position 1.
		if(target instanceof RecyclerView && velocityY < 0)
		{
			RecyclerView recyclerView = (RecyclerView)target;
			View firstChild = recyclerView.getChildAt(0);
			int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
			preconsume = childAdapterPosition > 1;
		}

		// A NestedScrollView flung downward is always reported as consumed.
		if(target instanceof NestedScrollView && velocityY > 0)
		{
			preconsume = true;
		}

		// Example: 1200 becomes 3500, -800 becomes -3500, and 0 becomes 3500 because zero counts
		// as positive.
		if(Math.abs(velocityY) < MIN_FLING_VELOCITY)
		{
			velocityY = velocityY < 0 ? -MIN_FLING_VELOCITY : MIN_FLING_VELOCITY;
		}

		return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, preconsume);
	}

	@Override
	public void onNestedPreScroll (CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed)
	{
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Only the latest pre-scroll counts. A dy of 20 or less clears the pending fling. The
        // stored value is a per-event dy that gets raised to 3500, so dy 40 replays at 3500.
        if (dy > SCROLL_THRESHOLD) {
            flingPending = true;
            pendingVelocity = dy;
        } else {
            flingPending = false;
        }
	}

	@Override
	public void onStopNestedScroll (CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target)
	{
        super.onStopNestedScroll(coordinatorLayout, abl, target);
        // Replays the recorded scroll as a consumed fling. flingPending is not reset here, only by
        // the next small pre-scroll.
        if (flingPending) {
            onNestedFling(coordinatorLayout, abl, target, 0f, pendingVelocity, true);
        }
	}
}
