/*
 * Shows shops as cards in a RecyclerView, each with a cover, name, category, keyword chips,
 * address, distance, price and a five-icon score, plus an optional extra section with a subject
 * title, author avatar and image strip. onBindViewHolder sends shop holders to bindShopItem and
 * loading holders to the base class's loading binding. bindShopItem also counts every bind in
 * exposureMap, keyed by shop id, and callers read or replace that map through the getter and
 * setter. A tap on the card opens the shop page by id, while the extra title and images open
 * DetailActivity with the subject alias.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ui.bean.shop.ShopBean;
import com.comm.ui.bean.shop.ShopExtraBean;
import com.comm.ui.data.db.exposure.Exposure;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.ui.adapter.BaseListAdapter;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.module.diary.detail.ui.activity.DetailActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindShopAdapter extends BaseListAdapter<ShopBean> {

    /**
     * Bind counts per shop id. The getter hands out this same map, so callers see the counts grow
     * as cards are bound.
     */
    private Map<String, Exposure> exposureMap = new HashMap<>();

    public FindShopAdapter(List<ShopBean> dataList, RecyclerView recyclerView, boolean hasHeader) {
        super(dataList, recyclerView, hasHeader);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_shop_find, parent, false);
        return new FindShopHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Any other holder type, such as a header, is left unbound.
        if (holder instanceof FindShopHolder) {
            bindShopItem(((FindShopHolder) holder), position);
        } else if (holder instanceof LoadingHolder) {
            bindLoadingHolder(((LoadingHolder) holder), position);
        }
    }

    private void bindShopItem(FindShopHolder holder, int position) {
        // A position past the end of the data list is ignored, and the holder keeps whatever it
        // showed last.
        if (dataList.size() <= position) return;

        final ShopBean shop = dataList.get(position);
        final ShopExtraBean extra = shop.extra;

        // Counted on every bind, not once per shop, so a card scrolled off and back on adds one
        // again.
        recordExposure(shop);
        ViewUtils.loadImageResized(shop.cover, holder.sdvCover, ViewUtils.dpToPx(150), ViewUtils.dpToPx(150));

        holder.tvShopName.setText(shop.name);

        // The listener is replaced on each bind, so a recycled card opens the shop it now shows
        // and not an earlier one.
        holder.cvItem.setOnClickListener(v -> openShopDetail(shop, v));
        holder.cvItem.setContentDescription("findShopCardItem" + position);

        holder.tvCategory.setText(shop.category);

        // A new layout manager and keyword adapter are built for every bind, so the chip row
        // always matches this shop's keywords.
        holder.rvKeywords.setLayoutManager(new LinearLayoutManager(RtApplication.getAppContext(), LinearLayoutManager.HORIZONTAL, false));
        holder.rvKeywords.setAdapter(new FindShopKeywordsAdapter(shop.keywords));

        holder.tvAddress.setText(shop.region);
        holder.tvDistance.setText(shop.distance);

        holder.tvPrice.setText("人均 ￥" + shop.price);

        StringBuilder score = new StringBuilder();

        // One full, half or empty icon per score point, resolved by the image getter below
        for (float i = 1; i <= 5.0f; i += 1) {
            // An icon is full while i is within the score, half when the score plus 0.5 still
            // reaches i, and empty otherwise. For a score of 3.5, icons 1 to 3 are full, icon 4 is
            // half because 3.5 + 0.5 >= 4, and icon 5 is empty. A score of 3.2 gives three full
            // icons and two empty ones, since 3.7 < 4.
            if (i <= shop.score) {
                score.append("<img src='" + R.drawable.ic_score_full + "'>");
            } else if (shop.score + 0.5 >= i) {
                score.append("<img src='" + R.drawable.ic_score_half + "'>");
            } else {
                score.append("<img src='" + R.drawable.ic_score_zero + "'>");
            }
        }
        holder.tvShopScore.setText(Html.fromHtml(score.toString(), new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // Each src holds a drawable resource id written by the loop above, so parsing it
                // back gives the icon. Html draws each image at its bounds, so the bounds are set
                // to 15 dp square.
                int id = Integer.parseInt(source);
                Drawable drawable = ContextCompat.getDrawable(RtApplication.getAppContext(), id);
                drawable.setBounds(0, 0, ViewUtils.dpToPx(15), ViewUtils.dpToPx(15));
                return drawable;
            }
        }, null));

        // With extra data, the extra container is shown and filled. Without it, the whole
        // container is hidden and its inner views keep what an earlier shop set.
        if (extra != null) {
            // A dish name shows the heart-election row and hides the divider line; without one,
            // the line shows instead.
            if (!TextUtils.isEmpty(extra.dishName)) {
                holder.llHeartElection.setVisibility(View.VISIBLE);
                holder.ivLine.setVisibility(View.GONE);
                holder.tvHeartElection.setText(extra.dishName);
            } else {
                holder.llHeartElection.setVisibility(View.GONE);
                holder.ivLine.setVisibility(View.VISIBLE);
            }
            holder.containerExtra.setVisibility(View.VISIBLE);
            holder.tvExtraTitle.setText(extra.subjectTitle);
            holder.tvExtraTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Started from the application context, which has no calling activity task, so
                    // FLAG_ACTIVITY_NEW_TASK is needed.
                    Intent intent = new Intent(RtApplication.getAppContext(), DetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("subjectalias", extra.subjectAlias);
                    RtApplication.getAppContext().startActivity(intent);
                }
            });
            // With no user, the avatar image and its click listener are cleared, so a recycled
            // card neither shows nor opens an earlier shop's author.
            if (extra.user != null) {
                ViewUtils.loadImageResized(extra.user.getAvt(), holder.sdvExtraAvatar, ViewUtils.dpToPx(36), ViewUtils.dpToPx(36));
                holder.sdvExtraAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/Me/UserHomePageActivity").withString("useralias", extra.user.getAlias()).navigation();
                    }
                });
            } else {
                holder.sdvExtraAvatar.setImageURI((String) null);
                holder.sdvExtraAvatar.setOnClickListener(null);
            }

            holder.rvExtraImages.setLayoutManager(new LinearLayoutManager(RtApplication.getAppContext(), LinearLayoutManager.HORIZONTAL, false));
            FindShopExtraImagesAdapter imagesAdapter = new FindShopExtraImagesAdapter(extra.images);
            holder.rvExtraImages.setAdapter(imagesAdapter);
            // Image taps go through openSubjectDetail. The listener can be set after setAdapter
            // because the images adapter reads it only when an image is tapped.
            imagesAdapter.setOnItemClickListener(() -> openSubjectDetail(shop));
        } else {
            holder.containerExtra.setVisibility(View.GONE);
        }

    }

    /**
     * Opens the shop page through ARouter, passing the shop id as shopId.
     */
    private static void openShopDetail(final ShopBean shop, View v) {
        ARouter.getInstance().build("/Index/BusinessDetailActivity").withString("shopId", shop.id).navigation();
    }

    /**
     * Same target as the extra title tap: DetailActivity with the subject alias. shopBean.extra
     * must be non-null, which holds because this is wired only when extra is present.
     */
    private static void openSubjectDetail(ShopBean shopBean) {
        Intent intent = new Intent(RtApplication.getAppContext(), DetailActivity.class);
        intent.putExtra("subjectalias", shopBean.extra.subjectAlias);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RtApplication.getAppContext().startActivity(intent);
    }

    public Map<String, Exposure> getExposureMap() {
        return exposureMap;
    }

    /**
     * Replaces the map used for later counts; counts already stored in the old map stay there.
     */
    public void setExposureMap(Map<String, Exposure> exposureMap) {
        this.exposureMap = exposureMap;
    }

    /**
     * Gets or creates the entry for this shop id, adds one to its stored count, tags it as a shop
     * and stores it back. The put is what adds an entry created here to the map.
     */
    private void recordExposure(ShopBean shopBean) {
        Exposure exposure = exposureMap.get(shopBean.id);
        if (exposure == null) {
            exposure = new Exposure();
            exposure.setShop_id(shopBean.id);
        }

        exposure.setCount(exposure.getCount() + 1);
        exposure.setType("shop");
        exposureMap.put(shopBean.id, exposure);
    }

    /**
     * Holds one card's views. The fields are package-visible because ButterKnife.bind fills them
     * from outside the class, through the binding class for this holder.
     */
    static class FindShopHolder extends RecyclerView.ViewHolder {
        @BindView(com.comm.ui.R.id.sdv_cover)
        SimpleDraweeView sdvCover;
        @BindView(com.comm.video.R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_shop_carrot_score)
        TextView tvShopScore;
        @BindView(com.comm.video.R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.rv_keywords)
        RecyclerView rvKeywords;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(com.comm.video.R.id.tv_distance)
        TextView tvDistance;
        @BindView(com.comm.ui.R.id.tv_price)
        TextView tvPrice;

        @BindView(com.comm.ui.R.id.cv_item)
        CardView cvItem;

        @BindView(R.id.sdv_extra_avatar)
        SimpleDraweeView sdvExtraAvatar;
        @BindView(com.module.me.R.id.tv_extra_title)
        TextView tvExtraTitle;
        @BindView(com.module.me.R.id.rv_extra_images)
        RecyclerView rvExtraImages;

        @BindView(com.comm.ui.R.id.container_extra)
        LinearLayout containerExtra;

        @BindView(R.id.iv_coupon)
        ImageView ivCoupon;

        @BindView(com.module.me.R.id.ll_heart_election)
        LinearLayout llHeartElection;
        @BindView(com.module.me.R.id.tv_heart_election)
        TextView tvHeartElection;
        @BindView(com.module.me.R.id.iv_line)
        ImageView ivLine;

        public FindShopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
