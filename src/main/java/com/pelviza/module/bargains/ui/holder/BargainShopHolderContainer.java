/*
 * Renders one shop card inside a RecyclerView section. The constructor copies the section settings
 * from another container and keeps the first data item as the shop. onCreateViewHolder inflates
 * the card for view type 14, and onBindViewHolder fills it with the cover, name, category and a
 * region, distance and price line. A tap on the card routes to the business detail screen with the
 * shop id. Every bound row shows the same shop, whatever its position.
 */
package com.pelviza.module.bargains.ui.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ui.bean.shop.ShopBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

public class BargainShopHolderContainer extends BaseHolderContainer<ShopBean> implements HolderBinding {

    private ShopBean shop;

    /**
     * Only this view type is inflated by onCreateViewHolder; any other type gets a null holder.
     */
    public static final int SHOP_VIEW_TYPE = 14;

    public BargainShopHolderContainer(BaseHolderContainer baseHolderContainer) {
        super(baseHolderContainer.getData(), baseHolderContainer.getItemViewType(), baseHolderContainer.getIndex(), baseHolderContainer.hasHeader(),
                baseHolderContainer.getHeaderViewType(), baseHolderContainer.hasFooter(), baseHolderContainer.getFooterViewType());

        // Only the first element is kept, so with empty data shop stays null.
        if (baseHolderContainer.getData().size() > 0) {
            this.shop = (ShopBean) baseHolderContainer.getData().get(0);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position,
        @NonNull List<Object> list) {
        // Holders of other classes are ignored, so this container fills only its own card.
        if (viewHolder instanceof BargainShopMainHolder) {
            bindShopItem((BargainShopMainHolder) viewHolder, position);
        }
    }

    private void bindShopItem(BargainShopMainHolder viewHolder, int position) {
        // Listener and description are set again on each bind because holders are recycled. For
        // example, position 3 gives the description "ShopItem3".
        viewHolder.containerItem.setOnClickListener(this::onShopClick);
        viewHolder.containerItem.setContentDescription("ShopItem" + position);

        // The cover is requested at 90 by 90 dp, converted to pixels for the current screen.
        ViewUtils.loadImageResized(shop.cover, viewHolder.sdvCover, ViewUtils.dpToPx(90),
            ViewUtils.dpToPx(90));

        viewHolder.tvTitle.setText(shop.name);
        viewHolder.tvCategory.setText(shop.category);
        // Example: region "A", distance "1km" and price 50 give "A  | 1km       人均 50". Any null
        // part prints as "null" through string concatenation.
        viewHolder.tvInfo.setText(shop.region + "  | " + shop.distance + "       人均 " + shop.price);
    }

    private void onShopClick(View view) {
        // The id comes from the container's shop field, not from the tapped row, and is passed as
        // the extra "shopId".
        ARouter.getInstance().build("/Index/BusinessDetailActivity")
            .withString("shopId", shop.id)
            .navigation();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == SHOP_VIEW_TYPE) {
            View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.holder_bargains_detail_shop, viewGroup, false);
            // In a staggered grid the card is made full-span so it covers the whole row width.
            // With other layout managers the params are left as inflated.
            if (itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) itemView
                    .getLayoutParams();
                layoutParams.setFullSpan(true);
                itemView.setLayoutParams(layoutParams);
            }
            return new BargainShopMainHolder(itemView);
        }
        return null;
    }

    /**
     * Holds the card's views. ButterKnife.bind in the constructor fills the annotated fields
     * through the matching _ViewBinding class, so the ids here must agree with the ids used there.
     */
    static class BargainShopMainHolder extends RecyclerView.ViewHolder {

        @BindView(com.comm.ui.R.id.sdv_cover)
        SimpleDraweeView sdvCover;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(com.comm.video.R.id.tv_category)
        TextView tvCategory;
        @BindView(com.comm.video.R.id.tv_info)
        TextView tvInfo;
        @BindView(com.comm.ui.R.id.container_item)
        RelativeLayout containerItem;


        public BargainShopMainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
