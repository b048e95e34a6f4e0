/*
 * Renders a shop description given as HTML, with images, into one full-width RecyclerView item.
 * The constructor copies the settings of an existing container and reads the HTML string stored
 * under key 0 of its SparseArray data. onCreateViewHolder inflates the item, and onBindViewHolder
 * passes that string to Html.fromHtml together with an HtmlImageGetter tied to the target
 * TextView.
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
 * 商家详情.
 */

public class ShopDetailsContainer extends BaseHolderContainer<String> implements HolderBinding {
    public final static int TYPE_SHOP_DETAILS = 1119;
    /**
     * Same SparseArray the wrapped container holds; only key 0 is read.
     */
    private SparseArray<String> infos;
    /**
     * HTML text shown in tvInfo. It is null when the data has no key 0.
     */
    private String info;

    public ShopDetailsContainer(BaseHolderContainer baseHolderContainer) {
        super(baseHolderContainer.getData(), baseHolderContainer.getItemViewType(), baseHolderContainer.getIndex(), baseHolderContainer.hasHeader(), baseHolderContainer.getHeaderViewType(), baseHolderContainer.hasFooter(), baseHolderContainer.getFooterViewType());
        this.infos = baseHolderContainer.getData();
        this.info = infos.get(0);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos, @NonNull List<Object> payloads) {
        // Holders of any other class are skipped, and so is a null holder.
        if (holder instanceof ShopDetailsHolder) {
            bindInfo((ShopDetailsHolder) holder, pos);
        }
    }

    /**
     * Shop details HTML.
     */
    private void bindInfo(final ShopDetailsHolder recyclerHolder, final int position) {
        //富文本图文混排
        Html.ImageGetter imgGetter = new HtmlImageGetter(recyclerHolder.tvInfo, info);
        // The overload that takes a mode flag exists only from API 24 (Android N). Older devices
        // use the three-argument form, which behaves like FROM_HTML_MODE_LEGACY.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            recyclerHolder.tvInfo.setText(Html.fromHtml(info, Html.FROM_HTML_MODE_LEGACY, imgGetter, null));
        } else {
            recyclerHolder.tvInfo.setText(Html.fromHtml(info, imgGetter, null));
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_coupon_shop_details, parent, false);
        // Returns a holder only for staggered-grid layout params, made full span so the HTML uses
        // the whole width. Otherwise it returns null.
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
            return new ShopDetailsHolder(view);
        }
        return null;
    }

    static class ShopDetailsHolder extends RecyclerView.ViewHolder {

        @BindView(com.comm.video.R.id.tv_info)
        TextView tvInfo;

        public ShopDetailsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
