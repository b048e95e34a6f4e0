package com.pelviza.core.view.rv.lm;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The vertical list layout of the member pages' lists. Their pages change the list before they
 * tell the adapter (the change is posted to the list), so a layout that runs in between finds
 * rows at positions the adapter no longer has: that pass is dropped, and the next one, after the
 * posted notification, lays the rows out again.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
