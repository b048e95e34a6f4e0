/*
 * Shows one tips section, made of a title, a header image and HTML content, in a full-width row.
 * The constructor takes the first data element as the HTML and stores the title. onBindViewHolder
 * sets the title and image, then waits for the content view's global layout before converting the
 * HTML. A container-wide flag lets that conversion happen only once, and the HtmlImageGetter made
 * on that first pass is kept until releaseImageGetter frees its bitmaps.
 */
package com.pelviza.module.shop.product.ui.holder;

import android.os.Build;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.base.ui.adapter.ItemBinder;
import com.pelviza.base.ui.adapter.BaseGroupAdapter;
import com.pelviza.daldara.R;
import com.pelviza.library.others.HtmlImageGetter;

public class ProductTipsHolderContainer extends BaseGroupAdapter<String> implements ItemBinder {
    public final static int TYPE_TIPS = 43;
    public final static int TYPE_TIPS_EXTRA_B = 44;
    public final static int TYPE_TIPS_EXTRA_C = 45;

    /**
     * First element of the adapter's data; stays null when the data is empty.
     */
    private String tipsHtml;
    private String tipsTitle;

    /**
     * Created lazily on the first layout pass, tied to the content view that is bound at that
     * time.
     */
    private HtmlImageGetter imageGetter;

    //是否需要重绘html
    private boolean needsHtmlRender = true;

    public ProductTipsHolderContainer(BaseGroupAdapter adapter, String tipsTitle) {
        super(adapter.getData(), adapter.getItemViewType(), adapter.getIndex(), adapter.hasHeader(), adapter.getHeaderViewType(), adapter.hasFooter(), adapter.getFooterViewType());
        if (adapter.getData().size() > 0) {
            this.tipsHtml = (String) adapter.getData().get(0);
        }
        this.tipsTitle = tipsTitle;
    }

    // 释放资源
    public void releaseImageGetter() {
        // Does nothing when no layout pass has run yet, because the getter is created only inside
        // the layout listener.
        if (imageGetter != null) imageGetter.releaseBitmaps();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ProductTipsRecyclerHolder tipsHolder = (ProductTipsRecyclerHolder) holder;
        // The title picks the header treatment. "商品详情" shows the image and centres the content,
        // while "营业时间" and "使用说明" each set their own drawable. Any other title leaves the image as
        // inflated.
        if ("商品详情".equals(tipsTitle)) {
            tipsHolder.ivProductHolder.setVisibility(View.VISIBLE);
            tipsHolder.tvContentTips.setGravity(Gravity.CENTER_HORIZONTAL);
        } else if ("营业时间".equals(tipsTitle)) {
            tipsHolder.ivProductHolder.setImageResource(R.drawable.product_shop_time_header);
        } else if ("使用说明".equals(tipsTitle)) {
            tipsHolder.ivProductHolder.setImageResource(R.drawable.product_tip_head);
        }
        tipsHolder.tvNameTips.setText(tipsTitle);
        // The HTML is converted inside this listener, so it happens only after the content view
        // has been laid out.
        tipsHolder.tvContentTips.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                // The flag is cleared before rendering, so later layout passes, and later binds on
                // other holders, skip the conversion. The flag belongs to the container, not to
                // the holder.
                if (needsHtmlRender) {
                    needsHtmlRender = false;
                    if (imageGetter == null) {
                        imageGetter = new HtmlImageGetter(tipsHolder.tvContentTips, tipsHtml);
                    }
                    // On Android N and newer the overload taking flags is used with legacy mode.
                    // Older versions fall back to the overload without flags, which the
                    // deprecation suppression covers.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tipsHolder.tvContentTips.setText(Html.fromHtml(tipsHtml, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
                    } else {
                        tipsHolder.tvContentTips.setText(Html.fromHtml(tipsHtml, imageGetter, null));
                    }
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_product_tips, parent, false);
        RecyclerView.ViewHolder viewHolder = null;
        if (v.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) v.getLayoutParams();
            params.setFullSpan(true);
            v.setLayoutParams(params);
            viewHolder = new ProductTipsRecyclerHolder(v);
        }
        return viewHolder;
    }

    static class ProductTipsRecyclerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvNameTips;
        @BindView(R.id.tv_content)
        TextView tvContentTips;
        @BindView(R.id.iv_product_holder)
        ImageView ivProductHolder;

        public ProductTipsRecyclerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
