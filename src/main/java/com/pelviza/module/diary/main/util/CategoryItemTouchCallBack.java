/*
 * Drives drag-to-reorder of category tabs through ItemTouchHelper. Long-press dragging is off, so
 * a drag starts only when startDrag is called on the helper. onSelectedChanged reports the start
 * of a drag to the DragListener, and onMove reorders the item list and notifies the adapter.
 * clearView then refreshes the adapter and reports that edit mode and dragging are over. The item
 * at position 0 never moves, and swiping is disabled because the swipe flags stay 0.
 */
package com.pelviza.module.diary.main.util;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.comm.ui.bean.TabCategoryBean;
import com.pelviza.module.diary.main.ui.adapter.CategoryEditAdapter;

import java.util.Collections;
import java.util.List;

public class CategoryItemTouchCallBack extends ItemTouchHelper.Callback {
    private CategoryEditAdapter adapter;
    /**
     * Reordered in place by onMove; for notifyItemMoved to match the screen it is expected to be
     * the list the adapter displays.
     */
    private List<TabCategoryBean> items;
    private int swipeFlags;
    private int dragFlags;
    private boolean isDragging;
    private DragListener dragListener;

    public CategoryItemTouchCallBack(CategoryEditAdapter adapter, List<TabCategoryBean> items) {
        this.adapter = adapter;
        this.items = items;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only a staggered grid enables dragging in all four directions. Under any other layout
        // manager the flags keep their previous values, which start at 0 and so allow no movement
        // until a staggered grid has been seen.
        if(recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager){
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            swipeFlags = 0;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();

        // position == 0 的项固定，不可拖动
        if (from != 0 && to != 0) {
            // Moving by adjacent swaps shifts every item in between by one place. Dragging from 2
            // to 5 swaps (2,3), (3,4) and (4,5): the dragged item lands at 5 and the items at 3 to
            // 5 move up to 2 to 4.
            if (from < to) {
                for (int i = from; i < to; i++) {
                    Collections.swap(items, i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    Collections.swap(items, i, i - 1);
                }
            }

            adapter.notifyItemMoved(from, to);
        }

        // Returns true even when position 0 was involved and nothing moved.
        return true;
    }


    @Override
    public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        isDragging = true;
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // After the gesture a full refresh redraws every item in its final position.
        adapter.notifyDataSetChanged();
        resetDragState();
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    /**
     * 重置拖拽状态
     */
    private void resetDragState() {
        if (dragListener != null) {
            dragListener.onEditModeChanged(false);
            dragListener.onDragActiveChanged(false);
        }

        isDragging = false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only the start of a drag is reported here; its end is reported from clearView through
        // resetDragState.
        if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {

            if (dragListener != null) {
                dragListener.onDragActiveChanged(true);
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    public interface DragListener {
        void onEditModeChanged(boolean isEditMode);

        // 拖动状态改变
        void onDragActiveChanged(boolean isDragging);

        void onPositionChanged(int position);
    }
}
