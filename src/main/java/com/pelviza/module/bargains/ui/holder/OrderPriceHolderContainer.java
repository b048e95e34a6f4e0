/*
 * Renders one price row of an order screen in one of three modes chosen at construction: paid
 * price with an order-status button, current product price, or reward text with a callback button.
 * The constructor copies the base container's settings and keeps its SparseArray data. Each bind
 * reads the item stored under the adapter position as the key. onCreateViewHolder inflates the row
 * for view type 81 as a full-width item, and onBindViewHolder dispatches to the bind method for
 * the mode. Only the reward mode uses the listener given to setOnClickListener.
 */
package com.pelviza.module.bargains.ui.holder;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ui.bean.bargain.PriceGroupBean;
import com.comm.ui.bean.bargain.ProductBean;
import com.comm.ui.bean.order.OrderBean;
import com.comm.ui.data.param.LaunchPublishActivityParameter;
import com.pelviza.daldara.R;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

public class OrderPriceHolderContainer extends BaseHolderContainer<Object> implements HolderBinding {
    public static final int VIEW_TYPE_PRICE = 81;

    public static final int TYPE_PAID = 1;
    public static final int TYPE_PRODUCT = 2;
    public static final int TYPE_REWARD = 3;
    /**
     * One item per adapter position. The paid and reward modes cast entries to OrderBean and the
     * product mode casts them to ProductBean, so the data must match the mode.
     */
    private SparseArray<Object> items;
    private int priceType;

    /**
     * Null until setOnClickListener is called. It is read at click time, so setting it after
     * binding still takes effect.
     */
    private OnClickCallback clickListener;

    public OrderPriceHolderContainer(BaseHolderContainer baseHolderContainer, int priceType) {
        super(baseHolderContainer.getData(), baseHolderContainer.getItemViewType(), baseHolderContainer.getIndex(), baseHolderContainer.hasHeader(),
                baseHolderContainer.getHeaderViewType(), baseHolderContainer.hasFooter(), baseHolderContainer.getFooterViewType());
        this.items = baseHolderContainer.getData();
        this.priceType = priceType;
    }

    /**
     * The price text is filled only when the order has a price group; otherwise the view keeps
     * whatever it showed before. The button is always made visible with a status label.
     */
    private void bindPaidPrice(OrderPriceMainHolder holder, int position) {
        OrderBean orderBean = (OrderBean) items.get(position);
        PriceGroupBean priceGroupBean = orderBean.priceGroup;
        if (priceGroupBean != null) {
            holder.tvPaidPrice.setText(priceGroupBean.nowPrice.display);
            holder.tvPaidPrice.setVisibility(View.VISIBLE);
        }
        holder.btnStatus.setVisibility(View.VISIBLE);
        String status = "已过期";
        // Maps status codes to labels. Example: status -20 gives the refunded label, while 30 and
        // any unlisted code such as 7 keep the default label set above.
        switch (orderBean.status) {
            case -5:
                status = "未支付";
                break;
            case -4:
                status = "支付超时";
                break;
            case -10:
                status = "退款中";
                break;
            case -20:
                status = "已退款";
                break;
            case -21:
                status = "退款失败";
                break;
            case 5:
                status = "未使用";
                break;
            case 15:
                status = "未评价";
                break;
            case 20:
                status = "已评价";
                break;
            case 30:
            default:
                break;
        }
        holder.btnStatus.setText(status);
        // Every status gets this listener, but openPublishPage acts only for status 15.
        holder.btnStatus.setOnClickListener(v -> openPublishPage(orderBean, v));
    }

    /**
     * Leaves the button's visibility, text and listener as the layout or an earlier bind left
     * them.
     */
    private void bindProductPrice(OrderPriceMainHolder holder, int position) {
        ProductBean productBean = (ProductBean) items.get(position);
        holder.tvPaidPrice.setText(productBean.priceGroup.nowPrice.display);
        holder.tvPaidPrice.setVisibility(View.VISIBLE);

        holder.tvPaidTitle.setText(
                "当前金额：");
    }

    /**
     * The price text is hidden in this mode. The title is replaced only by a non-empty hint, so an
     * empty hint leaves the previous title in place.
     */
    private void bindRewardPrice(OrderPriceMainHolder holder, int position) {
        OrderBean orderBean = (OrderBean) items.get(position);
        if (!TextUtils.isEmpty(orderBean.rewardDisplay)) {
            holder.btnStatus.setVisibility(View.VISIBLE);
            holder.btnStatus.setText(orderBean.rewardDisplay);
        } else {
            holder.btnStatus.setVisibility(View.GONE);
        }

        holder.tvPaidPrice.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(orderBean.rewardHint)) {
            holder.tvPaidTitle.setText(orderBean.rewardHint);
        }

        holder.btnStatus.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick();
                }
            }
        });
    }

    /**
     * Opens the publish page through ARouter with the shop name as its data, but only for status
     * 15 orders that have a shop; other taps do nothing.
     */
    private static void openPublishPage(OrderBean bean, View v) {
        if (bean.status ==
                15 &&
                bean.shop != null) {
            ARouter.getInstance().build("/Publish/PublishSubjectActivity")
                    .withSerializable("data",
                            new LaunchPublishActivityParameter.OnlyPoiName(bean.shop.name))
                    .navigation();
        }
    }

    /**
     * A price type outside 1 to 3 binds nothing and leaves the inflated row untouched.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position,
            @NonNull List<Object> payloads) {
        if (viewHolder instanceof OrderPriceMainHolder) {
            if (this.priceType ==
                    TYPE_PAID) {
                bindPaidPrice((OrderPriceMainHolder) viewHolder, position);
            } else if (this.priceType ==
                    TYPE_PRODUCT) {
                bindProductPrice((OrderPriceMainHolder) viewHolder, position);
            } else if (this.priceType ==
                    TYPE_REWARD) {
                bindRewardPrice((OrderPriceMainHolder) viewHolder, position);
            }
        }
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_PRICE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.include_bargains_order_price_info, parent, false);
            // Full span applies only under a staggered grid, where the row then covers every
            // column.
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams params =
                        (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                params.setFullSpan(true);
                view.setLayoutParams(params);
            }
            return new OrderPriceMainHolder(view);
        }
        // Any view type other than 81 gets null.
        return null;
    }

    static class OrderPriceMainHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_paid_title) TextView tvPaidTitle;
        @BindView(R.id.tv_paid_price) TextView tvPaidPrice;
        @BindView(R.id.btn_status) Button btnStatus;

        public OrderPriceMainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickCallback {
        void onClick();
    }

    public void setOnClickListener(OnClickCallback callback) {
        this.clickListener = callback;
    }
}
