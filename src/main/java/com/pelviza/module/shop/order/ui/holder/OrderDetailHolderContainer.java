/*
 * Renders one order-detail row in a grouped list from the first element of the parent adapter's
 * data, which is either an OrderBean or a ConsumerCodeBean. onCreateViewHolder inflates the row
 * and wraps it in a holder only under a staggered-grid layout. onBindViewHolder dispatches on the
 * type of the cached item. For an order, the numeric status picks the status label and the
 * operation button's text, and a click on the button opens the refund or review screen or calls
 * the PayListener. refundableCount is shared state: it is written during binding and read later in
 * the click handler.
 */
package com.pelviza.module.shop.order.ui.holder;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.ConsumerCodeBean;
import com.pelviza.base.model.bean.OrderBean;
import com.pelviza.base.model.bean.OrderKeyBean;
import com.pelviza.base.model.bean.ProductBean;
import com.pelviza.base.ui.adapter.BaseGroupAdapter;
import com.pelviza.base.ui.adapter.ItemBinder;
import com.pelviza.daldara.R;
import com.pelviza.library.others.CountDownHelper;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.module.diary.publish.ui.activity.PublishActivity;
import com.pelviza.module.shop.order.ui.activity.RefundActivity;
import com.pelviza.module.shop.product.ui.activity.ProductDetailActivity;

public class OrderDetailHolderContainer extends BaseGroupAdapter<Object>
        implements ItemBinder {

    public static final int TYPE_ORDER_MAIN = 31;
    public static final int TYPE_ORDER_SUB = 32;
    public static final int TYPE_ORDER_EXTRA = 33;


    /**
     * Called when the operation button is tapped on an order whose status is "-5"; it is used
     * without a null check, so it must be set before such a tap.
     */
    private PayListener callback;

    private long timestamp;

    /**
     * Element 0 of the parent's data, captured once at construction. It stays null when the data
     * is empty, and then onBindViewHolder binds nothing because neither instanceof test matches.
     */
    private Object item;

    /**
     * Written by countRefundableKeys during binding and read by the click handler when the button
     * is tapped, so it always reflects the last bound order.
     */
    private int refundableCount;

    /**
     * Takes over the parent adapter's data, view types, index and header/footer settings. Only the
     * first data element is kept for display.
     */
    public OrderDetailHolderContainer(BaseGroupAdapter adapter) {
        super(adapter.getData(), adapter.getItemViewType(), adapter.getIndex(), adapter.hasHeader(),
                adapter.getHeaderViewType(), adapter.hasFooter(), adapter.getFooterViewType());
        if (adapter.getData().size() > 0) {
            item = adapter.getData().get(0);
        }
    }


    public void setCallback(PayListener callback) {
        this.callback = callback;
    }

    static class OrderDetailMainRecyclerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_avatar)
        SimpleDraweeView ivAvatarConfirmOrder;
        @BindView(R.id.tv_title)
        TextView tvTitleConfirmOrder;
        @BindView(R.id.tv_size_group)
        TextView tvGroupSize;
        @BindView(R.id.tv_count)
        TextView tvCountConfirmOrder;
        @BindView(R.id.tv_price)
        TextView tvPriceConfirmOrder;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_final_price)
        TextView tvFinalPriceConfirmOrder;
        @BindView(R.id.tv_operation)
        TextView tvOperation;
        @BindView(R.id.tv_time)
        TextView tvRemainTimeOrderDetail;
        @BindView(R.id.iv_jump)
        ImageView ivJump;
        @BindView(R.id.container_order_info)
        RelativeLayout containerOrderInfo;
        @BindView(R.id.include_divider)
        View includeDivider;

        public OrderDetailMainRecyclerHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields below from itemView; each holder must be built through
            // this constructor before it is bound.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * The position is not used to choose data, so every position this section binds shows the same
     * cached item. The holder is cast without a check and must come from onCreateViewHolder.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        if (item instanceof OrderBean) {
            bindOrderItem((OrderDetailMainRecyclerHolder) viewHolder, position);
        } else if (item instanceof ConsumerCodeBean) {
            bindConsumerCodeItem((OrderDetailMainRecyclerHolder) viewHolder, position);
        }
    }


    private void bindOrderItem(final OrderDetailMainRecyclerHolder viewHolder, int position) {
        final OrderBean order = (OrderBean) item;
        final ProductBean product = order.product;

        // The cover is loaded resized to an 80dp square, converted to pixels for the device
        // density.
        ViewUtils.loadImageResized(product.cover,
                viewHolder.ivAvatarConfirmOrder, ViewUtils.dpToPx(80),
                ViewUtils.dpToPx(80));
        viewHolder.tvTitleConfirmOrder.setText(product.title);
        viewHolder.tvGroupSize.setText("规格：" + order.standard_name);
        viewHolder.tvCountConfirmOrder.setText("数量：" + order.amount);
        viewHolder.tvPriceConfirmOrder.setText("原价：" +
                product.ref_price.display);
        viewHolder.tvFinalPriceConfirmOrder.setText("实付：" +
                order.pay_price.display);

        viewHolder.ivJump.setVisibility(View.VISIBLE);
        // Opens the product detail screen for the product's alias. FLAG_ACTIVITY_NEW_TASK is
        // required because the activity is started from the application context rather than from
        // an Activity.
        viewHolder.ivJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RtApplication.getContext()
                        , ProductDetailActivity.class);
                intent.putExtra("alias", product.alias);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RtApplication.getContext().startActivity(intent);
            }
        });

        // The status is converted to its string form so the switch and the click handler can both
        // match codes such as "-5" or "10".
        final String status = String.valueOf(order.status);
        switch (status) {
            case "-5":
                viewHolder.tvStatus.setText("未支付");
                viewHolder.tvOperation.setText("立即支付");
                // remain_time is in seconds
                if ((order.remain_time * 1000L) > System.currentTimeMillis()) {
                    viewHolder.tvRemainTimeOrderDetail.setVisibility(View.VISIBLE);
                    CountDownHelper.startCountDown(order.remain_time * 1000L, 0,
                            viewHolder.tvRemainTimeOrderDetail, 0);
                } else {
                    viewHolder.tvStatus.setText("交易失败");
                    viewHolder.tvOperation.setText("交易失败");
                }
                break;
            case "-3":
                viewHolder.tvStatus.setText("交易关闭");
                viewHolder.tvOperation.setText("交易关闭");
                break;
            case "5":
                viewHolder.tvStatus.setText("拼团中");
                viewHolder.tvOperation.setVisibility(View.GONE);
                break;
            case "8":
                viewHolder.tvStatus.setText("拼团失败");
                viewHolder.tvOperation.setVisibility(View.GONE);
                break;
            case "10":
                viewHolder.tvStatus.setText("未使用");
                viewHolder.tvOperation.setText("申请退款");
                // Counts the keys now so the refund screen receives how many of them can be
                // refunded.
                countRefundableKeys(order);
                break;
            case "30":
                viewHolder.tvStatus.setText("待评价");
                viewHolder.tvOperation.setText("发布点评");
                break;
            case "40":
                viewHolder.tvStatus.setText("已评价");
                viewHolder.tvOperation.setText("已评价");
                break;
            case "15":
                viewHolder.tvStatus.setText("退款中");
                viewHolder.tvOperation.setText("退款审核中");
                countRefundableKeys(order);
                // While a refund is under review, any remaining key with status "0" turns the
                // button back into the refund label. The click handler checks for that exact text.
                if (refundableCount > 0) {
                    viewHolder.tvOperation.setText("申请退款");
                }
                break;
            case "19":
            case "20":
                viewHolder.tvStatus.setText("退款失败");
                viewHolder.tvOperation.setVisibility(View.GONE);
                break;
            case "17":
            case "25":
                viewHolder.tvStatus.setText("退款成功");
                viewHolder.tvOperation.setVisibility(View.GONE);
                break;
            case "301":
                viewHolder.tvStatus.setText("待开奖");
                viewHolder.tvOperation.setText("待开奖");
                break;
            case "302":
                viewHolder.tvStatus.setText("未中奖");
                viewHolder.tvOperation.setText("未中奖");
                break;
            default:
                break;
        }
        viewHolder.tvOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // && binds tighter than ||, so status "10" always opens the refund screen, while
                // "15" opens it only when the button shows the refund label set above.
                if ("10".equals(status) || "15".equals(status) &&
                        "申请退款".equals(viewHolder.tvOperation.getText())) {
                    Intent intent = new Intent(RtApplication
                            .getContext(), RefundActivity.class);
                    intent.putExtra("productInfo", order);
                    // Passes the count that was computed at bind time, not recounted at click
                    // time.
                    intent.putExtra("countCanRefund", refundableCount);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    RtApplication.getContext().startActivity(intent);
                } else if ("30".equals(status)) {
                    Intent intent = new Intent(RtApplication
                            .getContext(), PublishActivity.class);
                    // The review screen receives the shop's amap_id; order.shop must be present
                    // for a "30" order.
                    intent.putExtra("amap_id", order.shop.amap_id);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    RtApplication.getContext().startActivity(intent);
                } else if ("-5".equals(status)) {
                    callback.pay();
                }
            }
        });
    }

    // Counts the order's keys with status "0"; the count is passed to the refund screen.
    private void countRefundableKeys(OrderBean order) {
        // Reset first so that rebinding the same order does not add to an earlier count. For
        // example, key statuses "0","1","0" give 2, and an empty key list gives 0.
        this.refundableCount = 0;
        for (ConsumerCodeBean key : order.keys) {
            // Comparing from the literal side keeps a null key status from throwing; such a key is
            // not counted.
            if ("0".equals(key.status)) {
                this.refundableCount++;
            }
        }
    }

    /**
     * Shows a consumer-code item with the product header only. With no keys, it returns before
     * touching any view.
     */
    private void bindConsumerCodeItem(final OrderDetailMainRecyclerHolder viewHolder, int position) {
        final ConsumerCodeBean consumerCode = (ConsumerCodeBean) item;
        if (consumerCode.keys.size() <= 0) {
            return;
        }
        ViewUtils.loadImageResized(consumerCode.product.cover,
                viewHolder.ivAvatarConfirmOrder, ViewUtils.dpToPx(80),
                ViewUtils.dpToPx(80));
        viewHolder.tvTitleConfirmOrder.setText(consumerCode.product.title);
        viewHolder.tvGroupSize.setText("规格：" + consumerCode.standard_name);
        // The quantity shown is the number of keys, not a stored amount.
        viewHolder.tvCountConfirmOrder.setText("数量：" + consumerCode.keys.size());
        viewHolder.tvPriceConfirmOrder.setText("原价：" +
                consumerCode.product.ref_price.display);

        viewHolder.ivJump.setVisibility(View.VISIBLE);
        viewHolder.ivJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RtApplication.getContext()
                        , ProductDetailActivity.class);
                intent.putExtra("alias", consumerCode.product.alias);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RtApplication.getContext().startActivity(intent);
            }
        });

        // Status, order-info block and divider are hidden, and no listener is attached to the
        // operation button on this path.
        viewHolder.tvStatus.setVisibility(View.GONE);
        viewHolder.containerOrderInfo.setVisibility(View.GONE);
        viewHolder.includeDivider.setVisibility(View.GONE);
    }


    /**
     * Inflates without attaching so the RecyclerView's layout manager supplies the layout params.
     * A holder is created only when those params are StaggeredGridLayoutManager.LayoutParams;
     * under any other layout manager this returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(R.layout.holder_order_detail_item,
                viewGroup, false);
        RecyclerView.ViewHolder holder = null;
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            // Full span makes the row stretch across every column of the staggered grid.
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
            holder = new OrderDetailMainRecyclerHolder(view);
        }
        return holder;
    }

    /**
     * Implemented by the host to start payment for an unpaid order.
     */
    public interface PayListener {
        void pay();
    }
}
