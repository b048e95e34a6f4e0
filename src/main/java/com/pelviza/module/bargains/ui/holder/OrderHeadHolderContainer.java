/*
 * Supplies a full-width RecyclerView summary row showing a cover image, name, original price and a
 * shop line. The mode given to the constructor decides how the entry keyed by the adapter position
 * is read. MODE_ORDER casts it to OrderBean and MODE_PRODUCT to ProductBean, and any other mode
 * binds nothing. onCreateViewHolder builds the holder only for type 71.
 */
package com.pelviza.module.bargains.ui.holder;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.bargain.ProductBean;
import com.comm.ui.bean.order.OrderBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

public class OrderHeadHolderContainer extends BaseHolderContainer<Object>
        implements HolderBinding {

    /**
     * The only type onCreateViewHolder builds a holder for.
     */
    public static final int TYPE_PRODUCT_INFO = 71;
    /**
     * Mode values; the entries in items must match the mode, or the cast in the bind method throws
     * ClassCastException.
     */
    public static final int MODE_ORDER = 1;

    public static final int MODE_PRODUCT = 2;

    /**
     * Typed as Object so one container serves both order and product entries.
     */
    private SparseArray<Object> items;
    private int mode;

    public OrderHeadHolderContainer(BaseHolderContainer holderContainer, int type) {
        super(holderContainer.getData(), holderContainer.getItemViewType(), holderContainer.getIndex(), holderContainer.hasHeader(),
                holderContainer.getHeaderViewType(), holderContainer.hasFooter(), holderContainer.getFooterViewType());
        this.items = holderContainer.getData();
        this.mode = type;
    }

    private void bindOrder(OrderHeadMainHolder holder, int position) {
        OrderBean orderBean = (OrderBean) items.get(position);
        // Both bind methods request the same dpToPx(100) by dpToPx(100) size, so the two modes
        // render the cover alike.
        ViewUtils.loadImageResized(orderBean.cover,
                holder.sdvProductCover,
                ViewUtils.dpToPx(100),
                ViewUtils.dpToPx(100));
        holder.tvProductName.setText(orderBean.title);
        holder.tvAddress.setText(orderBean.shopName);
        // Without a price group, the price view is left as it was.
        if (orderBean.priceGroup != null) {
            holder.tvOriginPrice.setText("原价： "
                    + orderBean.priceGroup.originPrice.display);
        }

    }

    private void bindProduct(OrderHeadMainHolder holder, int position) {
        // Product mode takes the cover from the first image only and fills the address line from
        // the product's shop address.
        ProductBean product = (ProductBean) items.get(position);
        // With no images there is no load, so the cover view keeps what it showed before.
        if (product.images != null && product.images.size() > 0) {
            ViewUtils.loadImageResized(product.images.get(0).url,
                    holder.sdvProductCover,
                    ViewUtils.dpToPx(100),
                    ViewUtils.dpToPx(100));
        }
        holder.tvProductName.setText(product.title);
        // Product data must carry priceGroup and shop here, because both are read without checks.
        holder.tvOriginPrice.setText("原价：  " + product.priceGroup.originPrice.display);
        holder.tvAddress.setText(product.shop.address);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof OrderHeadMainHolder) {
            // Example: mode 1 binds through bindOrder, mode 2 through bindProduct, and mode 3
            // leaves the row as it was inflated.
            if (mode == MODE_ORDER) {
                bindOrder((OrderHeadMainHolder) holder, position);
            } else if (mode == MODE_PRODUCT) {
                bindProduct((OrderHeadMainHolder) holder, position);
            }

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        RecyclerView.ViewHolder holder = null;
        switch (itemType) {
            // Type 71 inflates the product-info layout; other types return null.
            case TYPE_PRODUCT_INFO:
                View viewMsgMain = LayoutInflater.from(parent.getContext()).inflate(R.layout.include_bargains_order_product_info, parent, false);
                ViewGroup.LayoutParams layoutParams = viewMsgMain.getLayoutParams();
                // Let the item span the whole row in a staggered grid
                if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                    StaggeredGridLayoutManager.LayoutParams layoutParam = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                    StaggeredGridLayoutManager.LayoutParams lp = layoutParam;
                    lp.setFullSpan(true);
                    viewMsgMain.setLayoutParams(lp);
                }
                holder = new OrderHeadMainHolder(viewMsgMain);
                break;
        }
        return holder;
    }

    /**
     * Holder whose four views ButterKnife.bind fills through the generated binding class; the ids
     * come from two R classes and must all exist in the layout.
     */
    static class OrderHeadMainHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_product_cover)
        SimpleDraweeView sdvProductCover;
        @BindView(com.comm.video.R.id.tv_product_name)
        TextView tvProductName;
        @BindView(com.comm.video.R.id.tv_origin_price)
        TextView tvOriginPrice;
        @BindView(R.id.tv_address)
        TextView tvAddress;

        public OrderHeadMainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
