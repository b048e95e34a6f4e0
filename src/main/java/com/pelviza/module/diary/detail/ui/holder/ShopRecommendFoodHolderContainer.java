/*
 * Supplies a list section showing a shop's recommended dishes as a wrapping nested list. The
 * constructor copies the section settings from another container and takes the dish list from the
 * first data element. onCreateViewHolder inflates one full-width holder. onBindViewHolder gives
 * that holder's inner RecyclerView a flexbox layout and an adapter over the dishes.
 */
package com.pelviza.module.diary.detail.ui.holder;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.daldara.app.RtApplication;
import com.comm.ui.bean.shop.ShopDelicacyBean;
import com.pelviza.base.ui.adapter.HolderBinding;
import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.daldara.R;
import com.pelviza.module.diary.detail.ui.adapter.ShopRecommendFoodAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ShopRecommendFoodHolderContainer extends BaseHolderContainer<List<ShopDelicacyBean>> implements HolderBinding {
    /**
     * The three type values are public, but onCreateViewHolder does not look at itemType.
     */
    public static final int TYPE_FOOD_LIST = 240;
    public static final int TYPE_FOOD_EXTRA = 241;
    public static final int TYPE_FOOD_FOOTER = 242;

    /**
     * Null when the section data is empty; in that case the adapter is created with null.
     */
    private List<ShopDelicacyBean> recommendedFoods;

    public ShopRecommendFoodHolderContainer(BaseHolderContainer baseContainer) {
        super(baseContainer.getData(), baseContainer.getItemViewType(), baseContainer.getIndex(), baseContainer.hasHeader(), baseContainer.getHeaderViewType(), baseContainer.hasFooter(), baseContainer.getFooterViewType());
        if (baseContainer.getData().size() > 0) {
            // This cast is unchecked, so a first element of another type only fails when the
            // adapter reads the list.
            recommendedFoods = (List<ShopDelicacyBean>) baseContainer.getData().get(0);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index, @NotNull List<Object> payloads) {
        if (holder instanceof ShopRecommendFoodHolder) {
            bindRecommendFoods((ShopRecommendFoodHolder) holder, index);
        }
    }

    /**
     * Each bind creates a new FlexboxLayoutManager and a new adapter over the same list. This
     * replaces whatever a recycled holder had. Flexbox lets dishes wrap onto new lines instead of
     * scrolling sideways. The application context is used for the layout manager.
     */
    private void bindRecommendFoods(ShopRecommendFoodHolder holder, int index) {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(RtApplication.getAppContext());
        holder.rvRecommendFood.setLayoutManager(layoutManager);
        ShopRecommendFoodAdapter adapter = new ShopRecommendFoodAdapter(recommendedFoods);
        holder.rvRecommendFood.setAdapter(adapter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        RecyclerView.ViewHolder holder = null;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_detail_shop_recommend_food, parent, false);
        // A holder is created only when the view has staggered-grid params, which are given full
        // span; otherwise null is returned.
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
            holder = new ShopRecommendFoodHolder(view);
        }
        return holder;
    }

    /**
     * Holds the nested dish list; ButterKnife assigns rvRecommendFood through the generated
     * binding class.
     */
    static class ShopRecommendFoodHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_recommend_food)
        RecyclerView rvRecommendFood;

        public ShopRecommendFoodHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
