/*
 * Shows one product's title, group price, reference price, group size and sold count in a single
 * full-width row. The constructor takes the first element of the given adapter's data as the
 * product. onBindViewHolder then writes its fields into the holder's text views and strikes
 * through the reference price.
 */
package com.pelviza.module.shop.product.ui.holder;

import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.base.model.bean.ProductBean;
import com.pelviza.base.ui.adapter.ItemBinder;
import com.pelviza.base.ui.adapter.BaseGroupAdapter;
import com.pelviza.daldara.R;

public class ProductInfoHolderContainer extends BaseGroupAdapter<ProductBean> implements ItemBinder {
    public final static int TYPE_PRODUCT_INFO = 40;
    public final static int TYPE_PRODUCT_EXTRA_B = 41;
    public final static int TYPE_PRODUCT_EXTRA_C = 42;

    /**
     * Set from the first data element only; later elements are not read by this container.
     */
    private ProductBean product;

    public ProductInfoHolderContainer(BaseGroupAdapter adapter) {
        super(adapter.getData(), adapter.getItemViewType(), adapter.getIndex(), adapter.hasHeader(), adapter.getHeaderViewType(), adapter.hasFooter(), adapter.getFooterViewType());
        if (adapter.getData().size() > 0) {
            this.product = (ProductBean) adapter.getData().get(0);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ProductInfoRecyclerHolder productHolder = (ProductInfoRecyclerHolder) holder;
        productHolder.titleProductDetail.setText(product.title);
        // Builds the sold-count label, so groups_count 12 gives 已团12单.
        String price_str = "已团" + product.groups_count + "单";
        productHolder.tvGroupCount.setText(price_str);
        productHolder.tvGroupPrice.setText(product.group_price.display);
        productHolder.tvRevPrice.setText(product.ref_price.display);
        // setFlags replaces every paint flag with strike-through alone, so anti-aliasing has to be
        // switched back on in the next step.
        productHolder.tvRevPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线并加清晰
        productHolder.tvRevPrice.getPaint().setAntiAlias(true);//抗锯齿
        // group_size 3 gives the label 3人团.
        String size_str = product.group_size + "人团";
        productHolder.tvGroupSize.setText(size_str);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_product_info, parent, false);
        RecyclerView.ViewHolder viewHolder = null;
        // Full span stretches the row across all columns of the staggered grid. A holder is
        // returned only when the view has those params.
        if (v.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) v.getLayoutParams();
            params.setFullSpan(true);
            v.setLayoutParams(params);
            viewHolder = new ProductInfoRecyclerHolder(v);
        }
        return viewHolder;
    }

    /**
     * The title field is bound through io.rong.imkit.R while the other four use the app's R, which
     * matches the lookups in its binding class.
     */
    static class ProductInfoRecyclerHolder extends RecyclerView.ViewHolder {
        @BindView(io.rong.imkit.R.id.tv_title)
        TextView titleProductDetail;
        @BindView(R.id.tv_group_price)
        TextView tvGroupPrice;
        @BindView(R.id.tv_origin_price)
        TextView tvRevPrice;
        @BindView(R.id.tv_group_size)
        TextView tvGroupSize;
        @BindView(R.id.tv_order_count)
        TextView tvGroupCount;

        public ProductInfoRecyclerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
