/*
 * Plain RecyclerView ViewHolder that also stores an adapter reference, which callers set through
 * setAdapter and read through getAdapter; nothing here assigns it.
 */
package com.pelviza.module.diary.community.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemBaseHolder extends RecyclerView.ViewHolder {
    RecyclerView.Adapter adapter;
    public RecyclerItemBaseHolder(View itemView) {
        super(itemView);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerView.Adapter recyclerBaseAdapter) {
        this.adapter = recyclerBaseAdapter;
    }
}
