/*
 * An AppBarLayout behavior that, when built from XML attributes, puts its own OverScroller in
 * place of the inherited fling scroller so that it can stop a running fling as soon as a new
 * nested pre-scroll arrives. It also stops a non-touch nested scroll once the bar's offset is
 * zero. Touch events go straight to the superclass through a public hook.
 */
package com.pelviza.core.utils.rv;

import android.content.Context;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {

    private OverScroller scroller;

    /**
     * This constructor skips initScroller, so scroller stays null and onNestedPreScroll leaves any
     * running fling alone.
     */
    public CustomBehavior() {
        super();
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller(context);
    }

    // Swaps the inherited fling scroller for one this class can abort.
    private void initScroller(Context context) {
        // Guards against replacing the scroller a second time.
        if (scroller != null) {
            return;
        }

        scroller = new OverScroller(context);

        try {
            // Looks two levels above the runtime class for a declared field named mScroller; if
            // the lookup or the write throws, scroller stays set here but is not the one the
            // superclass flings with.
            Class<?> clazz = getClass().getSuperclass().getSuperclass();
            Field scrollerField = clazz.getDeclaredField("mScroller");

            scrollerField.setAccessible(true);
            scrollerField.set(this, scroller);
        } catch (Exception ex) {
            // Reflection failed; the inherited scroller stays in use.
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                  View target, int dx, int dy, int[] consumed, int type) {
        // computeScrollOffset returns true while a fling is still running; aborting it lets the
        // new scroll take over at once.
        if (scroller != null && scroller.computeScrollOffset()) {
            scroller.abortAnimation();
        }

        // A TYPE_NON_TOUCH scroll comes from the target's fling rather than a finger; once the
        // bar's offset is 0, that fling is stopped.
        if (type == ViewCompat.TYPE_NON_TOUCH && getTopAndBottomOffset() == 0) {
            ViewCompat.stopNestedScroll(target, type);
        }

        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        return handleTouchEvent(parent, child, ev);
    }

    /**
     * Public so that a subclass can change touch handling without overriding onTouchEvent itself.
     */
    public boolean handleTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        return super.onTouchEvent(parent, child, ev);
    }
}
