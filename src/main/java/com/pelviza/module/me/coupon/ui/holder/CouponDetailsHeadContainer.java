/*
 * Draws the header card of a coupon order's details: coupon name, shop name, validity range, and a
 * status badge whose text, colours and bottom image follow the order's state code. Beans come from
 * a SparseArray shared with the wrapped container and are read by adapter position. The Context
 * used for colours and drawables is captured in onCreateViewHolder, so the head must be created
 * before it is bound. Taps on the badge hand the bound bean to an optional StateClickListener.
 */
package com.pelviza.module.me.coupon.ui.holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.R;
import com.pelviza.base.model.bean.coupon.CouponOrderDetailsBean;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

/**
 * 优惠券详情头容器
 */
public class CouponDetailsHeadContainer extends BaseHolderContainer<CouponOrderDetailsBean> implements HolderBinding {
    /**
     * View type matched in onCreateViewHolder; other types get no holder.
     */
    public static final int HEAD_VIEW_TYPE = 1106;

    /**
     * Set only when a head view is created; bindHead reads it for resources and would fail if it
     * were still null.
     */
    private Context context;
    private SparseArray<CouponOrderDetailsBean> orderDetails;
    private StateClickListener stateListener;

    public CouponDetailsHeadContainer(BaseHolderContainer container) {
        super(container.getData(), container.getItemViewType(), container.getIndex(), container.hasHeader(),
                container.getHeaderViewType(), container.hasFooter(), container.getFooterViewType());
        orderDetails = container.getData();
    }

    private void bindHead(CouponDetailsHeadHolder holder, int position) {
        // The details message is hidden on every bind, so a recycled view never keeps it visible.
        holder.tvDetailsMsg.setVisibility(View.GONE);
        CouponOrderDetailsBean bean = orderDetails.get(position);
        //券名
        holder.tvTitle.setText(bean.bargainCoupons.couponName);
        //店铺名
        holder.tvName.setText(bean.bargainCoupons.shop.name);
        //有效期
        holder.tvExpiryDate.setText("有效期: " + bean.bargainCoupons.validDateBegin
                + "-" + bean.bargainCoupons.validDateEnd);
        // States 5, -5 and -3 get the orange colour, the orange badge and the
        // buy_coupon_head_buttom image, with the labels 扫码核销, 待付款 and 拼团中; state 50 shows 已使用 in
        // gray. State 30 and every unlisted code share the gray 已过期 styling, so an unknown state
        // appears expired.
        switch (bean.state) {
            case 5:
                holder.tvState.setText("扫码核销");
                holder.tvState.setTextColor(context.getResources().getColor(R.color.coupon_state_orange));
                holder.tvState.setBackground(context.getResources().getDrawable(com.pelviza.daldara.R.drawable.my_coupon_state_bg_orange));
                holder.ivBottomBg.setImageResource(com.pelviza.daldara.R.drawable.buy_coupon_head_buttom);
                break;
            case 50:
                holder.tvState.setText("已使用");
                holder.tvState.setTextColor(context.getResources().getColor(R.color.coupon_state_gray));
                holder.tvState.setBackground(context.getResources().getDrawable(com.pelviza.daldara.R.drawable.my_coupon_state_bg_gray));
                holder.ivBottomBg.setImageResource(com.pelviza.daldara.R.drawable.shape_coupon_bottom_bg);
                break;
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
            case 30:
                holder.tvState.setText("已过期");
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

        // The lambda captures this bind's bean, so a tap reports the order that was shown when the
        // listener was set; a rebind replaces the listener.
        holder.tvState.setOnClickListener(v -> notifyStateClick(bean, v));
    }

    private void notifyStateClick(CouponOrderDetailsBean bean, View v) {
        // Without a registered listener the tap is ignored.
        if (stateListener != null) {
            stateListener.onStateClick(bean);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof CouponDetailsHeadHolder) {
            bindHead((CouponDetailsHeadHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEAD_VIEW_TYPE) {
            // The context is stored before inflation so later binds can resolve colours and
            // drawables.
            this.context = parent.getContext();
            View view = LayoutInflater.from(parent.getContext()).inflate(com.pelviza.daldara.R.layout.holder_coupon_details_head, parent, false);
            // Full span applies only inside a staggered grid, where the head then covers every
            // column.
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                layoutParams.setFullSpan(true);
                view.setLayoutParams(layoutParams);
            }
            return new CouponDetailsHeadHolder(view);
        }
        return null;
    }

    /**
     * Replaces any earlier listener; null turns tap reporting off.
     */
    public void setOnStateClickListener(StateClickListener listener) {
        stateListener = listener;
    }

    static class CouponDetailsHeadHolder extends RecyclerView.ViewHolder {

        @BindView(com.pelviza.daldara.R.id.tv_title)
        TextView tvTitle;
        @BindView(com.pelviza.daldara.R.id.tv_expiry_date)
        TextView tvExpiryDate;
        @BindView(com.pelviza.daldara.R.id.iv_bottom_bg)
        ImageView ivBottomBg;
        /**
         * Badge view bound to the tv_scan id, though it shows every state label.
         */
        @BindView(com.pelviza.daldara.R.id.tv_scan)
        TextView tvState;
        /**
         * tvName comes from the com.daldara.carrot resources, unlike the other fields.
         */
        @BindView(com.daldara.carrot.R.id.tv_name)
        TextView tvName;
        @BindView(com.pelviza.daldara.R.id.tv_details_msg)
        TextView tvDetailsMsg;

        CouponDetailsHeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the full order bean behind the status badge that was tapped.
     */
    public interface StateClickListener {
        void onStateClick(CouponOrderDetailsBean bean);
    }
}
