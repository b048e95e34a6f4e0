/*
 * Adapter for shop facility rows, each inflated from a layout with an icon and a text, whose views
 * ButterKnife binds when the holder is created. onBindViewHolder forwards only holders of its own
 * type to bindFacilityItem.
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

import com.pelviza.daldara.R;

/**
 * @description : 门店信息-店内设施功能
 */
public class ShopInfoFacilitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_shop_info_facilities,parent,false);
        return new ShopInfoFacilitiesHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter is typed to the general ViewHolder, so the cast is guarded, and a holder of
        // any other type is skipped without binding.
        if (holder instanceof ShopInfoFacilitiesHolder) {
            bindFacilityItem((ShopInfoFacilitiesHolder) holder,position);
        }
    }

    private void bindFacilityItem(ShopInfoFacilitiesHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    static class ShopInfoFacilitiesHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_shop_facilities)
        ImageView ivShopFacilities;
        @BindView(R.id.tv_shop_facilities)
        TextView tvShopFacilities;

        /**
         * ButterKnife.bind needs the inflated view to contain both ids, and throws otherwise.
         */
        public ShopInfoFacilitiesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
