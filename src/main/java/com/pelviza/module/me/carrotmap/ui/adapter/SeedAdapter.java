/*
 * Binds a ListView of planted carrots, one item_carrotmap_seed row each, straight from the
 * caller's list. Positions double as item ids.
 */
package com.pelviza.module.me.carrotmap.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.comm.ui.bean.article.CarrotBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

import java.util.List;

/**
 * Rows of the carrots a user has planted (seed list): cover, shop name and address. The list is
 * the caller's own, so the caller changes it and then calls notifyDataSetChanged.
 */
public class SeedAdapter extends BaseAdapter {

    private final List<CarrotBean> carrots;

    public SeedAdapter(List<CarrotBean> carrots) {
        this.carrots = carrots;
    }

    @Override
    public int getCount() {
        return carrots.size();
    }

    @Override
    public CarrotBean getItem(int position) {
        return carrots.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and every field is rebound below, so nothing from its
        // previous carrot stays visible.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_carrotmap_seed, parent, false);
        // There is no view holder, so each bind repeats the three findViewById lookups.
        CarrotBean carrot = carrots.get(position);
        SimpleDraweeView cover = view.findViewById(R.id.sdv_cover);
        if (carrot.cover != null) {
            cover.setImageURI(carrot.cover);
        } else {
            // Clearing the controller keeps a recycled row from showing the previous carrot's
            // cover when this carrot has none.
            cover.setController(null);
        }
        ((TextView) view.findViewById(R.id.tv_name)).setText(carrot.name);
        ((TextView) view.findViewById(R.id.tv_address)).setText(carrot.address);
        return view;
    }
}
