/*
 * Adapter section that shows one full-width row with a product's cover, title, group size, order
 * count, the price of the chosen standard, the group discount and the standard name. The
 * constructor copies the section settings of an existing BaseGroupAdapter and takes the item at
 * key 0 of its data as the group; the product is passed in separately. onCreateViewHolder builds
 * the row and onBindViewHolder fills it through bindMainHolder. That method also records the
 * chosen standard's amount, prices and per-user limit for the getters.
 */
package com.pelviza.module.shop.product.ui.holder;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.base.model.bean.ProductBean;
import com.pelviza.base.model.bean.ProductGroupBean;
import com.pelviza.base.model.bean.ProductStandardBean;
import com.pelviza.base.ui.adapter.BaseGroupAdapter;
import com.pelviza.base.ui.adapter.ItemBinder;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

public class GroupDetailInfoHolderContainer extends BaseGroupAdapter<ProductGroupBean> implements ItemBinder {

    public static final int VIEW_TYPE_HEAD = 0x48;
    public static final int VIEW_TYPE_MAIN = 0x49;
    public static final int VIEW_TYPE_TIPS = 0x4a;

    /**
     * Item at key 0 of the source adapter's data. It stays null when that data is empty, and
     * bindMainHolder needs it to be non-null.
     */
    private ProductGroupBean groupBean;
    private ProductBean product;

    /**
     * These four values are set only by bindMainHolder when a standard matches; until then the
     * getters return null or 0.
     */
    private String price;
    private double groupPrice;
    private int userMaxAmount;
    private int amount;

    public int getUserMaxAmount() {
        return userMaxAmount;
    }

    public double getGroupPrice() {
        return groupPrice;
    }

    public String getPrice() {
        return price;
    }

    public int getAmount() {
        return amount;
    }

    public GroupDetailInfoHolderContainer(BaseGroupAdapter adapter, ProductBean product) {
        super(adapter.getData(), adapter.getItemViewType(), adapter.getIndex(), adapter.hasHeader(), adapter.getHeaderViewType(), adapter.hasFooter(), adapter.getFooterViewType());
        if (adapter.getData().size() > 0) {
            groupBean = (ProductGroupBean) adapter.getData().get(0);
        }
        this.product = product;
    }

    private void bindMainHolder(GroupDetailInfoMainHolder holder, int position) {
        ViewUtils.loadImageResized(product.cover,holder.ivAvatarGroupInfo, ViewUtils.dpToPx(80),ViewUtils.dpToPx(80));
        holder.tvTitleGroupInfo.setText(product.title);
        // A group_size of 3 shows as "3人团"; the order count is framed the same way around
        // groups_count.
        holder.tvSizeGroupInfo.setText(product.group_size + "人团");
        holder.tvOrderCountGroupInfo.setText("已团" + product.groups_count + "单");

        holder.tvStandard.setText("规格：" + groupBean.standard_name);

        // Picks the standard whose alias equals the first chosen alias. With no match, the price
        // text and the cached values keep whatever they held before.
        for (ProductStandardBean standard : groupBean.product.standards) {
            if (standard.alias.equals(groupBean.choose_standard.get(0))) {
                this.amount = standard.amount;
                this.price = standard.group_price.display;
                this.groupPrice = standard.group_price.amount;
                this.userMaxAmount = standard.user_max_amount;
                holder.tvPriceGroupInfo.setText(price);
                break;
            }
        }

        // The currency sign is stripped from the display string and the unit is appended, so a
        // display of "￥5.00" becomes "拼团省5.00元".
        holder.tvDiscountGroupInfo.setText("拼团省" + groupBean.discount.display.replaceAll("￥","") + "元");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GroupDetailInfoMainHolder) {
            bindMainHolder(((GroupDetailInfoMainHolder) holder),position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        RecyclerView.ViewHolder holder = null;
        if (viewType == VIEW_TYPE_MAIN) {
            layoutId = R.layout.holder_product_group_detail_info;
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            // Inflating with the parent gives the view the params of the parent's layout manager;
            // full span makes the row cover every column of a staggered grid. With any other
            // layout manager, or any other view type, no holder is made and null is returned.
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                layoutParams.setFullSpan(true);
                view.setLayoutParams(layoutParams);
                holder = new GroupDetailInfoHolderContainer.GroupDetailInfoMainHolder(view);
            }
        }
        return holder;
    }

    /**
     * Row holder; its fields are filled by the binding class when ButterKnife.bind runs in the
     * constructor.
     */
    static class GroupDetailInfoMainHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_avator)
        SimpleDraweeView ivAvatarGroupInfo;
        @BindView(io.rong.imkit.R.id.tv_title)
        TextView tvTitleGroupInfo;
        @BindView(R.id.tv_size)
        TextView tvSizeGroupInfo;
        @BindView(R.id.tv_order_count)
        TextView tvOrderCountGroupInfo;
        @BindView(R.id.tv_price)
        TextView tvPriceGroupInfo;
        @BindView(R.id.tv_discount)
        TextView tvDiscountGroupInfo;
        @BindView(R.id.tv_standard)
        TextView tvStandard;

        public GroupDetailInfoMainHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
