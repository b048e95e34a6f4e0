/*
 * Lists a shop's recommended foods by name and marks the first three rows with rank badges. The
 * adapter holds the caller's list, so that list's size drives getItemCount and each bind reads the
 * entry currently at that position.
 */
package com.pelviza.module.diary.detail.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.shop.ShopDelicacyBean;
import com.pelviza.daldara.R;

import java.util.List;

/**
 * @description : 门店信息-热门推荐信息
 */
public class ShopRecommendFoodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<ShopDelicacyBean> foods;

    public ShopRecommendFoodAdapter(List<ShopDelicacyBean> foods) {
        this.foods = foods;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_shop_recommend_food,parent,false);
        return new ShopRecommendFoodHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShopRecommendFoodHolder) {
            bindFoodItem((ShopRecommendFoodHolder) holder,position);
        }
    }

    private void bindFoodItem(ShopRecommendFoodHolder holder, int position) {
        // Guards against a position past the end of the list, which leaves the row as it was last
        // bound.
        if (foods.size() > position) {
            ShopDelicacyBean foodBean = foods.get(position);
            holder.tvFoodName.setText(foodBean.name);
            // Visibility is reset before a badge is chosen because holders are recycled. A row
            // hidden at position 3 and reused at position 0 would otherwise keep its badge hidden.
            holder.ivFoodRank.setVisibility(View.VISIBLE);
            // Positions 0, 1 and 2 get the first, second and third badge; position 3 or later
            // hides the icon.
            if (position == 0) {
                holder.ivFoodRank.setImageResource(R.drawable.detail_shop_recommend_food_first3x);
            } else if (position == 1) {
                holder.ivFoodRank.setImageResource(R.drawable.detail_shop_recommend_food_second3x);
            } else if (position == 2) {
                holder.ivFoodRank.setImageResource(R.drawable.detail_shop_recommend_food_third3x);
            } else {
                holder.ivFoodRank.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return foods.size();
    }

    static class ShopRecommendFoodHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_food_name)
        TextView tvFoodName;
        @BindView(R.id.iv_food_rank)
        ImageView ivFoodRank;


        public ShopRecommendFoodHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
