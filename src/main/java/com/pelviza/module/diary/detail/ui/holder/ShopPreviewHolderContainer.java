/*
 * Shows a preview row for the shop attached to an article (cover, name, price, and category,
 * region and distance) and opens a shop page when the row is tapped. The constructor copies an
 * existing container's settings, keeps its entry at 0 as the ArticleBean and stores the type it is
 * given. onBindViewHolder dispatches on that stored type, not on RecyclerView's viewType, and only
 * TYPE_POI binds anything. A tap goes through ARouter when the article's shopId is not "0".
 * Otherwise it opens ShopDetailActivity keyed by the map id.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ui.bean.article.ArticleBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.module.diary.detail.ui.activity.ShopDetailActivity;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

/**
 * 商家信息
 */

public class ShopPreviewHolderContainer extends BaseHolderContainer<ArticleBean> implements HolderBinding {
    public static final int TYPE_SHOP = 13;
    public static final int TYPE_SHOP_SCORE = 14;
    public static final int TYPE_SHOP_KEYWORDS = 15;
    public static final int TYPE_POI = 1; //商家信息

    /**
     * Article taken from the wrapped data at 0, or null if the data is empty. The cast throws
     * ClassCastException if that entry is not an ArticleBean.
     */
    private ArticleBean article;
    /**
     * Type passed to the constructor. It chooses the bind routine for every holder of this
     * container.
     */
    private int viewType;

    public ShopPreviewHolderContainer(BaseHolderContainer baseHolderContainer, int type) {
        super(baseHolderContainer.getData(), baseHolderContainer.getItemViewType(), baseHolderContainer.getIndex(), baseHolderContainer.hasHeader(), baseHolderContainer.getHeaderViewType(), baseHolderContainer.hasFooter(), baseHolderContainer.getFooterViewType());
        if (baseHolderContainer.getData().size()>0) {
            article =(ArticleBean) baseHolderContainer.getData().get(0);
        }
        viewType = type;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos, @NonNull List<Object> payloads) {
        // The cast is not checked, so any other holder class throws here.
        ShopPreviewRecyclerHolder recyclerHolder = (ShopPreviewRecyclerHolder) holder;
        // Types other than TYPE_POI bind nothing and leave the views as they were.
        switch (viewType) {
            case TYPE_POI:
                bindPoi(recyclerHolder, article, pos);
                break;
        }
    }

    /**
     * 商家信息.
     */
    private void bindPoi(ShopPreviewRecyclerHolder recyclerHolder, final ArticleBean item, final int pos) {
        // With no poi, the row keeps whatever a previous bind left, including any earlier click
        // listener.
        if(item.poi==null){
            return;
        }
        // The cover is loaded resized to 60 by 60 dp.
        ViewUtils.loadImageResized(item.poi.cover,recyclerHolder.ivShopDetail,ViewUtils.dpToPx(60),ViewUtils.dpToPx(60));
        recyclerHolder.titleShopDetail.setText(item.poi.name);
        if(item.poi.price!=null){
            recyclerHolder.priceShopDetail.setText("人均 "+item.poi.price);
        }

        // Joins category, region and distance, each followed by a space and skipped when null. For
        // example, "Cafe" and "2km" with no region give "Cafe 2km ". replaceAll then removes every
        // "null" substring, even one inside a field's own text.
        StringBuilder builder = new StringBuilder();
        if(item.poi.category!=null){
            builder.append(item.poi.category+" ");
        }
        if(item.poi.region!=null){
            builder.append(item.poi.region+" ");
        }
        if(item.poi.distance!=null){
            builder.append(item.poi.distance+" ");
        }
        recyclerHolder.poiShopDetail.setText(builder.toString().replaceAll("null",""));

        recyclerHolder.containerShopDetail.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // A null shopId also takes this branch, since "0".equals(null) is false.
                if(!"0".equals(item.shopId)){
                    ARouter.getInstance().build("/Index/BusinessDetailActivity")
                            .withString("shopId", item.shopId)
                            .navigation();
                }else{
                    // The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is
                    // needed to start an activity from it.
                    final Intent intent = new Intent(RtApplication.getAppContext(), ShopDetailActivity.class);
                    intent.putExtra("amap_id", item.poi.amap_id);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    RtApplication.getAppContext().startActivity(intent);
                }
            }
        });

    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_detail_shop_preview, parent, false);
        // Returns a full-span holder only under staggered-grid layout params, and null otherwise.
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
            return new ShopPreviewRecyclerHolder(view);
        }
        return null;
    }

    /**
     * Fields filled by ButterKnife.bind. bindPoi never sets tvShopDetail, line1, rightNavi or
     * rlHolderShopDetail.
     */
    static class ShopPreviewRecyclerHolder extends RecyclerView.ViewHolder {
        @BindView(com.comm.video.R.id.iv_cover)
        SimpleDraweeView ivShopDetail;

        @BindView(com.daldara.carrot.R.id.tv_name)
        TextView titleShopDetail;

        @BindView(com.comm.ui.R.id.tv_price)
        TextView priceShopDetail;

        @BindView(R.id.tv_poi)
        TextView poiShopDetail;

        @BindView(R.id.container_shop_item)
        LinearLayout containerShopDetail;

        @BindView(R.id.tv_title)
        TextView tvShopDetail;

        @BindView(com.module.me.R.id.iv_line)
        ImageView line1;

        @BindView(com.module.me.R.id.iv_right)
        ImageView rightNavi;

        @BindView(com.comm.video.R.id.container_head)
        RelativeLayout rlHolderShopDetail;

        public ShopPreviewRecyclerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
