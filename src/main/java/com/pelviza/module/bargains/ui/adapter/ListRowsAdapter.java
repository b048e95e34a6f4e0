/*
 * Shows the rows of a ListView adapter in a RecyclerView. The item count comes from the wrapped
 * adapter, and each item is a FrameLayout whose single child is that adapter's getView result. The
 * previous child is passed back as convertView, so the wrapped adapter can reuse its own row
 * views. A DataSetObserver registered in the constructor turns each onChanged into a full
 * notifyDataSetChanged.
 */
package com.pelviza.module.bargains.ui.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the rows of a ListView adapter in a RecyclerView: each row is the adapter's getView,
 * recycled through the holder, and every notifyDataSetChanged of the adapter redraws the list.
 */
public class ListRowsAdapter extends RecyclerView.Adapter<ListRowsAdapter.RowHolder> {

    private final BaseAdapter rows;

    public ListRowsAdapter(BaseAdapter rows) {
        this.rows = rows;
        // Only onChanged is forwarded; onInvalidated keeps the default empty behavior.
        rows.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The frame stays as the holder's fixed itemView, while the row inside it can be swapped.
        // It fills the width and wraps its height.
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(frame);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        FrameLayout frame = (FrameLayout) holder.itemView;
        // A fresh holder has no child, so getView receives null and builds a new row.
        View old = frame.getChildCount() > 0 ? frame.getChildAt(0) : null;
        View row = rows.getView(position, old, frame);
        // If getView reused the old view, the frame is left as it is. Otherwise the new row
        // replaces the old one.
        if (row != old) {
            frame.removeAllViews();
            frame.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        return rows.getCount();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(View itemView) {
            super(itemView);
        }
    }
}
