/*
 * Fills a list with one row per order key, showing the key text and a label for its status.
 * getView inflates a row only when no recycled view is passed, and otherwise takes the ViewHolder
 * stored in the view's tag. Each bind then sets the key, turns strike-through on or off from the
 * status, and maps the known status codes to labels. The list is kept by reference, so its current
 * size drives getCount.
 */
package com.pelviza.module.shop.order.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.OrderKeyBean;
import com.pelviza.daldara.R;

import java.util.List;

/**
 * Description: 订单中消费码的adapter
 */
public class ConsumerCodeAdapter extends BaseAdapter {
    private List<OrderKeyBean> orderKeys;

    public ConsumerCodeAdapter(List<OrderKeyBean> orderKeys) {
        this.orderKeys = orderKeys;
    }

    @Override
    public int getCount() {
        // The list must not be null; the count is read from it on every call, so it follows later
        // changes to the list.
        return orderKeys.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(RtApplication.getContext(), R.layout.holder_order_key_codes_item, null);
            ButterKnife.bind(this, convertView);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderKeyBean orderKey = orderKeys.get(position);
        holder.tvConsumerCode.setText(orderKey.key);
        String status = orderKey.status;
        // Any non-null status other than "0" is struck through, e.g. "5" or "15"; null and "0" are
        // not.
        if (status != null && !"0".equals(status)) {
            // setFlags replaces every paint flag with strike-through alone, which also drops
            // anti-aliasing until it is turned back on below.
            holder.tvConsumerCode.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Clears only the strike bit and keeps the other flags, since a recycled row may still
            // carry it from an earlier key.
            holder.tvConsumerCode.getPaint().setFlags(holder.tvConsumerCode.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // Needed after both branches because the strike-through branch wipes the anti-alias flag
        // along with the rest.
        holder.tvConsumerCode.getPaint().setAntiAlias(true);//抗锯齿
        // Null becomes "" so the String switch cannot throw; null and unknown codes leave whatever
        // label the recycled row showed before.
        switch (status == null ? "" : status) {
            case "0":
                holder.tvStatusConsumerCode.setText("未使用");
                break;
            case "5":
                holder.tvStatusConsumerCode.setText("已使用");
                break;
            case "10":
                holder.tvStatusConsumerCode.setText("退款中");
                break;
            case "15":
                holder.tvStatusConsumerCode.setText("已退款");
                break;
            case "20":
                holder.tvStatusConsumerCode.setText("已过期");
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * Built once per inflated row and kept in its tag, so the two lookups are not repeated on
     * every bind.
     */
    static class ViewHolder {
        @BindView(R.id.tv_code)
        TextView tvConsumerCode;
        @BindView(R.id.tv_status_code)
        TextView tvStatusConsumerCode;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
