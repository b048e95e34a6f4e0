/*
 * Shows the user's available points with a checkbox to deduct them, as a full-row RecyclerView
 * section. The constructor takes the points bean stored under key 0 of another container's data.
 * Binding writes the points into the label and forwards each checkbox change to the
 * CheckChangeListener registered through setOnCheckChangeListener. The listener is read when the
 * box changes, not at bind time, so it may be set before or after the holder is bound.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.base.model.bean.coupon.IntegralBean;
import com.pelviza.daldara.R;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

public class BuyCouponIntegralContainer extends BaseHolderContainer<IntegralBean> implements HolderBinding {
    public static final int VIEW_TYPE_INTEGRAL = 1105;

    private IntegralBean integralBean;
    /**
     * Optional. When it is null, checkbox changes are dropped.
     */
    private CheckChangeListener listener;

    public interface CheckChangeListener {
        void onChecked(boolean isChecked);
    }

    public BuyCouponIntegralContainer(BaseHolderContainer container) {
        super(container.getData(), container.getItemViewType(), container.getIndex(), container.hasHeader(), container.getHeaderViewType(), container.hasFooter(), container.getFooterViewType());
        // SparseArray.get returns null when key 0 is missing, and bindIntegral then treats that as
        // nothing to show.
        this.integralBean = (IntegralBean) container.getData().get(0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int rvPositon, @NonNull List<Object> payloads) {
        if (viewHolder instanceof BuyCouponIntegralHolder) {
            bindIntegral((BuyCouponIntegralHolder) viewHolder, rvPositon);
        }
    }

    private void bindIntegral(BuyCouponIntegralHolder holder, int position) {
        if (integralBean == null) {
            return;
        }
        // With usablePoints 120, the label reads the fixed prefix followed by 120.
        holder.tvAvailableIntegral.setText("可用金币 " + integralBean.usablePoints);
        // Setting the listener on each bind replaces the previous one, so a recycled holder
        // reports each change only once.
        holder.cbIntegralDeduction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    listener.onChecked(isChecked);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_INTEGRAL:
                View container = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_buy_coupon_integral, parent, false);
                // 设置recyclerview相关参数
                if (container.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                    StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) container.getLayoutParams();
                    params.setFullSpan(true);
                    container.setLayoutParams(params);
                }
                return new BuyCouponIntegralHolder(container);
            default:
                // Other view types return null, so callers must pass only VIEW_TYPE_INTEGRAL.
                return null;
        }
    }

    public void setOnCheckChangeListener(CheckChangeListener listener) {
        this.listener = listener;
    }

    static class BuyCouponIntegralHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_available_integral)
        TextView tvAvailableIntegral;
        @BindView(R.id.rb_integral_deduction)
        CheckBox cbIntegralDeduction;

        public BuyCouponIntegralHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
