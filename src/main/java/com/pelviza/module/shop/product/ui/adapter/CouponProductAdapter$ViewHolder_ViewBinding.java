/*
 * Fills the four view fields of a coupon product row from the row's view and clears them on
 * unbind. The constructor uses the row view as the search root, so the item layout must contain
 * all four ids with the expected view types; otherwise a lookup fails and names the field. Unbind
 * drops the holder reference first, so any second call throws.
 */
package com.pelviza.module.shop.product.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class CouponProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponProductAdapter.ViewHolder target;

  @UiThread
  public CouponProductAdapter$ViewHolder_ViewBinding(CouponProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The image field is typed as a SimpleDraweeView, so the layout view at this id must be one.
    target.sdvAvatarCouponProduct = Utils.findRequiredViewAsType(source, R.id.sdv_avatar_coupon_product, "field 'sdvAvatarCouponProduct'", SimpleDraweeView.class);
    target.tvTitleCouponProduct = Utils.findRequiredViewAsType(source, R.id.tv_title_coupon_product, "field 'tvTitleCouponProduct'", TextView.class);
    target.tvRevPriceCouponProduct = Utils.findRequiredViewAsType(source, R.id.tv_rev_price_coupon_product, "field 'tvRevPriceCouponProduct'", TextView.class);
    target.btnUseCouponProduct = Utils.findRequiredViewAsType(source, R.id.btn_use_coupon_product, "field 'btnUseCouponProduct'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes unbind single-use.
    this.target = null;

    target.sdvAvatarCouponProduct = null;
    target.tvTitleCouponProduct = null;
    target.tvRevPriceCouponProduct = null;
    target.btnUseCouponProduct = null;
  }
}
