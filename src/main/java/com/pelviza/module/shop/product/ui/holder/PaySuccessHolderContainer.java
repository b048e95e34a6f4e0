/*
 * Renders the payment-success list section. onCreateViewHolder inflates a header image row for
 * TYPE_HEAD and a button row for every other type, and onBindViewHolder picks the bind step by the
 * holder's class. Two flags set at construction decide whether the consume-code button is shown,
 * and clicks on either button go to the registered PaySuccessListener. Data, view type, index and
 * header/footer settings come from an existing BaseGroupAdapter handed to the constructor.
 */
package com.pelviza.module.shop.product.ui.holder;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.ui.adapter.ItemBinder;
import com.pelviza.base.ui.adapter.BaseGroupAdapter;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

public class PaySuccessHolderContainer extends BaseGroupAdapter<Object> implements ItemBinder {
    public final static int TYPE_HEAD = 60; //头部
    public final static int TYPE_MAIN = 61; //主信息
    public final static int TYPE_EXTRA = 62;

    /**
     * Must be set through setListener before either button is clicked, because the click handlers
     * call it without a null check.
     */
    private PaySuccessListener listener;

    private boolean canConsume;
    private boolean consumed;

    /**
     * canConsume and consumed are fixed here, and bindMainHolder reads them on every bind to show
     * or hide the consume-code button.
     */
    public PaySuccessHolderContainer(BaseGroupAdapter adapter, boolean canConsume, boolean consumed) {
        super(adapter.getData(), adapter.getItemViewType(), adapter.getIndex(), adapter.hasHeader(), adapter.getHeaderViewType(), adapter.hasFooter(), adapter.getFooterViewType());
        this.canConsume = canConsume;
        this.consumed = consumed;
    }

    public void setListener(PaySuccessListener listener) {
        this.listener = listener;
    }

    private void bindMainHolder(final PaySuccessMainHolder holder, final int position) {
        // The button shows only when consuming is allowed and has not yet happened. canConsume
        // true with consumed false gives VISIBLE. canConsume true with consumed true, or
        // canConsume false, gives GONE.
        if (canConsume && !consumed) {
            holder.btnConsumeCodePaySuccess.setVisibility(View.VISIBLE);
        } else {
            holder.btnConsumeCodePaySuccess.setVisibility(View.GONE);
        }
        holder.btnOrderPaySuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onOrderClick();
            }
        });
        holder.btnConsumeCodePaySuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onConsumeCodeClick();
            }
        });
    }

    private void bindHeadHolder(PaySuccessHeadHolder holder) {
        String path = "res://" + RtApplication.getContext().getPackageName() + "/" + R.drawable.coupon_pay_success_header;
        int itemsWidth = ViewUtils.getScreenWidth();
        int itemHeight = ViewUtils.dpToPx(160);
        // Asks for the image scaled to the full screen width and a fixed 160dp height.
        ViewUtils.loadImageResized(path, holder.sdvItem, itemsWidth, itemHeight);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PaySuccessHeadHolder) {
            bindHeadHolder((PaySuccessHeadHolder) holder);
        } else if (holder instanceof PaySuccessMainHolder) {
            // 减去头部数量
            if (hasHeader()) {
                // With a header in front, adapter position 1 is the first main row, so one is
                // subtracted: position 1 becomes 0.
                bindMainHolder((PaySuccessMainHolder) holder, position - 1);
            } else {
                bindMainHolder((PaySuccessMainHolder) holder, position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // TYPE_HEAD gets the head layout. TYPE_MAIN, TYPE_EXTRA and any other value get the main
        // item layout.
        if (viewType == TYPE_HEAD) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_product_pay_success_head, parent, false);
            // A holder is made only when the inflated view carries StaggeredGridLayoutManager
            // params. Setting full span makes the row cover every column instead of a single cell.
            if (v.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) v.getLayoutParams();
                params.setFullSpan(true);
                v.setLayoutParams(params);
                viewHolder = new PaySuccessHeadHolder(v);
            }
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_product_pay_success_item, parent, false);
            if (v.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) v.getLayoutParams();
                params.setFullSpan(true);
                v.setLayoutParams(params);
                viewHolder = new PaySuccessMainHolder(v);
            }
        }
        return viewHolder;
    }

    /**
     * Holds the header image view, which ButterKnife fills from R.id.sdv_item when the holder is
     * built.
     */
    static class PaySuccessHeadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_item)
        SimpleDraweeView sdvItem;

        public PaySuccessHeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holds the order and consume-code buttons, bound from btn_order and btn_code when the holder
     * is built.
     */
    static class PaySuccessMainHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_order)
        Button btnOrderPaySuccess;
        @BindView(R.id.btn_code)
        Button btnConsumeCodePaySuccess;

        public PaySuccessMainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for the main row: onOrderClick fires for the order button and onConsumeCodeClick
     * for the consume-code button.
     */
    public interface PaySuccessListener {
        void onOrderClick();

        void onConsumeCodeClick();
    }

}
