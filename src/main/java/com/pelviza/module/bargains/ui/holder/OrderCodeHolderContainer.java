/*
 * Shows the consumer codes of one order as full-width RecyclerView rows, each styled by the
 * order's status. It takes the code entries from another container and the order from the
 * constructor. onBindViewHolder reads the code keyed by the position, and bindCode picks the look
 * from order.status. With status 5 the row shows a scan icon and a fixed prompt, and tapping the
 * icon hands that code to the listener. With any other status it shows a status label and the code
 * number struck through.
 */
package com.pelviza.module.bargains.ui.holder;

import android.graphics.Paint;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.order.ConsumerCodeBean;
import com.comm.ui.bean.order.OrderBean;
import com.pelviza.daldara.R;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

public class OrderCodeHolderContainer extends BaseHolderContainer<ConsumerCodeBean>
        implements HolderBinding {

    /**
     * The only item type onCreateViewHolder builds a holder for.
     */
    public static final int TYPE_CODE = 34;

    /**
     * Code entries keyed by adapter position.
     */
    private SparseArray<ConsumerCodeBean> codes;
    /**
     * Every row reads this same order's status, so all codes in the list share one look.
     */
    private OrderBean order;
    private OnCodeUseClickListener codeUseListener;

    public OrderCodeHolderContainer(OrderBean orderBean, BaseHolderContainer holderContainer) {
        super(holderContainer.getData(), holderContainer.getItemViewType(), holderContainer.getIndex(), holderContainer.hasHeader(),
                holderContainer.getHeaderViewType(), holderContainer.hasFooter(), holderContainer.getFooterViewType());
        this.codes = holderContainer.getData();
        order = orderBean;
    }

    private void bindCode(OrderCodeMainHolder holder, int position) {
        // The icon listener below captures this bean, so a tap reports the code of the row as it
        // was last bound.
        ConsumerCodeBean bean = codes.get(position);
        // Set first as the default text; every status other than 5 overwrites it with the code
        // number below.
        holder.tvCode.setText("请到店扫描商家二维码核销");
        holder.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (codeUseListener != null) {
                    codeUseListener.onCodeUse(bean);
                }
            }
        });
        // Stays empty for a status not listed below, for example 7, so the status button then
        // shows no text.
        String status = "";
        // Only case 5 changes visibility here; the other cases just choose label text, which the
        // block after the switch applies.
        switch (order.status) {

            case 5:
                holder.btnStatus.setVisibility(View.GONE);
                holder.ivScan.setVisibility(View.VISIBLE);
                break;

            case -4:
                status = "支付超时";
                break;

            case -5:
                status = "未支付";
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

            case 15:
                status = "未评价";
                break;

            case 20:
                status = "已评价";
                break;

            case 30:
                status = "已过期";
                break;

        }
        // Any status other than 5 shows the status label and strikes through the code
        if (order.status != 5) {
            // Example: status -20 arrives here with its label chosen; the button shows it, the
            // scan icon hides, and tvCode shows bean.number struck through.
            holder.btnStatus.setVisibility(View.VISIBLE);
            holder.ivScan.setVisibility(View.GONE);
            holder.btnStatus.setText(status);
            holder.tvCode.setText(bean.number);
            // setFlags replaces the paint's whole flag set with only strike-through, which is why
            // anti-aliasing is switched back on in the next line.
            holder.tvCode.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvCode.getPaint().setAntiAlias(true);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Payloads are ignored; each bind restyles the row from order.status.
        if (holder instanceof OrderCodeMainHolder) {
            bindCode((OrderCodeMainHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        RecyclerView.ViewHolder holder = null;
        View viewMsgMain;
        // Type 34 inflates the code layout; other types leave holder null.
        switch (itemType) {
            case TYPE_CODE:
                viewMsgMain = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_bargains_order_code, parent, false);
                ViewGroup.LayoutParams layoutParams = viewMsgMain.getLayoutParams();
                // Let the item span the whole row in a staggered grid
                if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                    StaggeredGridLayoutManager.LayoutParams layoutParam = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                    StaggeredGridLayoutManager.LayoutParams lp = layoutParam;
                    lp.setFullSpan(true);
                    viewMsgMain.setLayoutParams(lp);

                }
                holder = new OrderCodeMainHolder(viewMsgMain);
                break;
        }
        return holder;
    }

    /**
     * Only stored here; it is checked when a scan icon is tapped.
     */
    public void setCodeUseOnClickListener(OnCodeUseClickListener onCodeUseOnClickListener) {
        this.codeUseListener = onCodeUseOnClickListener;
    }

    /**
     * Holder whose three views ButterKnife.bind fills through the generated binding class; each of
     * these ids must exist in the inflated layout.
     */
    static class OrderCodeMainHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_scan)
        ImageView ivScan;
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.btn_status)
        Button btnStatus;

        public OrderCodeMainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Receives the code whose scan icon was tapped.
     */
    public interface OnCodeUseClickListener {
        void onCodeUse(ConsumerCodeBean codeBean);
    }
}
