/*
 * Supplies one full-width RecyclerView row type that shows a phone number and reports taps on the
 * row. It takes its data and its view-type, index, header and footer settings from another
 * container passed to the constructor. onCreateViewHolder inflates the row for type 59, and
 * onBindViewHolder fills it from the entry keyed by the adapter position. A tap goes through
 * onRootClick to whatever listener setOnClickListener last stored.
 */
package com.pelviza.module.bargains.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.base.model.bean.PhoneBean;
import com.pelviza.daldara.R;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

public class ConfirmOrderTelsHolderContainer extends BaseHolderContainer<PhoneBean>
        implements HolderBinding {

    /**
     * The only type onCreateViewHolder builds a holder for; any other type yields a null holder.
     */
    public static final int TYPE_TELS = 59;

    private SparseArray<PhoneBean> items;
    private Context context;
    private OnTelClickListener clickListener;

    public ConfirmOrderTelsHolderContainer(BaseHolderContainer holderContainer,
                                           Context context) {
        super(holderContainer.getData(), holderContainer.getItemViewType(), holderContainer.getIndex(), holderContainer.hasHeader(),
                holderContainer.getHeaderViewType(), holderContainer.hasFooter(), holderContainer.getFooterViewType());
        // bindTel reads entries from this array with the adapter position as key; for example,
        // position 0 reads items.get(0).
        this.items = holderContainer.getData();
        this.context = context;
    }

    private void bindTel(ConfirmOrderTelsMainHolder holder, int position) {
        PhoneBean bean = items.get(position);
        // The method reference reads clickListener when the row is tapped, so a listener set after
        // binding still receives the tap.
        holder.rlRoot.setOnClickListener(this::onRootClick);
        // isEmpty covers both null and the empty string, and the else branch clears the text, so a
        // recycled holder always drops the previous row's number.
        if (!TextUtils.isEmpty(bean.tel)) {
            holder.tvTels.setText(bean.tel);
        } else {
            holder.tvTels.setText("");
        }
    }


    private void onRootClick(View view) {
        // Taps before setOnClickListener, or after it is given null, are ignored.
        if (clickListener != null) {
            clickListener.onClick();
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Payloads are ignored, so every bind redraws the whole row; holders of other classes are
        // skipped.
        if (holder instanceof ConfirmOrderTelsMainHolder) {
            bindTel((ConfirmOrderTelsMainHolder) holder, position);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        RecyclerView.ViewHolder holder = null;
        // Only type 59 builds a holder; for example, type 60 falls through and the method returns
        // null.
        switch (itemType) {
            case TYPE_TELS:
                View viewMsgMain = LayoutInflater.from(parent.getContext()).inflate(R.layout.include_bargains_order_tels, parent, false);
                ViewGroup.LayoutParams layoutParams = viewMsgMain.getLayoutParams();
                // Let the item span the whole row in a staggered grid
                if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                    StaggeredGridLayoutManager.LayoutParams layoutParam = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                    StaggeredGridLayoutManager.LayoutParams lp = layoutParam;
                    lp.setFullSpan(true);
                    // Setting the params back on the view makes it pick up the full-span change.
                    viewMsgMain.setLayoutParams(lp);

                }
                holder = new ConfirmOrderTelsMainHolder(viewMsgMain);
                break;
        }
        return holder;
    }

    public void setOnClickListener(OnTelClickListener onTelClickListener) {
        this.clickListener = onTelClickListener;
    }

    /**
     * Holds the row's views; ButterKnife.bind fills all four fields through the generated binding
     * class, so each of these ids must exist in the inflated layout.
     */
    static class ConfirmOrderTelsMainHolder extends RecyclerView.ViewHolder {

        @BindView(com.comm.ui.R.id.rl_root)
        RelativeLayout rlRoot;
        @BindView(R.id.tv_tels)
        TextView tvTels;
        @BindView(R.id.iv_bind)
        ImageView ivBind;
        @BindView(R.id.tv_bind)
        TextView tvBind;

        ConfirmOrderTelsMainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row-tap callback; it carries no data, so the receiver has to know which number the row
     * showed.
     */
    public interface OnTelClickListener {
        void onClick();
    }
}
