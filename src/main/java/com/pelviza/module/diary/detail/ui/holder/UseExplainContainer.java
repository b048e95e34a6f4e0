/*
 * Renders HTML explanation strings as RecyclerView items that take the full width of a staggered
 * grid. The constructor copies the row settings of an existing container and reads its data as a
 * SparseArray of strings keyed by adapter position. onCreateViewHolder inflates the explanation
 * layout only for VIEW_TYPE_EXPLAIN and wraps it in UseExplainHolder. onBindViewHolder then looks
 * up the string for the bound position and parses it into the holder's TextView, resolving images
 * through HtmlImageGetter.
 */
package com.pelviza.module.diary.detail.ui.holder;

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

/**
 * Shows the HTML usage explanation of a coupon as a full-span list item.
 */
public class UseExplainContainer extends BaseHolderContainer<String> implements HolderBinding {
    /**
     * The only view type onCreateViewHolder builds a holder for; any other value gets null.
     */
    public static final int VIEW_TYPE_EXPLAIN = 1118;

    /**
     * Keyed by adapter position, so bindHtml reads the string for exactly the row being bound.
     */
    private SparseArray<String> explains;

    public UseExplainContainer(BaseHolderContainer container) {
        super(container.getData(), container.getItemViewType(), container.getIndex(), container.hasHeader(), container.getHeaderViewType(), container.hasFooter(), container.getFooterViewType());
        this.explains = container.getData();
    }

    /**
     * On API 24 and later, the flag-taking fromHtml is called with FROM_HTML_MODE_LEGACY; older
     * platforms use the two-argument form. Both receive the image getter, which Html calls for
     * each img tag, and no tag handler.
     */
    private void bindHtml(UseExplainHolder holder, int position) {
        String html = explains.get(position);
        HtmlImageGetter imageGetter = new HtmlImageGetter(holder.tvInfo, html);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.tvInfo.setText(Html.fromHtml(html
                    , Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
        } else {
            holder.tvInfo.setText(Html.fromHtml(html, imageGetter, null));
        }

    }

    /**
     * Payloads are ignored, so a partial update re-parses the whole HTML string; holders of other
     * types are left untouched.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof UseExplainHolder) {
            bindHtml(((UseExplainHolder) holder), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EXPLAIN) {
            View root = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.holder_coupon_details_explain, parent, false);
            // Full span only applies under StaggeredGridLayoutManager. Under any other layout
            // manager the inflated params are kept as they are and the item still gets a holder.
            if (root.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) root.getLayoutParams();
                layoutParams.setFullSpan(true);
                root.setLayoutParams(layoutParams);
            }
            return new UseExplainHolder(root);
        }
        return null;
    }


    /**
     * The tv_info id bound here comes from com.comm.video.R, while the layout it is found in is
     * inflated from com.pelviza.daldara.R.
     */
    static class UseExplainHolder extends RecyclerView.ViewHolder {
        @BindView(com.comm.video.R.id.tv_info)
        TextView tvInfo;

        public UseExplainHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }
}
