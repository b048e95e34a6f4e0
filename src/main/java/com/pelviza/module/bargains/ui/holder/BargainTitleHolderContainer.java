/*
 * Renders a section title row whose "more" icon and text depend on a mode. The mode can hide them,
 * show a "more" link to the shop's subject results, or show a business-licence link. The first
 * data item becomes the title, and the two-argument constructor also sets the mode. setShop
 * supplies the shop that both links read. Without a shop the links do nothing, and credential mode
 * adds nothing unless the shop has credential set.
 */
package com.pelviza.module.bargains.ui.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ui.bean.shop.ShopBean;
import com.comm.ui.data.router.UrlProvider;
import com.pelviza.daldara.R;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

public class BargainTitleHolderContainer extends BaseHolderContainer<String> implements HolderBinding {

    private ShopBean shop;
    private String title;
    public static final int TITLE_VIEW_TYPE = 4;
    /**
     * The mode defaults to MODE_HIDDEN, and only the two-argument constructor changes it. A value
     * other than the three constants matches no branch in bind, so the more views stay as
     * inflated.
     */
    private int mode = BargainTitleHolderContainer.MODE_HIDDEN;
    public static final int MODE_HIDDEN = 1;
    public static final int MODE_MORE = 2;
    public static final int MODE_CREDENTIAL = 3;

    /**
     * Leaves the mode hidden. The title is set only when the data is not empty; otherwise it stays
     * null.
     */
    public BargainTitleHolderContainer(BaseHolderContainer baseHolderContainer) {
        super(baseHolderContainer.getData(), baseHolderContainer.getItemViewType(), baseHolderContainer.getIndex(), baseHolderContainer.hasHeader(),
                baseHolderContainer.getHeaderViewType(), baseHolderContainer.hasFooter(), baseHolderContainer.getFooterViewType());


        if (baseHolderContainer.getData().size() > 0) {
            this.title = (String) baseHolderContainer.getData().get(0);
        }

    }

    /**
     * type is stored as the mode without being checked against the constants.
     */
    public BargainTitleHolderContainer(BaseHolderContainer baseHolderContainer, int type) {
        super(baseHolderContainer.getData(), baseHolderContainer.getItemViewType(), baseHolderContainer.getIndex(),
            baseHolderContainer.hasHeader(), baseHolderContainer.getHeaderViewType(), baseHolderContainer.hasFooter(),
            baseHolderContainer.getFooterViewType());


        if (baseHolderContainer.getData().size() > 0) {
            this.title = (String) baseHolderContainer.getData().get(0);
        }
        this.mode = type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position,
        @NonNull List<Object> list) {

        if (viewHolder instanceof BargainTitleMainHolder) {
            bindTitleItem((BargainTitleMainHolder) viewHolder, position);
        }
    }

    /**
     * Each branch sets visibility itself. When credential mode lacks a credentialed shop, no
     * branch runs and the more views keep their layout or earlier-bind state.
     */
    private void bindTitleItem(BargainTitleMainHolder viewHolder, int position) {
        viewHolder.tvTitle.setText(title);
        if (mode == MODE_HIDDEN) {
            viewHolder.ivMore.setVisibility(View.GONE);
            viewHolder.tvMore.setVisibility(View.GONE);
        } else if (mode == MODE_MORE) {
            viewHolder.ivMore.setVisibility(View.VISIBLE);
            viewHolder.tvMore.setVisibility(View.VISIBLE);

            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // shop is read at tap time, so calling setShop after binding still affects
                    // this link.
                    if (shop != null) {
                        ARouter.getInstance().build("/Index/SubjectResultActivity")
                            .withString("title", shop.name)
                            .withString("shop_id", shop.id)
                            .navigation();
                    }
                }
            };

            viewHolder.tvMore.setOnClickListener(onClickListener);
            viewHolder.ivMore.setOnClickListener(onClickListener);

            viewHolder.tvMore.setContentDescription("BargainTitleMore" + position);
        } else if (mode == MODE_CREDENTIAL && shop != null && shop.credential) {
            viewHolder.ivMore.setVisibility(View.VISIBLE);
            viewHolder.tvMore.setVisibility(View.VISIBLE);

            // This branch sets the more text; the MODE_MORE branch leaves it as the layout
            // provides it.
            viewHolder.tvMore.setText("营业资质许可");
            View.OnClickListener onClickListener = this::onCredentialClick;
            viewHolder.tvMore.setOnClickListener(onClickListener);
            viewHolder.ivMore.setOnClickListener(onClickListener);
        }


    }

    private void onCredentialClick(View view) {
        if (shop != null) {
            // Opens an in-app web page at the credential URL built from the shop id, titled the
            // same as the link text.
            ARouter.getInstance().build("/Comm/H5Activity")
                .withString("url", UrlProvider.INSTANCE.getShopCredentialUrl(shop.id))
                .withString("title", "营业资质许可")
                .navigation();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TITLE_VIEW_TYPE) {
            View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.holder_bargains_detail_title, viewGroup, false);
            if (itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) itemView
                    .getLayoutParams();
                layoutParams.setFullSpan(true);
                itemView.setLayoutParams(layoutParams);
            }
            return new BargainTitleMainHolder(itemView);
        }
        return null;
    }


    static class BargainTitleMainHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(com.comm.ui.R.id.iv_more)
        ImageView ivMore;
        @BindView(com.comm.ui.R.id.tv_more)
        TextView tvMore;

        public BargainTitleMainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Links read this shop at tap time. Credential mode also checks it at bind time, so the shop
     * must be set before binding for that branch to show.
     */
    public void setShop(ShopBean shop) {
        this.shop = shop;
    }
}
