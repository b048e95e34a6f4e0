/*
 * Shows a list of media entries in a RecyclerView. Each image is loaded at a resized size, and
 * fading label views are laid over it in the holder's frame container. All binding runs in the
 * payload overload of onBindViewHolder, so it handles full binds too, which arrive with empty
 * payloads. Labels come from each entry's imageLabelList: loadImageLabels fetches them by image
 * URL, and applyImageLabels copies them into the shared mediaList and asks for a partial rebind
 * with the payload "imageLabelList". The constructor's width and height serve both as the load
 * size and as the scale for label positions.
 */
package com.pelviza.module.diary.detail.ui.adapter;

import com.pelviza.base.model.service.RetrofitService;

import android.animation.ObjectAnimator;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.DataManager;
import com.pelviza.base.model.bean.ImageLabelBean;
import com.pelviza.base.model.bean.MediaBean;
import com.pelviza.base.model.bean.base.BaseBean;
import app.rx.BaseObserver;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.comm.ui.view.video.LandLayoutVideo;
import com.pelviza.library.view.LineView;

import java.util.ArrayList;
import java.util.List;

public class DetailMediaAdapter extends RecyclerView.Adapter<DetailMediaAdapter.MediaViewHolder> {

    private Context context;
    private List<MediaBean> mediaList;
    private LayoutInflater inflater;
    private int imageWidth;
    private int imageHeight;

    /**
     * The list is kept by reference, so applyImageLabels changes the same MediaBean objects the
     * caller holds.
     */
    DetailMediaAdapter(Context context, List<MediaBean> mediaList, int width, int height) {
        this.context = context;
        this.mediaList = mediaList;
        this.imageWidth = width;
        this.imageHeight = height;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_detail_media_img, parent, false);
        return new MediaViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        // 空方法--占位
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position, @NonNull List<Object> payloads) {
        // 带 payloads 方法
        MediaBean mediaBean = mediaList.get(position);
        // Walks backwards so that removing a child does not shift the indices still to be checked.
        // Only LineView labels are removed; the image and video views stay in place.
        for (int c = holder.containerItem.getChildCount() - 1; c >= 0; c--) {
            if (holder.containerItem.getChildAt(c) instanceof LineView) {
                holder.containerItem.removeViewAt(c);
            }
        }
        // A video is rendered only at position 0. A video anywhere else, or any other type, leaves
        // the recycled holder as it was last bound, less its labels.
        if (position == 0 && mediaBean.type.startsWith("video")) {
            // 渲染第一个视频
            bindVideoItem(holder, position, mediaBean);
        } else if (mediaBean.type.startsWith("image")) {
            // 渲染图片
            bindImageItem(holder, position, mediaBean, payloads);
        }
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    private void bindImageItem(MediaViewHolder holder, int position, MediaBean mediaBean, @NonNull List<Object> payloads) {
        // Empty payloads mean a full bind. A payload such as "imageLabelList" from
        // applyImageLabels skips reloading the image and only redraws labels.
        if (payloads.isEmpty()) {
            holder.llvItem.setVisibility(View.GONE);
            holder.sdvItem.setVisibility(View.VISIBLE);
            ViewUtils.loadImageResized(mediaBean.networkUrl, holder.sdvItem, imageWidth, imageHeight);

        }
        List<ImageLabelBean> imageLabelBean = mediaBean.imageLabelList;
        // A null or empty label list adds nothing, so the container keeps only what survived the
        // label removal at the top of the bind.
        if (imageLabelBean != null && imageLabelBean.size() > 0) {
            for (int i = 0; i < imageLabelBean.size(); i++) {
                List<String> strings = new ArrayList<>();
                ImageLabelBean bean = imageLabelBean.get(i);
                // The coordinates are stored as strings and used as fractions of the image size. A
                // value that is not a number throws NumberFormatException and stops the bind.
                float x = Float.parseFloat(bean.x);
                float y = Float.parseFloat(bean.y);
                // 限制标签位置, 避免超出图片
                if (x > 0.7 ){
                    x = 0.7f;
                }
                if (y < 0.3){
                    y = 0.3f;
                }
                String shopMember = bean.amount;
                String regularPrice = bean.currency_name;
                // A line is added when either half is non-empty, with the halves joined by a
                // space; currency "USD" and amount "12" give "USD 12". There are up to three
                // lines: price, place, then brand and product.
                if (!TextUtils.isEmpty(shopMember) || !TextUtils.isEmpty(regularPrice)) {
                    strings.add(regularPrice + " " + shopMember);
                }
                String shopAddress = bean.city_name;
                String spinnerRegion = bean.location_name;
                if (!TextUtils.isEmpty(shopAddress) || !TextUtils.isEmpty(spinnerRegion)) {
                    strings.add(shopAddress + " " + spinnerRegion);

                }

                String brandName = bean.brand_name;
                String productName = bean.product_name;
                if (!TextUtils.isEmpty(brandName) || !TextUtils.isEmpty(productName)) {
                    strings.add(brandName + " " + productName);
                }

                LineView lineView = new LineView(RtApplication.getAppContext(), position, true);
                lineView.setString(strings);
                lineView.setStartPoint(imageWidth * x, imageHeight * y);

                // Each label fades from transparent to opaque over 1500 ms as it is added.
                ObjectAnimator o = ObjectAnimator.ofFloat(lineView, "alpha", 0.f,1.0f);
                o.setDuration(1500);
                o.start();

                holder.containerItem.addView(lineView);
            }
        }

    }

    /**
     * Fetches the labels for one image URL. The response reaches applyImageLabels through onNext
     * with the same position, so the entry at that position must still be the one that was
     * requested.
     */
    private void loadImageLabels(String imgUrl, final int position) {
        DataManager.getInstance().getHttpHelper().getApiService().getImageLabels(imgUrl)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean<List<ImageLabelBean>>>() {

                    @Override
                    public void dismissLoading() {

                    }

                    @Override
                    public void onNext(BaseBean<List<ImageLabelBean>> listBaseBean) {
                        onLabelsLoaded(listBaseBean);
                    }

                    public void onLabelsLoaded(BaseBean<List<ImageLabelBean>> data) {
                        applyImageLabels(data.getData(), position);
                    }
                });

    }


    // 在图片类型的item上应用标签集合, 并更新item
    private void applyImageLabels(List<ImageLabelBean> imageLabelBeanList, int position) {
        // An empty or null result keeps the existing labels. The entry's imageLabelList must
        // already be non-null, because it is cleared and refilled in place rather than replaced.
        if (imageLabelBeanList != null && imageLabelBeanList.size() > 0) {
            mediaList.get(position).imageLabelList.clear();
            mediaList.get(position).imageLabelList.addAll(imageLabelBeanList);
            notifyItemChanged(position, "imageLabelList");
        }
    }


    // 渲染视频
    private void bindVideoItem(MediaViewHolder holder, int position, MediaBean mediaBean) {
        // Only swaps which view is visible; nothing is loaded into the video view here.
        holder.llvItem.setVisibility(View.VISIBLE);
        holder.sdvItem.setVisibility(View.GONE);

    }


    /**
     * ButterKnife.bind fills these fields through the matching view-binding class when the holder
     * is created.
     */
    class MediaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_item)
        SimpleDraweeView sdvItem;
        @BindView(R.id.llv_item)
        LandLayoutVideo llvItem;
        @BindView(R.id.container_item)
        FrameLayout containerItem;

        MediaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
