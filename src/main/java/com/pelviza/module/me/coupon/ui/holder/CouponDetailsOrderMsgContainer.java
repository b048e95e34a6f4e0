/*
 * Supplies the RecyclerView row that shows a coupon order's number, ordering phone, pay time and
 * use time. It copies data, view type, index and header/footer settings out of an existing
 * BaseHolderContainer, and keeps the position-keyed SparseArray of CouponOrderDetailsBean. It then
 * answers the adapter's two calls. onCreateViewHolder inflates a full-width row for
 * VIEW_TYPE_ORDER_MSG. onBindViewHolder looks up the bean by absolute position and writes labelled
 * text into the four views.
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

public class CouponDetailsOrderMsgContainer extends BaseHolderContainer<CouponOrderDetailsBean> implements HolderBinding {
    /**
     * This is the only view type the container recognises; the adapter must pass exactly this
     * value for a holder to be made.
     */
    public final static int VIEW_TYPE_ORDER_MSG = 1114;

    private SparseArray<CouponOrderDetailsBean> beans;

    public CouponDetailsOrderMsgContainer(BaseHolderContainer holderContainer) {
        super(holderContainer.getData(), holderContainer.getItemViewType(), holderContainer.getIndex(), holderContainer.hasHeader(),
                holderContainer.getHeaderViewType(), holderContainer.hasFooter(), holderContainer.getFooterViewType());
        // Holds the array returned by getData(), keyed by absolute adapter position as
        // bindOrderMsg reads it.
        beans = holderContainer.getData();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ORDER_MSG) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_coupon_details_order_msg, parent, false);
            // Under a StaggeredGridLayoutManager the row is made full-span, so it fills the width
            // across all columns; other layout managers keep the inflated params unchanged.
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                layoutParams.setFullSpan(true);
                view.setLayoutParams(layoutParams);
            }
            return new DetailsOrderMsgHolder(view);
        }
        // Any other view type yields null, so the caller must route only VIEW_TYPE_ORDER_MSG here.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int absPosition, @NonNull List<Object> payloads) {
        // Holders of other classes are ignored, and payloads are not read, so a partial update
        // rebinds the whole row.
        if (holder instanceof DetailsOrderMsgHolder) {
            bindOrderMsg((DetailsOrderMsgHolder) holder, absPosition);
        }
    }

    static class DetailsOrderMsgHolder extends RecyclerView.ViewHolder {
        @BindView(com.comm.video.R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(com.comm.ui.R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_use_time)
        TextView tvUseTime;

        public DetailsOrderMsgHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindOrderMsg(DetailsOrderMsgHolder orderMsgHolder, int position) {
        // A bean must exist at this position, and its user must be non-null for the phone line.
        // The other fields are concatenated as they are, so a null number, payTime or cancelAt
        // shows as the text null after its label.
        CouponOrderDetailsBean orderMsgBean = beans.get(position);
        orderMsgHolder.tvNumber.setText("订单编号: " + orderMsgBean.number);
        orderMsgHolder.tvPhone.setText("下单手机号: " + orderMsgBean.user.tel);
        orderMsgHolder.tvTime.setText("下单时间: " + orderMsgBean.payTime);
        orderMsgHolder.tvUseTime.setText("使用时间: "+orderMsgBean.cancelAt);
    }
}
