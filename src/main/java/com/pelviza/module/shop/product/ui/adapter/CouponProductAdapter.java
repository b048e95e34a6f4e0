/*
 * Lists the products a coupon can be used on; each row shows the first product image, the title
 * and a struck-through reference price. Rows are created in onCreateItemViewHolder and filled in
 * onBindViewHolder from the base class's dataList. A row's use button opens the product detail
 * screen with the product, its alias and the coupon code given at construction, then finishes the
 * activity passed in.
 */
package com.pelviza.module.shop.product.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.ImageBean;
import com.pelviza.base.model.bean.ProductBean;
import com.pelviza.base.ui.adapter.BaseListAdapter;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.module.shop.product.ui.activity.ProductDetailActivity;

import java.util.List;

public class CouponProductAdapter extends BaseListAdapter<ProductBean> {

    /**
     * The activity to close once a product is picked; the coupon code is passed to the detail
     * screen unchanged.
     */
    private Activity activity;
    private String couponCode;

    public CouponProductAdapter(List<ProductBean> dataList, RecyclerView recyclerView, Activity activity, String couponCode) {
        super(dataList, recyclerView, false);
        this.activity = activity;
        this.couponCode = couponCode;
    }

    @Override protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_coupon, parent, false);

        return new ViewHolder(contentView);
    }

    @Override protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of other types are left untouched, and a null product leaves the row as it was.
        if (holder instanceof ViewHolder) {
            final ProductBean product = dataList.get(position);
            if (product != null) {
                ViewHolder viewHolder = (ViewHolder) holder;
                List<ImageBean> images = product.images;
                // Only the first image is shown, resized to 80 by 80 dp. With no images, the view
                // keeps whatever it showed before.
                if (images != null && images.size() > 0) {
                    ViewUtils.loadImageResized(images.get(0).url, viewHolder.sdvAvatarCouponProduct
                            , ViewUtils.dpToPx(80), ViewUtils.dpToPx(80));
                }
                viewHolder.tvTitleCouponProduct.setText(product.title);
                // setFlags replaces all paint flags with strike-through alone, which drops
                // anti-aliasing, so the next line must turn it back on. Swapping the two lines
                // would leave the text unsmoothed.
                viewHolder.tvRevPriceCouponProduct.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.tvRevPriceCouponProduct.getPaint().setAntiAlias(true);
                viewHolder.tvRevPriceCouponProduct.setText("拼单价" + product.ref_price.display);
                // A new listener is set on every bind and replaces the one from the row's previous
                // product, so a click always uses the product now shown.
                viewHolder.btnUseCouponProduct.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {

                        Intent productDetailIntent = new Intent(RtApplication.getContext(), ProductDetailActivity.class);
                        // The new-task flag is needed because the start goes through the
                        // application context rather than an activity.
                        productDetailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        productDetailIntent.putExtra("alias", product.alias);
                        // The whole product goes in as an extra, so ProductBean must be Parcelable
                        // or Serializable for putExtra to accept it.
                        productDetailIntent.putExtra("couponData", product);
                        productDetailIntent.putExtra("couponCode", couponCode);
                        RtApplication.getContext().startActivity(productDetailIntent);
                        // Finishes the given activity right after starting the detail screen,
                        // which removes the list from the back stack.
                        activity.finish();

                    }
                });

            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_avatar_coupon_product)
        SimpleDraweeView sdvAvatarCouponProduct;
        @BindView(R.id.tv_title_coupon_product)
        TextView tvTitleCouponProduct;
        @BindView(R.id.tv_rev_price_coupon_product)
        TextView tvRevPriceCouponProduct;
        @BindView(R.id.btn_use_coupon_product)
        Button btnUseCouponProduct;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
