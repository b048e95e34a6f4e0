/*
 * Shows each ImageBean's url in an 80dp square SimpleDraweeView. The image view itself is the
 * holder's itemView, wrapped in an anonymous ViewHolder, so binding casts itemView back to load
 * the picture.
 */
package com.pelviza.module.shop.product.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.base.model.bean.ImageBean;
import com.pelviza.library.utils.ViewUtils;

import java.util.List;

/**
 * A row of a talk's pictures, each shown as an 80dp square.
 */
public class ProductImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ImageBean> images;

    public ProductImageAdapter(List<ImageBean> images) {
        this.images = images;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SimpleDraweeView image = new SimpleDraweeView(parent.getContext());
        int size = ViewUtils.dpToPx(80);
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The same dp-to-px size as the layout, so the image is requested at the size it is shown.
        int size = ViewUtils.dpToPx(80);
        ViewUtils.loadImageResized(images.get(position).url, (SimpleDraweeView) holder.itemView,
                size, size);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return images == null ? 0 : images.size();
    }
}
