package com.pelviza.base.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * What a container does for BaseMixAdapter: creates the holders of its view types and binds them
 * at positions relative to its own start.
 */
public interface HolderBinding {

    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads);
}
