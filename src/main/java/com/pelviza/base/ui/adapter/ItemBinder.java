package com.pelviza.base.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * What a BaseGroupAdapter section does for the list: creates the holders of its view types and
 * binds them at positions relative to its own start. A section overrides either
 * onCreateViewHolder/onBindViewHolder(holder, position) or onCreateHolder/onBindHolder; the
 * adapter reaches both through HolderBinding.
 */
public interface ItemBinder extends HolderBinding {

    @Override
    default RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @Override
    default void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        onBindViewHolder(holder, position);
    }

    default void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindHolder(holder, position);
    }

    default RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return null;
    }

    default void onBindHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
