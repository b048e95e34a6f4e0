/*
 * Renders HTML explanation text for the coupon details list, reading strings from a SparseArray
 * shared with the container it wraps. onCreateViewHolder inflates a full-width card only for
 * EXPLAIN_VIEW_TYPE. onBindViewHolder converts the string at the given position from HTML into
 * styled text for that card's TextView, fetching embedded images through an HtmlImageGetter tied
 * to the same view.
 */
package com.pelviza.module.me.coupon.ui.holder;

import android.os.Build;
import android.text.Html;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.daldara.R;
import com.pelviza.library.others.HtmlImageGetter;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

public class CouponDetailsExplainContainer extends BaseHolderContainer<String> implements HolderBinding {
    public static final int EXPLAIN_VIEW_TYPE = 1108;

    private SparseArray<String> texts;

    public CouponDetailsExplainContainer(BaseHolderContainer container) {
        super(container.getData(), container.getItemViewType(), container.getIndex(), container.hasHeader(),
                container.getHeaderViewType(), container.hasFooter(), container.getFooterViewType());
        texts = container.getData();
    }

    private void bindExplain(CouponDetailsExplainHolder holder, int position) {
        String text = texts.get(position);
        // A new image getter is made on every bind, holding this view and this text; Html.fromHtml
        // calls it for each img tag it meets.
        HtmlImageGetter imageGetter = new HtmlImageGetter(holder.tvInfo, text);
        // From API 24 on, the flag-taking overload is used with flags 0, the legacy mode, while
        // older releases only have the form without flags; the null tag handler means unknown tags
        // get no special handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.tvInfo.setText(Html.fromHtml(text, 0, imageGetter, null));
        } else {
            holder.tvInfo.setText(Html.fromHtml(text, imageGetter, null));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof CouponDetailsExplainHolder) {
            bindExplain((CouponDetailsExplainHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EXPLAIN_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_coupon_details_explain, parent, false);
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                layoutParams.setFullSpan(true);
                view.setLayoutParams(layoutParams);
            }
            return new CouponDetailsExplainHolder(view);
        }
        // Other view types get null, so the caller must route only EXPLAIN_VIEW_TYPE here.
        return null;
    }

    static class CouponDetailsExplainHolder extends RecyclerView.ViewHolder {
        @BindView(com.comm.video.R.id.tv_info)
        TextView tvInfo;

        public CouponDetailsExplainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
