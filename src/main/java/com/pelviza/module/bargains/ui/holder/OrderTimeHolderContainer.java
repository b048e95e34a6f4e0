/*
 * Renders one time row of an order screen: a title and a time value from a single order. The
 * constructor copies the base container's settings, captures the order stored under key 0 of its
 * data and fixes the time type, so every row it binds shows the same field. onCreateViewHolder
 * inflates the row for view type 51 as a full-width staggered-grid item, and onBindViewHolder
 * fills it through bindTime.
 */
package com.pelviza.module.bargains.ui.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.order.OrderBean;
import com.pelviza.daldara.R;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

public class OrderTimeHolderContainer extends BaseHolderContainer<OrderBean> implements HolderBinding {
    public static final int VIEW_TYPE_TIME = 51;
    public static final int TYPE_LIMIT = 1;
    public static final int TYPE_USE = 2;
    /**
     * The constructor always overwrites this default.
     */
    private int timeType = TYPE_LIMIT;
    /**
     * Null when the source data is empty.
     */
    private OrderBean orderBean;

    public OrderTimeHolderContainer(BaseHolderContainer baseHolderContainer, int timeType) {
        super(baseHolderContainer.getData(), baseHolderContainer.getItemViewType(), baseHolderContainer.getIndex(), baseHolderContainer.hasHeader(),
                baseHolderContainer.getHeaderViewType(), baseHolderContainer.hasFooter(), baseHolderContainer.getFooterViewType());
        if (baseHolderContainer.getData().size() > 0) {
            this.orderBean = (OrderBean) baseHolderContainer.getData().get(0);
        }
        this.timeType = timeType;
    }

    /**
     * position is unused. In limit mode each text changes only when the order supplies a value, so
     * a null label or date keeps the layout's text or a recycled row's text. Use mode always sets
     * both texts, and a null use time shows as empty text. Any other type leaves the row as it is.
     */
    private void bindTime(OrderTimeMainHolder holder, int position) {
        switch (timeType) {
            case TYPE_LIMIT:
                if (orderBean.limitDateLabel != null) {
                    holder.tvTimeTitle.setText(orderBean.limitDateLabel);
                }

                if (orderBean.limitDate != null) {
                    holder.tvTime.setText(orderBean.limitDate);
                }
                break;
            case TYPE_USE:
                holder.tvTime.setText(orderBean.useTime);
                holder.tvTimeTitle.setText("使用时间");
                break;
            default:
                break;
        }
    }

    /**
     * payloads are ignored; each bind runs bindTime in full.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position,
            @NonNull List<Object> payloads) {
        if (viewHolder instanceof OrderTimeMainHolder) {
            bindTime((OrderTimeMainHolder) viewHolder, position);
        }
    }

    /**
     * Other view types get null.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_TIME) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.holder_bargains_order_time, parent, false);
            // Full span takes effect only when the parent RecyclerView uses a staggered grid.
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams params =
                        (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                params.setFullSpan(true);
                view.setLayoutParams(params);
            }
            return new OrderTimeMainHolder(view);
        }
        return null;
    }

    static class OrderTimeMainHolder extends RecyclerView.ViewHolder {
        @BindView(com.comm.ui.R.id.tv_time) TextView tvTime;
        @BindView(R.id.tv_time_title) TextView tvTimeTitle;

        public OrderTimeMainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
