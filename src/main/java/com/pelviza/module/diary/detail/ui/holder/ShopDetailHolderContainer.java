/*
 * Shows one shop's name, price, address, category, distance, keyword chips and star score inside a
 * RecyclerView item. The constructor copies the data and position settings of an existing
 * container and keeps the entry that its data returns for get(0). onCreateViewHolder inflates the
 * item layout and wraps it in ShopDetailRecyclerHolder, whose fields ButterKnife fills.
 * onBindViewHolder then fills those views, but only when the kept entry is a ShopBean. The score
 * rows are filled or hidden depending on whether the shop has keywords.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.shop.ShopBean;
import com.daldara.app.RtApplication;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.module.diary.main.ui.adapter.FindShopKeywordsAdapter;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

/**
 * 商家信息
 */

public class ShopDetailHolderContainer extends BaseHolderContainer<Object> implements HolderBinding {
    public static final int TYPE_SHOP = 13;
    public static final int TYPE_SHOP_SCORE =14;
    public static final int TYPE_SHOP_KEYWORDS = 15;

    /**
     * Entry taken from the wrapped container's data at 0. It stays null when that data is empty,
     * and then onBindViewHolder does nothing.
     */
    private Object data;

    public ShopDetailHolderContainer(BaseHolderContainer baseHolderContainer) {
        super(baseHolderContainer.getData(), baseHolderContainer.getItemViewType(), baseHolderContainer.getIndex(), baseHolderContainer.hasHeader(), baseHolderContainer.getHeaderViewType(), baseHolderContainer.hasFooter(), baseHolderContainer.getFooterViewType());
        if (baseHolderContainer.getData().size()>0) {
            data =  baseHolderContainer.getData().get(0);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos, @NonNull List<Object> payloads) {
        // Any data that is not a ShopBean, including null, leaves the holder's views untouched.
        if (data instanceof ShopBean) {
            bindShop((ShopDetailRecyclerHolder) holder, (ShopBean) data, pos);
        }
    }

    /**
     * shop.
     */
    private void bindShop(final ShopDetailRecyclerHolder recyclerHolder, final ShopBean item, final int position) {
        // Each text field is set only when its value is non-null, so a null leaves whatever the
        // view already showed. Category and region get a trailing space.
        if (item.name != null) {
            recyclerHolder.tvName.setText(item.name);
        }
        if (item.price != null) {
            recyclerHolder.tvPrice.setText("人均 ￥" + item.price);
        }
        if (item.distance != null) {
            recyclerHolder.tvDistance.setText(item.distance);
        }

        if (item.category != null) {
            recyclerHolder.tvCategory.setText(item.category + " ");
        }

        if (item.region != null) {
            recyclerHolder.tvAddress.setText(item.region + " ");
        }

        // The keyword list also decides the whole score section. With keywords, the chips and
        // ratings are filled. Without them, both score containers are hidden, and nothing in this
        // branch sets them back to visible.
        if (item.keywords != null) {
            // Horizontal, non-reversed list of keyword chips, built fresh with a new adapter on
            // every bind.
            recyclerHolder.rvKeywords.setLayoutManager(new LinearLayoutManager(RtApplication.getAppContext(), OrientationHelper.HORIZONTAL, false));
            recyclerHolder.rvKeywords.setAdapter(new FindShopKeywordsAdapter(item.keywords));

            // 评分
            recyclerHolder.tvService.setText("服务： " + item.service);
            recyclerHolder.tvEnvironment.setText("环境： " + item.surrounding);
            recyclerHolder.tvTaste.setText("口味： " + item.taste);
            // Builds five inline image tags whose src is a drawable resource id. The ImageGetter
            // below turns each id back into a drawable.
            StringBuilder text = new StringBuilder();
            // Star i is full when i <= score, half when score + 0.5 >= i, and empty otherwise. For
            // score 3.5, stars 1 to 3 are full, star 4 is half (4.0 >= 4) and star 5 is empty (4.0
            // < 5). For 3.2, star 4 is empty since 3.7 < 4.
            for (float i = 1; i <= 5; i++) {
                if (i <= item.score) {
                    text.append("<img src='" + R.drawable.ic_score_full + "'>");
                } else {
                    if (item.score + 0.5 >= i) {
                        text.append("<img src='" + R.drawable.ic_score_half + "'>");
                    } else {
                        text.append("<img src='" + R.drawable.ic_score_zero + "'>");
                    }
                }
            }
            recyclerHolder.tvCarrotScore.setText(Html.fromHtml(text.toString(), new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    // source is the id written into src above, so parseInt recovers it. Each star
                    // is drawn as a 20 dp square.
                    int id = Integer.parseInt(source);
                    Drawable drawable = ContextCompat.getDrawable(RtApplication.getAppContext(), id);
                    drawable.setBounds(0, 0, ViewUtils.dpToPx(20), ViewUtils.dpToPx(20));
                    return drawable;
                }
            }, null));

        } else {
            recyclerHolder.containerScoreDetail.setVisibility(View.GONE);
            recyclerHolder.containerScore.setVisibility(View.GONE);
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_detail_shop, parent, false);
        // The holder is created only when the parent's layout manager supplied
        // StaggeredGridLayoutManager params, and full span makes the item cover all columns. With
        // any other layout params the method returns null.
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
            return new ShopDetailRecyclerHolder(view);
        }
        return null;
    }

    static class ShopDetailRecyclerHolder extends RecyclerView.ViewHolder {

        @BindView(com.daldara.carrot.R.id.tv_name)
        TextView tvName;
        @BindView(com.comm.ui.R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(com.comm.video.R.id.tv_category)
        TextView tvCategory;
        @BindView(com.comm.video.R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_shop_carrot_score)
        TextView tvCarrotScore;
        @BindView(R.id.rv_keywords)
        RecyclerView rvKeywords;
        @BindView(R.id.tv_taste)
        TextView tvTaste;
        @BindView(R.id.tv_environment)
        TextView tvEnvironment;
        @BindView(R.id.tv_service)
        TextView tvService;
        @BindView(R.id.container_score_detail)
        LinearLayout containerScoreDetail;
        @BindView(R.id.container_score)
        RelativeLayout containerScore;

        public ShopDetailRecyclerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
