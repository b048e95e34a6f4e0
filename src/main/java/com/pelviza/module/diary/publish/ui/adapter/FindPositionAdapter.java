/*
 * Lists shops by name and address, one row for each entry of the list passed in, which the adapter
 * keeps by reference. onCreateViewHolder makes a FindPositionHolder from the shop-row layout, and
 * onBindViewHolder copies the shop at that position into the row's two text views.
 */
package com.pelviza.module.diary.publish.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.shop.ShopBean;
import com.pelviza.daldara.R;

import java.util.List;

public class FindPositionAdapter extends RecyclerView.Adapter {
    private List<ShopBean> shops;

    public FindPositionAdapter(List<ShopBean> shops) {
        this.shops = shops;
    }

    private void bindHolder(FindPositionHolder holder, int position) {
        // Reads the shop at this position; the position must be below shops.size(), which
        // getItemCount reports.
        ShopBean bean = shops.get(position);
        holder.tvAddress.setText(bean.address);
        holder.tvName.setText(bean.name);
    }

    @Override
    public int getItemCount() {
        return shops.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The instanceof test guards the cast before binding.
        if (holder instanceof FindPositionHolder) {
            bindHolder((FindPositionHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the RecyclerView adds the row itself
        // and the parent's layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_find_around, parent, false);
        return new FindPositionHolder(view);
    }

    static class FindPositionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_around_name)
        TextView tvName;

        @BindView(R.id.tv_around_address)
        TextView tvAddress;

        @BindView(R.id.container_around)
        RelativeLayout containerAround;

        public FindPositionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
