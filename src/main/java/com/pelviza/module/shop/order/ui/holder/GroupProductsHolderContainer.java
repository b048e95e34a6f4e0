/*
 * A RecyclerView adapter that shows group-buy products. It takes its data, view types and header
 * and footer settings from another BaseGroupAdapter. onCreateViewHolder inflates either a head
 * layout or a product-row layout. onBindViewHolder turns the adapter position into a data index
 * and fills the row from the matching ProductBean. Tapping a row opens ProductDetailActivity for
 * that product's alias.
 */
package com.pelviza.module.shop.order.ui.holder;

import com.pelviza.library.utils.ViewUtils;
import android.content.Intent;
import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.ProductBean;
import com.pelviza.base.ui.adapter.BaseGroupAdapter;
import com.pelviza.base.ui.adapter.ItemBinder;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.DisplayUtils;
import com.pelviza.module.shop.product.ui.activity.ProductDetailActivity;

public class GroupProductsHolderContainer extends BaseGroupAdapter<ProductBean> implements ItemBinder {

    /**
     * onCreateViewHolder tests only TYPE_HEAD, so any other view type, TYPE_FOOT included, gets
     * the product-row layout.
     */
    public static final int TYPE_HEAD = 25;
    public static final int TYPE_ITEM = 26;
    public static final int TYPE_FOOT = 27;

    /**
     * Keyed by data index. It is assigned only when the source adapter has at least one item, so
     * with an empty source it stays null.
     */
    private SparseArray<ProductBean> products;

    public GroupProductsHolderContainer(BaseGroupAdapter dataAdapter) {
        // Every layout setting is copied through, so this adapter reports the same data, types and
        // header and footer presence as the source.
        super(dataAdapter.getData(), dataAdapter.getItemViewType(), dataAdapter.getIndex(), dataAdapter.hasHeader(),
                dataAdapter.getHeaderViewType(), dataAdapter.hasFooter(), dataAdapter.getFooterViewType());

        if (dataAdapter.getData().size() > 0) {
            this.products = dataAdapter.getData();
        }
    }

    private void bindHeadHolder(GroupProductsHeadHolder holder, final int position) {
    }

    private void bindProductHolder(GroupProductsMainHolder holder, final int position) {
        // position is already a data index, because onBindViewHolder has removed the header
        // offset.
        final ProductBean bean = products.get(position);

        // The cover is requested at a 50dp square size, converted to pixels.
        ViewUtils.loadImageResized(bean.cover, holder.ivAvatarGroupProduct, DisplayUtils.dpToPx
                (50), ViewUtils.dpToPx(50));
        holder.tvGroupProduct.setText(bean.title);
        holder.tvPriceGroupProduct.setText(bean.group_price.display);

        holder.tvRevGroupProduct.setText(bean.ref_price.display);
        // setFlags replaces the whole flag set rather than adding one flag, which clears
        // anti-aliasing, so the next call turns it back on.
        holder.tvRevGroupProduct.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//TextView
        // 添加删除线
        holder.tvRevGroupProduct.getPaint().setAntiAlias(true);//抗锯齿

        // For example, groups_count 12 gives "已团12单".
        holder.tvCountGroupProduct.setText("已团" + bean.groups_count + "单");

        holder.tvSizeGroupProduct.setText(bean.group_size + "人团");

        // The listener captures the bean bound now, so a tap opens the product this row showed
        // when it was bound.
        holder.containerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RtApplication.getContext(), ProductDetailActivity
                        .class);
                // The activity is started from the application context, not from an Activity, and
                // Android requires NEW_TASK for that.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("alias", bean.alias);
                RtApplication.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GroupProductsHeadHolder) {
            bindHeadHolder((GroupProductsHeadHolder) holder, position);
        } else if (holder instanceof GroupProductsMainHolder) {
            // 有头部时数据下标要减去头部所占的位置
            if (this.hasHeader()) {
                // With a header, adapter position 3 maps to data index 2.
                bindProductHolder((GroupProductsMainHolder) holder, position - 1);
            } else {
                bindProductHolder((GroupProductsMainHolder) holder, position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder groupHolder;

        if (viewType == TYPE_HEAD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .holder_order_group_products_head, parent, false);
            // Only a StaggeredGridLayoutManager parent yields these layout params; setFullSpan
            // then stretches the row across every column. Under any other layout manager this
            // branch returns null.
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager
                        .LayoutParams) view.getLayoutParams();
                layoutParams.setFullSpan(true);
                view.setLayoutParams(layoutParams);
                groupHolder = new GroupProductsHeadHolder(view);
            } else {
                groupHolder = null;
            }
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .holder_order_group_products_item, parent, false);
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager
                        .LayoutParams) view.getLayoutParams();
                layoutParams.setFullSpan(true);
                view.setLayoutParams(layoutParams);
                groupHolder = new GroupProductsMainHolder(view);
            } else {
                groupHolder = null;
            }
        }
        return groupHolder;
    }

    /**
     * Has no bound views, which matches the empty bindHeadHolder.
     */
    static class GroupProductsHeadHolder extends RecyclerView.ViewHolder {

        public GroupProductsHeadHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * ButterKnife.bind fills these fields through the generated _ViewBinding class, so they must
     * not be private.
     */
    static class GroupProductsMainHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container_item)
        LinearLayout containerItem;
        @BindView(R.id.sdv_avatar)
        SimpleDraweeView ivAvatarGroupProduct;
        @BindView(R.id.tv_name)
        TextView tvGroupProduct;
        @BindView(R.id.tv_group_price)
        TextView tvPriceGroupProduct;
        @BindView(R.id.tv_origin_price)
        TextView tvRevGroupProduct;
        @BindView(R.id.tv_group_size)
        TextView tvSizeGroupProduct;
        @BindView(R.id.tv_order_count)
        TextView tvCountGroupProduct;

        public GroupProductsMainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
