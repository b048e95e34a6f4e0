/*
 * Finds a coupon head's cover image and seven text views in its item view and stores them in the
 * holder's fields, then clears them all on unbind. Every lookup is required, so a layout without
 * any one id stops the constructor with an exception, and a second unbind throws.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.ui.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CouponNewHeadContainer$CouponNewHeadHolder_ViewBinding implements Unbinder {
  private CouponNewHeadContainer.CouponNewHeadHolder target;

  @UiThread
  public CouponNewHeadContainer$CouponNewHeadHolder_ViewBinding(
      CouponNewHeadContainer.CouponNewHeadHolder target, View source) {
    this.target = target;

    target.sdvShop = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvShop'", SimpleDraweeView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    // The price view is found under the shop score id, and the shop name and distance views under
    // ids from yet another resource class, so the merged layout must carry ids from three resource
    // classes.
    target.tvPrice = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_shop_carrot_score, "field 'tvPrice'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // The group capacity view is found under the coupon message id.
    target.tvGroupCapacity = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_coupon_msg, "field 'tvGroupCapacity'", TextView.class);
    target.tvCouponExplain = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_coupon_explain, "field 'tvCouponExplain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponNewHeadContainer.CouponNewHeadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvShop = null;
    target.tvCouponName = null;
    target.tvPrice = null;
    target.tvShopName = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.tvGroupCapacity = null;
    target.tvCouponExplain = null;
  }
}
