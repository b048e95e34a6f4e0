/*
 * Lists orders as rows showing product image, title, spec, quantity, original price, amount paid,
 * a status label and an action button. getView reuses a recycled row through its tagged
 * ViewHolder, fills it from the order and its product, and then picks the status text and button
 * text from the order status code. A click handler is attached on every bind and switches on the
 * same code. It opens the share, consumer code or review screen, or hands the order to the pay
 * listener. The pay listener is set separately and is shared by all rows.
 */
package com.pelviza.module.shop.order.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.OrderBean;
import com.pelviza.base.model.bean.ProductBean;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.module.diary.publish.ui.activity.PublishActivity;
import com.pelviza.module.shop.consumercode.ui.activity.ConsumerCodeActivity;
import com.pelviza.module.shop.product.ui.activity.ShareDialogActivity;

import java.util.List;

public class OrderListAdapter extends BaseAdapter {
    private List<OrderBean> orders;
    /**
     * Stays null until setOnPayListener is called, and a tap on a pending-payment row calls it
     * directly, so it must be set before rows are shown.
     */
    private OnPayListener payListener;
    public OrderListAdapter(List<OrderBean> orders) {
        this.orders = orders;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = View.inflate(RtApplication.getContext(), R.layout.holder_order_detail_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // A position beyond the list leaves the row with whatever a recycled view last held.
        if (orders.size() > position) {
            final OrderBean order = orders.get(position);
            final ProductBean product = order.product;
            // Product, its ref_price and the order's pay_price must all be non-null, since they
            // are dereferenced without checks.
            ViewUtils.loadImageResized(product.cover, viewHolder.ivAvatarConfirmOrder,
                    ViewUtils.dpToPx(80), ViewUtils.dpToPx(80));
            viewHolder.tvTitleConfirmOrder.setText(product.title);
            viewHolder.tvGroupSize.setText("规格：" + order.standard_name);
            viewHolder.tvCountConfirmOrder.setText("数量：" + order.amount);
            viewHolder.tvPriceConfirmOrder.setText("原价：" + product.ref_price.display);
            viewHolder.tvFinalPriceConfirmOrder.setText("实付：" + order.pay_price.display);
            // The status is matched as text against the code strings; codes not listed change
            // neither label nor button, so a recycled row keeps its old texts.
            switch (String.valueOf(order.status)) {
                case "5":
                    viewHolder.tvStatus.setText("拼团中");
                    viewHolder.tvOperation.setText("邀请好友");
                    viewHolder.tvOperation.setVisibility(View.VISIBLE);
                    break;
                case "8":
                    viewHolder.tvStatus.setText("拼团失败");
                    viewHolder.tvOperation.setVisibility(View.GONE);
                    break;
                case "10":
                    viewHolder.tvStatus.setText("未使用");
                    viewHolder.tvOperation.setText("查看消费码");
                    viewHolder.tvOperation.setVisibility(View.VISIBLE);
                    break;
                case "-5":
                    viewHolder.tvStatus.setText("待支付");
                    viewHolder.tvOperation.setText("立即支付");
                    viewHolder.tvOperation.setVisibility(View.VISIBLE);
                    break;
                // This case and the two lottery cases set text only, so the button keeps the
                // visibility the recycled row had.
                case "-3":
                    viewHolder.tvStatus.setText("交易关闭");
                    viewHolder.tvOperation.setText("交易关闭");
                    break;
                case "15":
                    viewHolder.tvStatus.setText("退款中");
                    viewHolder.tvOperation.setText("退款审核中");
                    viewHolder.tvOperation.setVisibility(View.VISIBLE);
                    break;
                // Codes 17 and 25 share one label, and so do 19 and 20 below.
                case "17":
                case "25":
                    viewHolder.tvStatus.setText("退款成功");
                    viewHolder.tvOperation.setVisibility(View.GONE);
                    break;
                case "19":
                case "20":
                    viewHolder.tvStatus.setText("退款失败");
                    viewHolder.tvOperation.setVisibility(View.GONE);
                    break;
                case "30":
                    viewHolder.tvStatus.setText("待评价");
                    viewHolder.tvOperation.setText("发布点评");
                    viewHolder.tvOperation.setVisibility(View.VISIBLE);
                    break;
                case "40":
                    viewHolder.tvStatus.setText("已评价");
                    viewHolder.tvOperation.setText("已评价");
                    viewHolder.tvOperation.setVisibility(View.VISIBLE);
                    break;
                case "301":
                    viewHolder.tvStatus.setText("待开奖");
                    viewHolder.tvOperation.setText("待开奖");
                    break;
                case "302":
                    viewHolder.tvStatus.setText("未中奖");
                    viewHolder.tvOperation.setText("未中奖");
                    break;
            }
            // A new listener is set on every bind, so a recycled row acts on the order it shows
            // now rather than the one it was built for.
            viewHolder.tvOperation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only codes 5, 10, 30 and -5 act on a tap; every other code does nothing.
                    switch (String.valueOf(order.status)) {
                        case "5":
                            Intent intent = new Intent(RtApplication.getContext(), ShareDialogActivity.class);
                            intent.putExtra("groupNum", order.group_number);
                            intent.putExtra("remainCount", order.remain_count);
                            intent.putExtra("deadLine", order.group_end_time);
                            intent.putExtra("title", product.title);
                            intent.putExtra("cover", product.cover);
                            intent.putExtra("groupPrice", order.pay_price.display);
                            // The start uses the application context rather than an activity, so a
                            // new task flag is needed.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            RtApplication.getContext().startActivity(intent);
                            break;
                        case "10":
                            Intent intent1 = new Intent(RtApplication.getContext(), ConsumerCodeActivity.class);
                            // The order id is passed as the order number for the consumer code
                            // screen.
                            intent1.putExtra("orderNum", order.id);
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            RtApplication.getContext().startActivity(intent1);
                            break;
                        case "30":
                            Intent intent2 = new Intent(RtApplication.getContext(), PublishActivity.class);
                            intent2.putExtra("amap_id", order.amap_id);
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            RtApplication.getContext().startActivity(intent2);
                            break;
                        case "-5":
                            // Payment is left to whoever set the listener; the row's order and
                            // product are passed as captured at bind time.
                            payListener.onPay(order,product);
                            break;
                    }
                }
            });
        }
        return view;
    }

    /**
     * Replaces any previous listener; one listener serves every row.
     */
    public void setOnPayListener(OnPayListener listener){
        payListener = listener;
    }

    /**
     * Receives the order and its product when a pending-payment row's button is tapped.
     */
    public interface OnPayListener{
        void onPay(OrderBean order,ProductBean product);
    }

    /**
     * Created once per inflated row and stored in its tag so the eight views are found only once.
     */
    static class ViewHolder {
        @BindView(R.id.sdv_avatar)
        SimpleDraweeView ivAvatarConfirmOrder;
        @BindView(R.id.tv_title)
        TextView tvTitleConfirmOrder;
        @BindView(R.id.tv_price)
        TextView tvPriceConfirmOrder;
        @BindView(R.id.tv_count)
        TextView tvCountConfirmOrder;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_final_price)
        TextView tvFinalPriceConfirmOrder;
        @BindView(R.id.tv_operation)
        TextView tvOperation;
        @BindView(R.id.tv_size_group)
        TextView tvGroupSize;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
