/*
 * Adapter section that renders a group's HTML introduction, including images, into one full-width
 * text view. The constructor copies an existing BaseGroupAdapter's section settings and takes the
 * item at key 0 of its data as the group. onCreateViewHolder builds the row only for
 * VIEW_TYPE_MAIN. Binding hands the HTML rendering to a layout listener, and all binds share one
 * image getter.
 */
package com.pelviza.module.shop.product.ui.holder;

import android.os.Build;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.base.model.bean.ProductGroupBean;
import com.pelviza.base.ui.adapter.BaseGroupAdapter;
import com.pelviza.base.ui.adapter.ItemBinder;
import com.pelviza.daldara.R;
import com.pelviza.library.others.HtmlImageGetter;

public class GroupDetailTipsHolderContainer extends BaseGroupAdapter<ProductGroupBean> implements ItemBinder {

    /**
     * Created on the first rendering, with the text view and introduction current at that time.
     * Every later rendering reuses it, also for other holders.
     */
    private HtmlImageGetter imageGetter;
    public static final int VIEW_TYPE_HEAD = 0x4b;
    public static final int VIEW_TYPE_MAIN = 0x4c;
    public static final int VIEW_TYPE_FOOTER = 0x4d;
    private ProductGroupBean groupBean;

    public GroupDetailTipsHolderContainer(BaseGroupAdapter adapter) {
        super(adapter.getData(), adapter.getItemViewType(), adapter.getIndex(), adapter.hasHeader(), adapter.getHeaderViewType(), adapter.hasFooter(), adapter.getFooterViewType());
        if (adapter.getData().size() > 0) {
            groupBean = (ProductGroupBean) adapter.getData().get(0);
        }
    }

    private void bindMainHolder(final GroupDetailTipsMainHolder holder, int position) {
        // the HTML is rendered only once, after the first layout pass of the text view
        holder.tvIntroduction.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean firstLayout = true;

            @Override
            public void onGlobalLayout() {
                // The flag belongs to this listener instance, so a rebind of the same holder
                // renders again through its new listener.
                if (firstLayout) {
                    firstLayout = false;
                    if (imageGetter == null) {
                        imageGetter = new HtmlImageGetter(holder.tvIntroduction, groupBean.introduction);
                    }
                    // From API 24 (N) the overload with flags is used, where 0 means legacy mode;
                    // older versions have only the overload without flags.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        holder.tvIntroduction.setText(Html.fromHtml(groupBean.introduction, 0, imageGetter, null));
                    } else {
                        holder.tvIntroduction.setText(Html.fromHtml(groupBean.introduction, imageGetter, null));
                    }
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GroupDetailTipsMainHolder) {
            bindMainHolder(((GroupDetailTipsMainHolder) holder),position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        RecyclerView.ViewHolder holder = null;
        if (viewType == VIEW_TYPE_MAIN) {
            layoutId = R.layout.holder_product_group_detail_tips;
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            // Only a parent using a staggered grid supplies these params; otherwise null is
            // returned. Full span stretches the row over all columns.
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                layoutParams.setFullSpan(true);
                view.setLayoutParams(layoutParams);
                holder = new GroupDetailTipsHolderContainer.GroupDetailTipsMainHolder(view);
            }
        }
        return holder;
    }

    /**
     * Holder for the tips row; tvIntroduction is filled by ButterKnife.bind in the constructor.
     */
    static class GroupDetailTipsMainHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_introduction_group_info)
        TextView tvIntroduction;

        public GroupDetailTipsMainHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
