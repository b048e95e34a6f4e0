/*
 * Renders the order's info row, with its number, phone, creation time and type, from the first
 * OrderBean in the parent adapter's data. onCreateViewHolder inflates the row and wraps it in a
 * holder only under a staggered-grid layout, stretching it across all columns. onBindViewHolder
 * copies the cached order's fields into the four text views.
 */
package com.pelviza.module.shop.order.ui.holder;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.base.model.bean.OrderBean;
import com.pelviza.base.ui.adapter.BaseGroupAdapter;
import com.pelviza.base.ui.adapter.ItemBinder;
import com.pelviza.daldara.R;

public class OrderInfoHolderContainer extends BaseGroupAdapter<OrderBean>
        implements ItemBinder {

    public static final int TYPE_ORDER_INFO = 34;
    public static final int TYPE_ORDER_INFO_2 = 35;
    public static final int TYPE_ORDER_INFO_3 = 36;


    /**
     * Captured once from element 0 at construction. It stays null for empty data, and
     * onBindViewHolder reads it without a check, so binding needs non-empty data.
     */
    private OrderBean order;

    public OrderInfoHolderContainer(BaseGroupAdapter adapter) {
        super(adapter.getData(), adapter.getItemViewType(), adapter.getIndex(), adapter.hasHeader(),
                adapter.getHeaderViewType(), adapter.hasFooter(), adapter.getFooterViewType());
        if (adapter.getData().size() > 0) {
            // The cast needs the first data element to be an OrderBean, or construction throws
            // ClassCastException.
            order = (OrderBean) adapter.getData().get(0);
        }
    }

    static class OrderInfoRecyclerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_num)
        TextView tvOrderNumOrderDetail;
        @BindView(R.id.tv_order_phone)
        TextView tvOrderPhoneOrderDetail;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTimeOrderDetail;
        @BindView(R.id.tv_order_type)
        TextView tvOrderType;

        public OrderInfoRecyclerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Ignores the position; every row this section binds shows the same cached order. The holder
     * must come from onCreateViewHolder for the cast to succeed.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        OrderInfoRecyclerHolder holder = (OrderInfoRecyclerHolder) viewHolder;
        holder.tvOrderNumOrderDetail.setText(order.id);
        holder.tvOrderPhoneOrderDetail.setText(order.tel);
        holder.tvOrderTimeOrderDetail.setText(order.createTime);
        holder.tvOrderType.setText(order.order_type);
    }


    /**
     * Inflates with the parent but does not attach, so the layout manager supplies the params. The
     * holder is built and made full-span only under StaggeredGridLayoutManager; otherwise this
     * returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(R.layout.holder_order_info,
                viewGroup, false);
        RecyclerView.ViewHolder holder = null;
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
            holder = new OrderInfoRecyclerHolder(view);
        }
        return holder;
    }
}
