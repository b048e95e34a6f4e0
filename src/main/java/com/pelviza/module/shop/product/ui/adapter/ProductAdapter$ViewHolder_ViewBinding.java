/*
 * Looks up each product-card view in an inflated item layout by its resource id and stores it in
 * the matching field of ProductAdapter.ViewHolder, and unbind later sets those fields back to
 * null. The constructor must run before any of the holder's view fields are read, and unbind can
 * succeed only once.
 */
package com.pelviza.module.shop.product.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class ProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductAdapter.ViewHolder target;

  @UiThread
  public ProductAdapter$ViewHolder_ViewBinding(ProductAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws unless source holds a view with this id and the given class;
    // the quoted field name goes into that error message. rlLikeCount is bound to container_group.
    target.rlLikeCount = Utils.findRequiredViewAsType(source, R.id.container_group, "field 'rlLikeCount'", RelativeLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cv_item, "field 'cardView'", CardView.class);
    target.coverImage = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'coverImage'", SimpleDraweeView.class);
    target.simpleInfo = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'simpleInfo'", TextView.class);
    // This id comes from the io.rong.imkit R class, not the app's R, so the item layout must
    // contain a view with that id or binding throws.
    target.title = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'title'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvRevPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvRevPrice'", TextView.class);
    target.flOnSale = Utils.findRequiredViewAsType(source, R.id.iv_on_sale, "field 'flOnSale'", FrameLayout.class);
    target.containerItemProduct = Utils.findRequiredViewAsType(source, R.id.container_item_product, "field 'containerItemProduct'", RelativeLayout.class);
    target.sdvNotStart = Utils.findRequiredViewAsType(source, R.id.sdv_not_start, "field 'sdvNotStart'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means a repeated call hits the null check above.
    this.target = null;

    // After this point every bound field on the holder is null, so binding data into it again
    // would throw a NullPointerException.
    target.rlLikeCount = null;
    target.cardView = null;
    target.coverImage = null;
    target.simpleInfo = null;
    target.title = null;
    target.tvDistance = null;
    target.tvRegion = null;
    target.tvPrice = null;
    target.tvOrderCount = null;
    target.tvRevPrice = null;
    target.flOnSale = null;
    target.containerItemProduct = null;
    target.sdvNotStart = null;
  }
}
