/*
 * Shows a horizontal strip of image URLs in a RecyclerView, one 100 by 80 dp image per entry,
 * loaded with the animated variant. Every tap on an image goes to one optional listener, which is
 * not told which image was tapped.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class FindShopExtraImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Optional and read at click time, so it may be set before or after the adapter is attached;
     * taps are dropped while it is null.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener{
        void onItemClick();
    }

    List<String> images = new ArrayList<>();

    /**
     * The given list replaces the empty default and is used as is. It must not be null, since
     * getItemCount calls size on it.
     */
    public FindShopExtraImagesAdapter(List<String> imageList) {
        images = imageList;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof FindShopExtraImageHolder) {
            bindExtraImage((FindShopExtraImageHolder) holder, position);
        }
    }

    private void bindExtraImage(FindShopExtraImageHolder holder, int position) {
        ViewUtils.loadImageResizedAnimated(images.get(position), holder.sdvExtraImage, ViewUtils.dpToPx(100), ViewUtils.dpToPx(80));

        // Every image leads to the same action, because onItemClick takes no position.
        holder.sdvExtraImage.setOnClickListener(v -> onExtraImageClick(v));
    }

    private void onExtraImageClick(View v) {
        if (listener != null) {
            listener.onItemClick();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_main_shop_find_extra_image, parent, false);
        return new FindShopExtraImageHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    static class FindShopExtraImageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_extra_image)
        SimpleDraweeView sdvExtraImage;

        public FindShopExtraImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
