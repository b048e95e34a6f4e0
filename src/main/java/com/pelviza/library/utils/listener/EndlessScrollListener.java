/*
 * Fires onLoadMore while a list scrolls downward with its last item visible.
 */
package com.pelviza.library.utils.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore when a linear list has been scrolled down to its last item.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Upward scrolls and non-linear layouts are ignored.
        if (dy > 0 && layoutManager instanceof LinearLayoutManager) {
            int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            // Each downward scroll event with the last item showing fires again, so one swipe can
            // call onLoadMore several times.
            if (last == layoutManager.getItemCount() - 1) {
                onLoadMore();
            }
        }
    }

    public abstract void onLoadMore();
}
