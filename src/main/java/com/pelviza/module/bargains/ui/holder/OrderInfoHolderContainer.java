/*
 * Renders one labelled order-detail row in a RecyclerView: a title and a value taken from a single
 * order. The constructor copies the base container's adapter settings and captures the order
 * stored under key 0 of its data. The info type chosen at construction decides which field every
 * bound row shows. onCreateViewHolder inflates the row only for view type 66 and makes it span the
 * full width in a staggered grid, and onBindViewHolder then fills it through bindInfo.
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
import com.comm.video.R;
import com.pelviza.library.utils.AnalyticsTracker;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class OrderInfoHolderContainer extends BaseHolderContainer<OrderBean> implements HolderBinding {
    public static final int VIEW_TYPE_INFO = 66;
    /**
     * Info types passed to the constructor; each one picks the title, the value field and the
     * value colour in bindInfo.
     */
    public static final int TYPE_ORDER_NUMBER = 1;
    public static final int TYPE_PHONE = 2;
    public static final int TYPE_ORDER_TIME = 3;
    public static final int TYPE_PAID_PRICE = 4;

    /**
     * The order shown by every row of this container; stays null when the source data is empty.
     */
    private OrderBean orderBean;
    private int infoType;

    /**
     * Builds from an existing container, so its header, footer, index and view type settings carry
     * over unchanged; only the order and the info type are added.
     */
    public OrderInfoHolderContainer(BaseHolderContainer baseHolderContainer, int infoType) {
        super(baseHolderContainer.getData(), baseHolderContainer.getItemViewType(), baseHolderContainer.getIndex(), baseHolderContainer.hasHeader(),
                baseHolderContainer.getHeaderViewType(), baseHolderContainer.hasFooter(), baseHolderContainer.getFooterViewType());
        if (baseHolderContainer.getData().size() > 0) {
            this.orderBean = (OrderBean) baseHolderContainer.getData().get(0);
        }
        this.infoType = infoType;
    }

    /**
     * position is not used, because the value comes from the captured order. An info type outside
     * 1 to 4 sets both texts to empty strings. Example: TYPE_PAID_PRICE shows the order's current
     * price display text in the primary colour.
     */
    private void bindInfo(OrderInfoMainHolder holder, int position) {
        String title = "";
        String info = "";
        if (this.infoType == TYPE_ORDER_NUMBER) {
            holder.tvInfo.setTextColor(ContextCompat.getColor(AnalyticsTracker.getContext(), R.color.colorPrimary));
            // Makes the order number selectable so it can be copied; no other branch changes
            // selectability.
            holder.tvInfo.setTextIsSelectable(true);
            title = "订单编号";
            info = orderBean.id;
        } else if (this.infoType == TYPE_PHONE) {
            holder.tvInfo.setTextColor(ContextCompat.getColor(AnalyticsTracker.getContext(), com.comm.ui.R.color.textLightGrayDark));
            title = "下单手机号";
            info = orderBean.tel;
        } else if (this.infoType == TYPE_ORDER_TIME) {
            holder.tvInfo.setTextColor(ContextCompat.getColor(AnalyticsTracker.getContext(), com.comm.ui.R.color.textLightGrayDark));
            title = "下单时间";
            info = orderBean.createTime;
        } else if (this.infoType == TYPE_PAID_PRICE) {
            holder.tvInfo.setTextColor(ContextCompat.getColor(AnalyticsTracker.getContext(), R.color.colorPrimary));
            title = "实付金额";
            info = orderBean.priceGroup.nowPrice.display;
        }
        holder.tvInfoTitle.setText(title);
        holder.tvInfo.setText(info);
    }


    /**
     * payloads are ignored, so a partial update rebinds the whole row.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position,
            @NonNull List<Object> payloads) {
        if (viewHolder instanceof OrderInfoMainHolder) {
            bindInfo((OrderInfoMainHolder) viewHolder, position);
        }
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_INFO) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(com.pelviza.daldara.R.layout.holder_bargains_order_info, parent, false);
            // The params are staggered-grid params only when the parent RecyclerView uses a
            // StaggeredGridLayoutManager; in that case the row spans every column.
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                params.setFullSpan(true);
                view.setLayoutParams(params);
            }
            return new OrderInfoMainHolder(view);
        }
        return null;
    }

    static class OrderInfoMainHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_info) TextView tvInfo;
        @BindView(com.pelviza.daldara.R.id.tv_info_title) TextView tvInfoTitle;

        public OrderInfoMainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
