/*
 * Shows a choice between two payment methods as radio buttons in a full-row RecyclerView section
 * and records the pick as a PAY_TYPE. The constructor keeps the SparseArray returned by another
 * container's getData. On bind, a radio-group listener writes ALI or WX under key 0 of that array,
 * so a reader of the same array finds the current choice there. Nothing is written until the
 * checked button changes.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public class BuyCouponPayModeContainer extends BaseHolderContainer<BuyCouponPayModeContainer.PAY_TYPE> implements HolderBinding {
    public static final int VIEW_TYPE_PAY_MODE = 1102;

    /**
     * Holds the selected pay type under key 0. No other key is written by this class.
     */
    private SparseArray<PAY_TYPE> payTypes;

    public BuyCouponPayModeContainer(BaseHolderContainer container) {
        super(container.getData(), container.getItemViewType(), container.getIndex(), container.hasHeader(), container.getHeaderViewType(), container.hasFooter(), container.getFooterViewType());
        payTypes = container.getData();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int rvPositon, @NonNull List<Object> payloads) {
        if (viewHolder instanceof BuyCouponPayMode) {
            bindPayMode((BuyCouponPayMode) viewHolder, rvPositon);
        }
    }

    private void bindPayMode(BuyCouponPayMode holder, int position) {
        // Binding again replaces the group's listener, so each change produces only one write.
        holder.rgPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id other than the two buttons, such as -1 when the group is cleared,
                // leaves key 0 unchanged.
                if (checkedId == R.id.rb_ali) {
                    payTypes.put(0, PAY_TYPE.ALI);
                } else if (checkedId == R.id.rb_wx) {
                    payTypes.put(0, PAY_TYPE.WX);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_PAY_MODE:
                View container = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_buy_coupon_pay_mode, parent, false);
                // 设置recyclerview相关参数
                if (container.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                    StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) container.getLayoutParams();
                    params.setFullSpan(true);
                    container.setLayoutParams(params);
                }
                return new BuyCouponPayMode(container);
            default:
                // Other view types return null, so only VIEW_TYPE_PAY_MODE belongs here.
                return null;
        }
    }

    static class BuyCouponPayMode extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pay_title)
        TextView tvPayTitle;
        @BindView(R.id.rb_ali)
        RadioButton rbAli;
        @BindView(R.id.rb_wx)
        RadioButton rbWx;
        @BindView(R.id.rg_pay)
        RadioGroup rgPay;

        public BuyCouponPayMode(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Values stored in payTypes: ALI for the rb_ali button and WX for rb_wx.
     */
    public enum PAY_TYPE {
        ALI, WX;
    }
}
