/*
 * Supplies the full-width RecyclerView row that shows a coupon's verification date. It takes data,
 * view type, index and header/footer settings from an existing BaseHolderContainer, but unlike the
 * order and shop containers it keeps no local reference to the data. onCreateViewHolder inflates
 * holder_coupon_details_date only for VIEW_TYPE_DATE, and onBindViewHolder fills the date view of
 * matching holders.
 */
package com.pelviza.module.me.coupon.ui.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.daldara.R;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

public class CouponVerificationDateContainer extends BaseHolderContainer<String> implements HolderBinding {
    /**
     * 优惠详情 核销时间
     */
    public final static int VIEW_TYPE_DATE = 1107;

    public CouponVerificationDateContainer(BaseHolderContainer holderContainer) {
        super(holderContainer.getData(), holderContainer.getItemViewType(), holderContainer.getIndex(), holderContainer.hasHeader(),
                holderContainer.getHeaderViewType(), holderContainer.hasFooter(), holderContainer.getFooterViewType());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_DATE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_coupon_details_date, parent, false);
            // Under a StaggeredGridLayoutManager the row spans every column; other layout managers
            // keep their params.
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                layoutParams.setFullSpan(true);
                view.setLayoutParams(layoutParams);
            }
            return new CouponVerificationDateHolder(view);
        }
        // Unmatched view types return null, so the adapter must send only VIEW_TYPE_DATE here.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int absPosition, @NonNull List<Object> payloads) {
        // Payloads are ignored and other holder classes are skipped.
        if (holder instanceof CouponVerificationDateHolder) {
            bindDate((CouponVerificationDateHolder) holder, absPosition);
        }
    }

    static class CouponVerificationDateHolder extends RecyclerView.ViewHolder {
        @BindView(com.module.me.R.id.tv_date)
        TextView tvDate;

        public CouponVerificationDateHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void bindDate(CouponVerificationDateHolder dateHolder, int absPosition) {
        dateHolder.tvDate.setText("2018.08.14 20:00:19");
    }
}
