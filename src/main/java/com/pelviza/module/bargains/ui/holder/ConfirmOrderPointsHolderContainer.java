/*
 * Shows the points (gold coin) offset row on the order confirmation list and forwards the user's
 * taps to a PointsListener. The constructor keeps the base data as pointsBeans, along with the
 * product and a context. Each bind reads the points entry for the position, caps it at half the
 * product's current price, styles the amount text and attaches the switch and tips handlers.
 * Switch changes go through onSwitchChanged, which uses the locked flag to decide between
 * reporting the change and resetting the switch and reporting a locked tap.
 */
package com.pelviza.module.bargains.ui.holder;

import android.content.Context;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.bargain.ProductBean;
import com.pelviza.base.model.bean.BargainPointBean;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.PriceTextStyler;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

/**
 * desc   :  金币抵用holder
 */
public class ConfirmOrderPointsHolderContainer extends BaseHolderContainer<BargainPointBean> implements HolderBinding {

    /**
     * View type for onCreateViewHolder; other types get null.
     */
    public static final int VIEW_TYPE_POINTS = 16;

    public void setPointsOnClickListener(PointsListener pointsOnClickListener) {
        this.listener = pointsOnClickListener;
    }

    private PointsListener listener;
    private TextWatcher textWatcher;
    private boolean enabled = false;
    // 锁定时开关不能打开
    private boolean locked = false;
    // 用户拥有的可用金币
    private SparseArray<BargainPointBean> pointsBeans;

    /**
     * product and context are needed by bindPointsHolder; a null product fails there when the
     * price is read.
     */
    public ConfirmOrderPointsHolderContainer(BaseHolderContainer baseHolderContainer, ProductBean product, Context context){
        super(baseHolderContainer.getData(), baseHolderContainer.getItemViewType(), baseHolderContainer.getIndex(), baseHolderContainer.hasHeader(),
                baseHolderContainer.getHeaderViewType(), baseHolderContainer.hasFooter(), baseHolderContainer.getFooterViewType());
        pointsBeans = baseHolderContainer.getData();
        this.product = product;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof ConfirmOrderPointsMainHolder){
            bindPointsHolder((ConfirmOrderPointsMainHolder)holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if(viewType == VIEW_TYPE_POINTS){
            View rootView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.include_bargains_order_points, parent, false);
            if( rootView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams ) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) rootView.getLayoutParams();
                layoutParams.setFullSpan( true );
                rootView.setLayoutParams( layoutParams );
            }
            holder = new ConfirmOrderPointsMainHolder(rootView);
        }
        return holder;
    }

    private void bindPointsHolder(ConfirmOrderPointsMainHolder holder, int position) {
        // The entry is looked up by adapter position; if pointsBeans has no entry at that key, get
        // returns null and reading total throws.
        BargainPointBean pointsBean = pointsBeans.get(position);
        // The price is an integer, so half of it rounds down: for price 999 and total 600, price /
        // 2 is 499 and 600 is lowered to 499, while a total of 300 stays 300.
        int price = product.priceGroup.nowPrice.amount;
        int points = pointsBean.total;
        // 可用金额=min(限制最大可抵值,用户拥有额)，最大可抵值为商品当前价格的50%
        if (points > price / 2) {
            // 如果拥有金币大于商品价格的一半，则按售卖花费最大金币数进行抵扣
            points = price / 2;
        } else if (points > price / 2) {
            points = 0;
        }

        // 金币抵用颜色
        PriceTextStyler.setCouponBalanceText(context, holder.tvGoldTips, points,
                R.style.OrderOtherTextStyle,
                R.style.OrderGoldTextStyle);

        // Handlers are replaced on every bind, so each lambda acts on the holder being bound.
        holder.switchGold.setOnCheckedChangeListener((compoundButton, b)
                -> onSwitchChanged(holder, compoundButton, b));
        holder.ivTips.setOnClickListener((View v) -> onTipsClicked(v));
    }

    /**
     * Unlike the discount row, this shows or hides nothing; it only reports to the listener.
     */
    private void onSwitchChanged(ConfirmOrderPointsMainHolder holder, CompoundButton buttonView, boolean isChecked) {
        // With no listener set, switch changes are ignored, locked or not.
        if (listener != null){
            if (!locked){
                listener.onSwitchChanged(isChecked);
            }else if (isChecked){
                // This call re-enters this method with isChecked false. locked is still set, but
                // that call does not take this branch.
                holder.switchGold.setChecked(false);
                // Called after the switch is reset, so the listener sees the switch already off.
                listener.onLockedTap();
            }
        }
    }
    /**
     * Forwards taps on the tips icon when a listener is set.
     */
    private void onTipsClicked(View v) {
        if (listener != null){listener.onTipsTap();}
    }

    /**
     * Read only when the switch next changes; it does not turn off a switch that is already on.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }
    private ProductBean product;
    private Context context;

    /**
     * Static, so it holds no reference to the container; its fields are filled by ButterKnife.bind
     * in the constructor.
     */
    static class ConfirmOrderPointsMainHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.switch_gold)
        Switch switchGold;
        @BindView(R.id.tv_gold_tips)
        TextView tvGoldTips;
        @BindView(com.module.me.R.id.iv_tips)
        ImageView ivTips;

        public ConfirmOrderPointsMainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface PointsListener {
        void onSwitchChanged(boolean isChecked);
        void onTipsTap();
        void onLockedTap();
    }
}
