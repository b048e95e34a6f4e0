/*
 * Renders a share section in a grouped list: a header row and a row of four share icons.
 * onCreateHolder inflates the header for TYPE_HEAD and the share row for any other type, making
 * both span every grid column. onBindHolder dispatches on holder class; only the share row is
 * bound, with each icon's click handler calling one method of the listener set through
 * setOnShareClickListener.
 */
package com.pelviza.module.shop.product.ui.holder;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.base.ui.adapter.BaseGroupAdapter;
import com.pelviza.base.ui.adapter.ItemBinder;
import com.pelviza.daldara.R;

public class ShareOrderHolderContainer extends BaseGroupAdapter<Object> implements ItemBinder {
    /**
     * Only TYPE_HEAD is compared in onCreateHolder; every other value yields the share row.
     */
    public static final int TYPE_HEAD = 66;
    public static final int TYPE_MAIN = 67;
    public static final int TYPE_SHARE = 68;

    static class ShareOrderHeadHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_invite)
        TextView tvPaySuccess;

        public ShareOrderHeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ShareOrderMainHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container_share)
        LinearLayout containerSharePaySuccess;
        @BindView(R.id.iv_wechat)
        ImageView ivShareWechat;
        @BindView(R.id.iv_wecircle)
        ImageView ivShareWecircle;
        @BindView(R.id.iv_wecollect)
        ImageView ivShareWecollect;
        @BindView(R.id.iv_sina)
        ImageView ivShareSina;

        public ShareOrderMainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Reuses the parent adapter's data, view type, index and header and footer settings.
     */
    public ShareOrderHolderContainer(BaseGroupAdapter adapter) {
        super(adapter.getData(), adapter.getItemViewType(), adapter.getIndex(), adapter.hasHeader(),
                adapter.getHeaderViewType(), adapter.hasFooter(), adapter.getFooterViewType());
    }

    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }

    /**
     * Read when an icon is tapped; if no listener has been set by then, the tap throws
     * NullPointerException.
     */
    private OnShareClickListener onShareClickListener;


    /**
     * The handlers read the listener field when tapped, so a listener set after binding is still
     * used.
     */
    private void bindMainItem(ShareOrderMainHolder holder, final int position) {
        holder.ivShareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShareClickListener.onWechatShare();
            }
        });
        holder.ivShareSina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShareClickListener.onSinaShare();
            }
        });
        holder.ivShareWecircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShareClickListener.onWecircleShare();
            }
        });
        holder.ivShareWecollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShareClickListener.onWecollectShare();
            }
        });

    }

    /**
     * The header keeps the text and look it was inflated with.
     */
    private void bindHead(ShareOrderHeadHolder holder) {

    }


    @Override
    public void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShareOrderHeadHolder) {
            bindHead((ShareOrderHeadHolder) holder);
        } else if (holder instanceof ShareOrderMainHolder) {
            // With a header present the position is shifted down by one before bindMainItem
            // receives it.
            if (hasHeader()) {
                bindMainItem((ShareOrderMainHolder) holder, position - 1);
            } else {
                bindMainItem((ShareOrderMainHolder) holder, position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Stays null when the inflated view's params are not
        // StaggeredGridLayoutManager.LayoutParams.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_HEAD) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_product_share_head, parent, false);
            // Full span makes the row cross all grid columns.
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                params.setFullSpan(true);
                view.setLayoutParams(params);
                holder = new ShareOrderHeadHolder(view);
            }
        } else {
            // Both the share row and the header take the full span.
            final View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_product_share_item, parent, false);
            if (view1.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view1.getLayoutParams();
                params.setFullSpan(true);
                view1.setLayoutParams(params);
                holder = new ShareOrderMainHolder(view1);
            }
        }
        return holder;
    }

    /**
     * One callback per share icon, each invoked from that icon's click handler.
     */
    public interface OnShareClickListener {
        void onWechatShare();

        void onSinaShare();

        void onWecircleShare();

        void onWecollectShare();

    }
}
