/*
 * Shows one order line of the coupon details list: order number, ordering phone and payment time,
 * each after a fixed Chinese label. Beans come from a SparseArray shared with the container passed
 * to the constructor and are read by the adapter position given to onBindViewHolder. Only
 * ITEM_VIEW_TYPE gets a holder, which is inflated full-width when the list uses a staggered grid.
 */
package com.pelviza.module.me.coupon.ui.holder;

import android.annotation.SuppressLint;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.base.model.bean.coupon.CouponOrderDetailsBean;
import com.pelviza.daldara.R;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

/**
 * 优惠券详情item显示容器
 */
public class CouponDetailsItemContainer extends BaseHolderContainer<CouponOrderDetailsBean> implements HolderBinding {
    public static final int ITEM_VIEW_TYPE = 1115;

    private SparseArray<CouponOrderDetailsBean> details;

    public CouponDetailsItemContainer(BaseHolderContainer container) {
        super(container.getData(), container.getItemViewType(), container.getIndex(), container.hasHeader(),
                container.getHeaderViewType(), container.hasFooter(), container.getFooterViewType());
        details = container.getData();
    }

    @SuppressLint("SetTextI18n")
    private void bindItem(DetailsItemHolder holder, int position) {
        // The position must be a key in the shared array, because SparseArray returns null for an
        // absent key.
        CouponOrderDetailsBean bean = details.get(position);
        // Each value is concatenated after its label, so number 1001 shows as "订单编号: 1001", and a
        // null field prints as null.
        holder.tvOrderNumber.setText("订单编号: " + bean.number);
        // The phone comes from the nested user object, which must be present.
        holder.tvPhone.setText("下单手机号: " + bean.user.tel);
        holder.tvTime.setText("下单时间: " + bean.payTime);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof DetailsItemHolder) {
            bindItem((DetailsItemHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_coupon_details_item, parent, false);
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                layoutParams.setFullSpan(true);
                view.setLayoutParams(layoutParams);
            }
            return new DetailsItemHolder(view);
        }
        // Any other view type returns null, so the caller must send only ITEM_VIEW_TYPE here.
        return null;
    }

    static class DetailsItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(com.comm.ui.R.id.tv_time)
        TextView tvTime;

        DetailsItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
