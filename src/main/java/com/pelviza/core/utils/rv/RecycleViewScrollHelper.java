/*
 * Watches a RecyclerView for edge and direction events. setRecyclerView registers the helper as
 * that view's scroll listener. Each time scrolling settles to idle under a LinearLayoutManager,
 * onScrollStateChanged runs checkTopReached and checkBottomReached in the order set by topFirst
 * and reports to the OnEdgeReachedListener given to the constructor. The flags and offsets from
 * the setters are read on every idle event, so they can change between scrolls. Separately,
 * onScrolled compares the sign of each delta with the last reported one and tells the direction
 * listener when it flips.
 */
package com.pelviza.core.utils.rv;

import android.view.View;

import androidx.annotation.IntRange;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述 ： RecycleView滚动工具类
 */
public class RecycleViewScrollHelper extends RecyclerView.OnScrollListener {

    /**
     * Receives edge results. onPartialScroll(true, false) means the first item shows but is not
     * settled at the top, and (false, true) means the same for the last item and the bottom.
     * (false, false) is sent after any state change that does not end in a confirmed edge.
     */
    public interface OnEdgeReachedListener {
        /**
         * 到达顶部
         */
        void onReachTop();

        /**
         * 到达底部
         */
        void onReachBottom();

        /**
         * 部分滚动
         * @param scrollUp 向上滑动
         * @param scrollDown 向下滑动
         */
        void onPartialScroll(boolean scrollUp, boolean scrollDown);
    }

    public interface OnScrollDirectionChangedListener {
        /**
         * dx and dy are the delta that caused the change, or both 0 when onScrolled was called
         * with no movement.
         */
        void onDirectionChanged(int dx, int dy);
    }

    /**
     * 滚动的RecycleView控件
     */
    private RecyclerView recyclerView;
    /**
     * 滚动方向改变监听
     */
    private OnScrollDirectionChangedListener directionListener;
    /**
     * 滚动到顶部或者底部监听
     */
    private OnEdgeReachedListener edgeListener;

    /**
     * 当顶部和底部的Item是同时显示的也就是只有一个Item的时候，
     * 底部和顶部的内容同时显示，checkTogether是否需要同时检测到
     */
    private boolean checkTogether;

    /**
     * 顶部item和底部item都能同时显示的的时候 ->  top或bottom优先检测
     */
    private boolean topFirst;

    /**
     * 检测底部view到达底位置
     */
    private boolean checkBottom;

    /**
     * 检测顶部view到达顶位置
     */
    private boolean checkTop;

    /**
     * 顶部偏移量
     */
    private int topOffset;

    /**
     * 底部偏移量
     */
    private int bottomOffset;

    /**
     * 记录滚动状态
     */
    private int lastDx;
    /**
     * Holds the last reported delta. release and a new RecyclerView reset both fields to 0, which
     * counts as non-positive, so the first downward or rightward move after that is reported as a
     * change.
     */
    private int lastDy;

    /**
     * Every option starts off, so until setCheckTop or setCheckBottom is enabled both checks
     * decide an edge from the item index alone.
     */
    public RecycleViewScrollHelper(OnEdgeReachedListener onEdgeReachedListener) {
        recyclerView = null;
        directionListener = null;
        edgeListener = null;
        checkTogether = false;
        topFirst = false;
        checkBottom = false;
        checkTop = false;
        topOffset = 0;
        bottomOffset = 0;
        lastDx = 0;
        lastDy = 0;
        edgeListener = onEdgeReachedListener;
    }

    /**
     * 用于判断滚动到底部
     */
    private boolean checkBottomReached(RecyclerView recyclerView, int lastIndex, int itemCount) {
        // 是否已经滚动到底
        if (lastIndex + 1 == itemCount) {
            // 检测底部
            if (!checkBottom) {
                // Without pixel checking, any idle stop with the last adapter position visible
                // counts as the bottom.
                edgeListener.onReachBottom();
                return true;
            }

            // Safe to index because onScrollStateChanged returns early when there are no children.
            View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
            View firstChild = recyclerView.getChildAt(0);

            int firstChildTop = firstChild.getTop();
            int lastChildBottom = lastChild.getBottom();
            // Gives the bottom limit for the last child. Height 1000, paddingBottom 20 and
            // bottomOffset 10 give 990, so a last child ending at 985 passes.
            int recyclerHeight = recyclerView.getHeight() - recyclerView.getPaddingBottom() + bottomOffset;
            int firstShowMaxTop = recyclerView.getPaddingTop() + topOffset;

            boolean containerReached = lastChildBottom <= recyclerHeight;
            // The first child must also be scrolled above the padded top. With paddingTop 0 and
            // topOffset 0, a first top of -40 passes and 0 does not, so a list whose content fits
            // entirely gets onPartialScroll instead.
            boolean firstReached = firstChildTop < firstShowMaxTop;
            if (containerReached && firstReached) {
                edgeListener.onReachBottom();
                return true;
            } else {
                // After this the method returns false, so onScrollStateChanged goes on to the top
                // check and, unless the top is reached, also sends onPartialScroll(false, false).
                edgeListener.onPartialScroll(false, true);
            }
        }
        // Also returned when the last item is not visible, in which case no callback is made here.
        return false;
    }

    /**
     * 用于判断滚动到顶部状态
     */
    private boolean checkTopReached(RecyclerView recyclerView, int firstIndex) {
        if (firstIndex == 0) {
            // 检测顶部
            if (!checkTop) {
                // As at the bottom, without pixel checking a visible position 0 counts as the top.
                edgeListener.onReachTop();
                return true;
            }
            int childCount = recyclerView.getChildCount();
            View firstChild = recyclerView.getChildAt(0);
            View lastChild = recyclerView.getChildAt(childCount - 1);

            int firstChildTop = firstChild.getTop();
            int lastChildBottom = lastChild.getBottom();
            // topOffset lowers the top limit: with paddingTop 16 and topOffset 8, a first child
            // whose top is 8 or more counts as at the top.
            int recyclerViewTop = recyclerView.getPaddingTop() - topOffset;
            int recyclerViewBottom = recyclerView.getHeight() - recyclerView.getPaddingBottom() - bottomOffset;

            boolean firstChildReached = firstChildTop >= recyclerViewTop;
            // Content must run past the bottom limit, so a list that fits entirely is reported as
            // onPartialScroll(true, false) rather than at the top.
            boolean lastChildReached = lastChildBottom > recyclerViewBottom;
            if (firstChildReached && lastChildReached) {
                edgeListener.onReachTop();
                return true;
            } else {
                edgeListener.onPartialScroll(true, false);
            }
        }
        return false;
    }

    private void resetScrollState() {
        lastDx = 0;
        lastDy = 0;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != this.recyclerView) {
            // Detaches from the previous view and clears the stored deltas before switching.
            // Passing null only detaches.
            release();

            this.recyclerView = recyclerView;
            if (this.recyclerView != null) {
                this.recyclerView.addOnScrollListener(this);
            }
        }
    }

    /**
     * In checkBottomReached these pixels are added to the bottom limit; in checkTopReached they
     * are subtracted from it.
     */
    public void setBottomOffset(@IntRange(from = 0) int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }

    public void setCheckBottom(boolean checkBottom) {
        this.checkBottom = checkBottom;
    }

    public void setCheckTop(boolean checkTop) {
        this.checkTop = checkTop;
    }

    public void setCheckTogether(boolean checkTogether) {
        this.checkTogether = checkTogether;
    }

    public void setTopFirst(boolean topFirst) {
        this.topFirst = topFirst;
    }

    /**
     * In checkBottomReached these pixels are added to the top limit; in checkTopReached they are
     * subtracted from it.
     */
    public void setTopOffset(@IntRange(from = 0) int topOffset) {
        this.topOffset = topOffset;
    }

    /**
     * Leaves the recyclerView field set, so a later setRecyclerView call with the same view does
     * not register the listener again.
     */
    public void release() {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(this);
        }
        resetScrollState();
    }

    /**
     * 滑动监听
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // These guards return without any callback, so an adapterless or empty list reports
        // nothing.
        if (edgeListener == null) return;
        if (recyclerView.getAdapter() == null) return;
        if (recyclerView.getChildCount() <= 0) return;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // These positions include partly visible items, which is why the edge checks confirm
            // the edges from pixel bounds.
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // Only the idle state is examined. Dragging, settling, or a layout manager that is not
            // linear all fall through to onPartialScroll(false, false).
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    // topFirst decides which edge is tested first when a short list shows both
                    // ends. checkTogether then also runs the other check, which may call the
                    // listener, but its result is ignored.
                    if (!topFirst) {
                        if (checkBottomReached(recyclerView, lastVisibleItemPosition, adapter.getItemCount())) {
                            if (checkTogether) {
                                checkTopReached(recyclerView, firstVisibleItemPosition);
                            }
                            return;
                        }
                        if (checkTopReached(recyclerView, firstVisibleItemPosition)) {
                            return;
                        }
                    } else {
                        if (checkTopReached(recyclerView, firstVisibleItemPosition)) {
                            if (checkTogether) {
                                checkBottomReached(recyclerView, lastVisibleItemPosition, adapter.getItemCount());
                            }
                            return;
                        }
                        if (checkBottomReached(recyclerView, lastVisibleItemPosition, adapter.getItemCount())) {
                            return;
                        }
                    }
                    break;
            }
        }
        // Reached after checks that confirmed no edge, so the listener may get
        // onPartialScroll(true, false) or (false, true) followed immediately by this call.
        edgeListener.onPartialScroll(false, false);
    }

    /**
     * 滑动距离监听
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (directionListener != null) {
            // A call with no movement reports (0, 0) every time and leaves lastDx and lastDy
            // unchanged.
            if (dx != 0 || dy != 0) {
                if (dx == 0) {
                    // Only a sign flip on the vertical axis is reported. After a reported dy of
                    // 12, later positive dy values stay silent until a negative one arrives.
                    if ((dy > 0) != (lastDy > 0)) {
                        lastDx = dx;
                        lastDy = dy;
                        directionListener.onDirectionChanged(dx, dy);
                    }
                } else if (dy == 0) {
                    // Horizontal counterpart. A call where both dx and dy are non-zero matches
                    // neither branch and is never reported.
                    if ((dx > 0) != (lastDx > 0)) {
                        lastDx = dx;
                        lastDy = dy;
                        directionListener.onDirectionChanged(dx, dy);
                    }
                }
            } else {
                directionListener.onDirectionChanged(0, 0);
            }
        }
    }

    public void setScrollDirectionChangedListener(OnScrollDirectionChangedListener directionChangedListner) {
        this.directionListener = directionChangedListner;
    }
}
