/*
 * Shows images from a list of path strings in a RecyclerView, each loaded resized to 85 by 85 dp
 * into the row's SimpleDraweeView. Paths not starting with "h" are treated as local files and
 * turned into file URIs before loading.
 */
package com.pelviza.module.me.homepage.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

import java.util.ArrayList;

/**
 * @func : 用户个人印象适配器
 */
public class PersonalImpressionAdapter extends RecyclerView.Adapter {

    private ArrayList<String> imagePaths;


    public PersonalImpressionAdapter(ArrayList<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates nothing but ImageViewHolder.
        final SimpleDraweeView image = ((ImageViewHolder) holder).image;
        String path = imagePaths.get(position);
        if (!path.startsWith("h")) {
            path = "file://" + path;
        }
        ViewUtils.loadImageResized(path, image, ViewUtils.dpToPx(85), ViewUtils.dpToPx(85));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the application context with no parent view.
        View impressionView = View.inflate(RtApplication.getAppContext(), R.layout.item_homepage_impression, null);
        RecyclerView.ViewHolder viewHolder = new ImageViewHolder(impressionView);
        return viewHolder;
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView image;
        public TextView label;

        public ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.sdv_image);
        }
    }
}
