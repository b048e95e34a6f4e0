package com.pelviza.module.diary.publish.helper;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Drag sorting of the publish screen's media grid: a dragged item swaps places with the ones it
 * passes over, and an item let go below the bottom of the list (over the delete area the screen
 * shows while dragging) is removed from the list. With the last item fixed (the "add" tile), it
 * neither moves nor takes another item's place.
 */
public class ItemTouchCallback extends ItemTouchHelper.Callback {

    /** Told when a drag starts and ends, when the dragged item enters or leaves the delete area, and when it is removed. */
    public interface ItemDragListener {
        void onDeleteAreaHover(boolean isHovering);

        void onDragStateChanged(boolean isDragging);

        void onItemRemoved(int position);
    }

    private final RecyclerView.Adapter<?> adapter;
    private final List<?> data;
    private final boolean lastFixed;
    private ItemDragListener listener;
    private boolean overDeleteArea;

    public ItemTouchCallback(RecyclerView.Adapter<?> adapter, List<?> data, boolean lastFixed) {
        this.adapter = adapter;
        this.data = data;
        this.lastFixed = lastFixed;
    }

    public void setOnDragListener(ItemDragListener listener) {
        this.listener = listener;
    }

    private boolean isFixed(int position) {
        return lastFixed && position == data.size() - 1;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (isFixed(viewHolder.getAdapterPosition())) {
            return 0;
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (from < 0 || to < 0 || isFixed(to)) {
            return false;
        }
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // The screen starts the drag itself (long press on any item but the fixed one).
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && listener != null) {
            listener.onDragStateChanged(true);
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_DRAG || !isCurrentlyActive) {
            return;
        }
        boolean over = viewHolder.itemView.getBottom() + dY >= recyclerView.getHeight();
        if (over != overDeleteArea) {
            overDeleteArea = over;
            if (listener != null) {
                listener.onDeleteAreaHover(over);
            }
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        int position = viewHolder.getAdapterPosition();
        if (overDeleteArea && position >= 0 && position < data.size() && !isFixed(position)) {
            data.remove(position);
            adapter.notifyItemRemoved(position);
            if (listener != null) {
                listener.onItemRemoved(position);
            }
        }
        if (overDeleteArea && listener != null) {
            listener.onDeleteAreaHover(false);
        }
        overDeleteArea = false;
        if (listener != null) {
            listener.onDragStateChanged(false);
        }
    }
}
