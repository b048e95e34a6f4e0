/*
 * A RecyclerView row container that renders one HTML string as styled text. The constructor takes
 * the string from the wrapped container's data under key 0. Each bind parses it with
 * Html.fromHtml, using an HtmlImageGetter built for the target TextView. The row is inflated for
 * TYPE_CONTENT and spans all columns in a staggered grid.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.os.Build;
import android.text.Html;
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

public class BuyCouponContentContainer extends BaseHolderContainer<String> implements HolderBinding {
    public static final int TYPE_CONTENT = 1003;
    /**
     * Stays null when the wrapped data is empty.
     */
    private String content;

    public BuyCouponContentContainer(BaseHolderContainer v) {
        super(v.getData(), v.getItemViewType(), v.getIndex(), v.hasHeader(), v.getHeaderViewType(), v.hasFooter(), v.getFooterViewType());
        // Reads the entry under key 0, so only that one string is ever shown.
        if (v.getData().size() > 0) {
            content = (String) v.getData().get(0);
        }
    }

    /**
     * position is not used, so every row bound by this container shows the same content.
     */
    private void bindContent(BuyCouponContentHolder holder, final int position) {
        // The getter supplies drawables for img tags and is given both the TextView and the HTML
        // source.
        HtmlImageGetter htmlImageGetter = new HtmlImageGetter(holder.tvInfo, content);
        // From API 24 onward fromHtml takes a flags argument. FROM_HTML_MODE_LEGACY keeps the
        // block spacing of the older two-argument overload used below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.tvInfo.setText(Html.fromHtml(content,
                    Html.FROM_HTML_MODE_LEGACY, htmlImageGetter, null));
        } else {
            holder.tvInfo.setText(Html.fromHtml(content, htmlImageGetter, null));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Payloads are ignored, so each bind parses the HTML again.
        if (holder instanceof BuyCouponContentHolder) {
            bindContent((BuyCouponContentHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CONTENT: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.holder_buy_coupon_content, parent, false);
                // Under a StaggeredGridLayoutManager the row spans all columns; under other
                // managers its params stay as inflated.
                if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    layoutParams.setFullSpan(true);
                    view.setLayoutParams(layoutParams);
                }
                return new BuyCouponContentHolder(view);
            }
            default:
                // Unknown view types get no holder.
                return null;
        }
    }

    static class BuyCouponContentHolder extends RecyclerView.ViewHolder {
        @BindView(com.comm.video.R.id.tv_info)
        TextView tvInfo;

        public BuyCouponContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
