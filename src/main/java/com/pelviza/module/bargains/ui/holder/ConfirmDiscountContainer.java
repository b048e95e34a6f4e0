/*
 * Shows the discount coupon row on the order confirmation list and reports the user's actions on
 * it to a DiscountListener. onCreateViewHolder inflates the row as a full-width item for
 * VIEW_TYPE_DISCOUNT. onBindViewHolder fills the row's texts from discountValue and attaches the
 * switch and click handlers. Switch changes and row taps go through onSwitchChanged and
 * onDiscountClicked, which check the locked flag and forward to the listener. discountValue and
 * locked are set from outside and are read only at bind time or when the switch changes, so new
 * values reach the screen on the next bind.
 */
package com.pelviza.module.bargains.ui.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.daldara.R;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

/**
 * desc   :  确认订单页的折扣券条目
 */
public class ConfirmDiscountContainer extends BaseHolderContainer<String> implements HolderBinding {
    /**
     * View type this container answers in onCreateViewHolder; any other type yields null.
     */
    public static final int VIEW_TYPE_DISCOUNT = 6801;

    /**
     * Zero means no coupon has been verified yet; any other value is shown as the coupon figure.
     */
    private float discountValue;

    public void setOnDiscountClickListener(DiscountListener discountOnClickListener) {
        this.listener = discountOnClickListener;
    }

    private DiscountListener listener;
    private boolean enabled = false;
    // 锁定时开关不能打开
    private boolean locked = false;

    public ConfirmDiscountContainer(BaseHolderContainer baseHolderContainer) {
        super(baseHolderContainer.getData(), baseHolderContainer.getItemViewType(), baseHolderContainer.getIndex(), baseHolderContainer.hasHeader(),
                baseHolderContainer.getHeaderViewType(), baseHolderContainer.hasFooter(), baseHolderContainer.getFooterViewType());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof ConfirmOrderDiscountMainHolder) {
            bindDiscountHolder((ConfirmOrderDiscountMainHolder) holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == VIEW_TYPE_DISCOUNT) {
            View rootView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.include_bargains_order_discount, parent, false);
            // In a staggered grid the row is made full span, so it takes the whole width instead
            // of one column.
            if (rootView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) rootView.getLayoutParams();
                layoutParams.setFullSpan(true);
                rootView.setLayoutParams(layoutParams);
            }
            holder = new ConfirmOrderDiscountMainHolder(rootView);
        }
        return holder;
    }

    private void bindDiscountHolder(final ConfirmOrderDiscountMainHolder holder) {
        // A float concatenates through its decimal form, so 8.5f shows as 8.5折券 and 8f shows as
        // 8.0折券.
        if (discountValue != 0){
            holder.tvDiscount.setText( discountValue + "折券");
            holder.tvBind.setText("换一张");
        }else{
            holder.tvDiscount.setText("还没有验证折扣券信息");
            holder.tvBind.setText("点击验证");
        }

        // Handlers are set on every bind and replace those from the holder's earlier binding, so
        // each lambda always acts on the holder being bound.
        holder.switchDiscount.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchChanged(holder, buttonView, isChecked));
        holder.rlDiscount.setOnClickListener((v) -> onDiscountClicked(v));
    }

    private void onSwitchChanged(ConfirmOrderDiscountMainHolder holder, CompoundButton buttonView, boolean isChecked) {
        // With no listener set, switch changes are ignored entirely, including the visibility of
        // the coupon row.
        if (listener != null) {
            if (!locked){
                if (isChecked){
                    holder.rlDiscount.setVisibility(View.VISIBLE);
                }else{
                    holder.rlDiscount.setVisibility(View.GONE);
                }
                listener.onSwitchChanged(isChecked);
            }else if (isChecked){
                // 锁定状态下复原开关为false，并回调通知已锁定。
                holder.switchDiscount.setChecked(false);
                // Resetting the switch above re-enters this method with isChecked false. locked is
                // still set, but that call does not take this branch.
                listener.onLockedTap();
            }
        }
    }

    private void onDiscountClicked(View v) {
        if (listener != null){listener.onDiscountTap();}
    }

    /**
     * Only stored; the row shows the new value on its next bind.
     */
    public void setDiscountValue(float discountValue) {
        this.discountValue = discountValue;
    }
    /**
     * Only stored; it does not change the switch now but decides how later switch changes are
     * handled.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Inner, not static, so each holder keeps a reference to the container that created it.
     */
    class ConfirmOrderDiscountMainHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.switch_discount)
        Switch switchDiscount;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.tv_bind)
        TextView tvBind;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.rl_discount)
        RelativeLayout rlDiscount;

        ConfirmOrderDiscountMainHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface DiscountListener {
        void onSwitchChanged(boolean isChecked);
        void onDiscountTap();
        void onLockedTap();
    }
}
