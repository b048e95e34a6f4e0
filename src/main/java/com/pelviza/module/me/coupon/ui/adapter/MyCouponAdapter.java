/*
 * Lists coupon orders in a RecyclerView. Each bound row shows the coupon name, the shop name, a
 * validity range and a state label. The label's text, colour and badge background and the row's
 * bottom image are chosen from the order's state code. A tap on the row or on the label is passed,
 * with the order and its position, to the single listener set through
 * setOnItemDetailsClickListener; with no listener set, taps do nothing. The list is held by
 * reference, so the caller must notify the adapter after changing it.
 */
package com.pelviza.module.me.coupon.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.R;
import com.pelviza.base.model.bean.coupon.CouponOrderDetailsBean;

import java.util.List;

public class MyCouponAdapter extends RecyclerView.Adapter<MyCouponAdapter.MyCouponHolder> {

    private List<CouponOrderDetailsBean> data;
    private LayoutInflater inflater;
    private OnItemDetailsClickListener listener;
    private Context context;

    public MyCouponAdapter(Context context, List<CouponOrderDetailsBean> data) {
        this.data = data;
        this.context = context;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getItemCount() {
        // data must be non-null, because its size is read directly.
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyCouponHolder holder, final int position) {
        // The title is written only for a non-empty name; otherwise the view keeps whatever text
        // it already had. The shop name works the same way.
        if (!TextUtils.isEmpty(data.get(position).bargainCoupons.couponName)) {
            holder.tvTitle.setText(data.get(position).bargainCoupons.couponName);
        }
        if (!TextUtils.isEmpty(data.get(position).bargainCoupons.shop.name)) {
            holder.tvName.setText(data.get(position).bargainCoupons.shop.name);
        }
        // Codes -5, -3 and 5 get the orange style and the buy-coupon bottom image. Codes 30, 50
        // and any other code get the gray style and the shape background. The labels read: -5
        // awaiting payment, -3 group buying in progress, 5 scan to redeem, 30 expired, 50 used;
        // unknown codes also read expired.
        switch (data.get(position).state) {
            case -5:
                holder.tvState.setText("待付款");
                holder.tvState.setTextColor(context.getResources().getColor(R.color.coupon_state_orange));
                holder.tvState.setBackground(context.getResources().getDrawable(com.pelviza.daldara.R.drawable.my_coupon_state_bg_orange));
                holder.ivBottomBg.setImageResource(com.pelviza.daldara.R.drawable.buy_coupon_head_buttom);
                break;
            case -3:
                holder.tvState.setText("拼团中");
                holder.tvState.setTextColor(context.getResources().getColor(R.color.coupon_state_orange));
                holder.tvState.setBackground(context.getResources().getDrawable(com.pelviza.daldara.R.drawable.my_coupon_state_bg_orange));
                holder.ivBottomBg.setImageResource(com.pelviza.daldara.R.drawable.buy_coupon_head_buttom);
                break;
            case 5:
                holder.tvState.setText("扫码核销");
                holder.tvState.setTextColor(context.getResources().getColor(R.color.coupon_state_orange));
                holder.tvState.setBackground(context.getResources().getDrawable(com.pelviza.daldara.R.drawable.my_coupon_state_bg_orange));
                holder.ivBottomBg.setImageResource(com.pelviza.daldara.R.drawable.buy_coupon_head_buttom);
                break;
            case 30:
                holder.tvState.setText("已过期");
                holder.tvState.setTextColor(context.getResources().getColor(R.color.coupon_state_gray));
                holder.tvState.setBackground(context.getResources().getDrawable(com.pelviza.daldara.R.drawable.my_coupon_state_bg_gray));
                holder.ivBottomBg.setImageResource(com.pelviza.daldara.R.drawable.shape_coupon_bottom_bg);
                break;
            case 50:
                holder.tvState.setText("已使用");
                holder.tvState.setTextColor(context.getResources().getColor(R.color.coupon_state_gray));
                holder.tvState.setBackground(context.getResources().getDrawable(com.pelviza.daldara.R.drawable.my_coupon_state_bg_gray));
                holder.ivBottomBg.setImageResource(com.pelviza.daldara.R.drawable.shape_coupon_bottom_bg);
                break;
            default:
                holder.tvState.setText("已过期");
                holder.tvState.setTextColor(context.getResources().getColor(R.color.coupon_state_gray));
                holder.tvState.setBackground(context.getResources().getDrawable(com.pelviza.daldara.R.drawable.my_coupon_state_bg_gray));
                holder.ivBottomBg.setImageResource(com.pelviza.daldara.R.drawable.shape_coupon_bottom_bg);
                break;
        }

        // Example: begin "A" and end "B" give "有效期: A-B" (validity period); when both are empty,
        // the text is "有效期: -".
        StringBuilder builder = new StringBuilder();
        builder.append("有效期: ");
        if (!TextUtils.isEmpty(data.get(position).bargainCoupons.validDateBegin)) {
            builder.append(data.get(position).bargainCoupons.validDateBegin);
        }
        builder.append("-");
        if (!TextUtils.isEmpty(data.get(position).bargainCoupons.validDateEnd)) {
            builder.append(data.get(position).bargainCoupons.validDateEnd);
        }
        holder.tvExpiryDate.setText(builder.toString());
        // Both listeners are replaced on every bind and keep the position from this bind, so the
        // adapter must be notified of moved items for taps to report the current one.
        holder.rootView.setOnClickListener(view -> notifyItemDetailsClick(position, view));
        holder.tvState.setOnClickListener(view -> notifyStateClick(position, view));
    }

    @NonNull
    @Override
    public MyCouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(com.pelviza.daldara.R.layout.item_me_mycoupon, parent, false);
        return new MyCouponHolder(view);
    }


    public void setOnItemDetailsClickListener(OnItemDetailsClickListener listener) {
        this.listener = listener;
    }

    /**
     * One listener receives both callbacks: onDetailsClick for a tap on the whole row and
     * onStateClick for a tap on the state label.
     */
    public interface OnItemDetailsClickListener {
        void onDetailsClick(CouponOrderDetailsBean details, int position);

        void onStateClick(CouponOrderDetailsBean details, int position);
    }

    /**
     * Package-private fields let the binding class in the same package assign the views.
     */
    static class MyCouponHolder extends RecyclerView.ViewHolder {
        @BindView(com.pelviza.daldara.R.id.iv_bottom_bg)
        ImageView ivBottomBg;
        @BindView(com.pelviza.daldara.R.id.tv_title)
        TextView tvTitle;
        @BindView(com.pelviza.daldara.R.id.tv_expiry_date)
        TextView tvExpiryDate;
        @BindView(com.daldara.carrot.R.id.tv_name)
        TextView tvName;
        @BindView(com.pelviza.daldara.R.id.tv_scan)
        TextView tvState;
        @BindView(com.pelviza.daldara.R.id.tv_details_msg)
        TextView tvDetailsMsg;
        @BindView(com.comm.video.R.id.root_view)
        ConstraintLayout rootView;

        MyCouponHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The clicked View is not used; the listener gets the item at position in data.
     */
    private void notifyItemDetailsClick(int position, View v) {
        if (null != listener) {
            listener.onDetailsClick(data.get(position), position);
        }
    }

    private void notifyStateClick(int position, View v) {
        if (null != listener) {
            listener.onStateClick(data.get(position), position);
        }
    }
}
