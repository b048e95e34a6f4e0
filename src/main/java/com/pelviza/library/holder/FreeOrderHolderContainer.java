/*
 * Supplies the row views for the list of coupon deadlines shown in CouponExpireDialog.
 * onCreateViewHolder inflates a row for TYPE_ITEM, and onBindViewHolder fills that row with a
 * fixed local image and the string stored at its position in the SparseArray taken from the
 * builder.
 */
package com.pelviza.library.holder;

import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.ui.adapter.BaseGroupAdapter;
import com.pelviza.base.ui.adapter.ItemBinder;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

public class FreeOrderHolderContainer extends BaseGroupAdapter<String> implements ItemBinder {
    public static final int TYPE_HEADER = 49;
    public static final int TYPE_ITEM = 50;
    public static final int TYPE_FOOTER = 51;

    /**
     * 列表数据
     */
    private SparseArray<String> data;

    /**
     * Passes the builder's data, view types, index and header and footer settings to the
     * superclass, and keeps the data array for bindHolder.
     */
    public FreeOrderHolderContainer(BaseGroupAdapter builder) {
        super(builder.getData(), builder.getItemViewType(), builder.getIndex(), builder.hasHeader(),
                builder.getHeaderViewType(), builder.hasFooter(), builder.getFooterViewType());
        this.data = builder.getData();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FreeOrderRecyclerHolder) {
            bindHolder((FreeOrderRecyclerHolder) holder, position);
        }
    }

    private void bindHolder(FreeOrderRecyclerHolder holder, int position) {
        ViewUtils.loadImage("res://" + RtApplication.getContext().getPackageName() + "/" + R.drawable.free_order_item, holder.sdvItem);
        // The lookup uses the position as the SparseArray key; a position with no entry yields
        // null text.
        holder.tvItem.setText(data.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Only TYPE_ITEM gets a holder; any other view type, including TYPE_HEADER and
        // TYPE_FOOTER, returns null.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_library_coupon_exprie, parent, false);
            holder = new FreeOrderRecyclerHolder(view);
        }
        return holder;
    }


    /**
     * Row holder whose image and text fields are bound by ButterKnife.bind in its constructor.
     */
    static class FreeOrderRecyclerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_item)
        SimpleDraweeView sdvItem;
        @BindView(R.id.tv_item)
        TextView tvItem;

        public FreeOrderRecyclerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
