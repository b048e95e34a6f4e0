package com.comm.video.videolist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of the vertical video list, one page an entry. Subclasses bind the pages; each holder
 * names the container the list puts the player in and the picture shown until the video plays.
 */
public abstract class BaseVideoListAdapter<VH extends BaseVideoListAdapter.BaseHolder, T extends VideoItem>
        extends RecyclerView.Adapter<VH> {

    protected Context context;
    protected List<T> items = new ArrayList<>();

    public BaseVideoListAdapter(Context context) {
        this.context = context;
    }

    public List<T> getDataList() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressWarnings("unchecked")
    void setData(List<? extends VideoItem> data) {
        items.clear();
        items.addAll((List<T>) data);
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    void insertData(List<? extends VideoItem> data, int position) {
        items.addAll(position, (List<T>) data);
        notifyItemRangeInserted(position, data.size());
    }

    public abstract static class BaseHolder extends RecyclerView.ViewHolder {

        public BaseHolder(@NonNull View itemView) {
            super(itemView);
        }

        /** The view the player is put in while this page plays. */
        public abstract ViewGroup getContainer();

        /** The picture shown over the player until the video's first frame is drawn. */
        public abstract ImageView getThumbnail();
    }
}
