/*
 * Finds a shop row's map and call icons, cover image and five text views in its item view and
 * stores them in the holder's fields, then clears them all on unbind. Every lookup is required, so
 * a layout without any one id stops the constructor with an exception, and a second unbind throws.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class DetailsShopCouponContainer$DetailsShopCouponHolder_ViewBinding implements Unbinder {
  private DetailsShopCouponContainer.DetailsShopCouponHolder target;

  @UiThread
  public DetailsShopCouponContainer$DetailsShopCouponHolder_ViewBinding(
      DetailsShopCouponContainer.DetailsShopCouponHolder target, View source) {
    this.target = target;

    // The address icon is found under the iv_poi id, not an address id.
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_poi, "field 'ivAddress'", ImageView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.tvAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_address_details, "field 'tvAddressDetails'", TextView.class);
    // The cover and the shop name and distance views come from resource classes other than this
    // module's, so the layout must carry those ids too.
    target.sdvShop = Utils.findRequiredViewAsType(source, com.comm.ui.R.id.sdv_cover, "field 'sdvShop'", SimpleDraweeView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    // The score view is found under the shop carrot score id.
    target.tvCarrotScore = Utils.findRequiredViewAsType(source, R.id.tv_shop_carrot_score, "field 'tvCarrotScore'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tv_distance, "field 'tvDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsShopCouponContainer.DetailsShopCouponHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddress = null;
    target.ivCall = null;
    target.tvAddressDetails = null;
    target.sdvShop = null;
    target.tvShopName = null;
    target.tvCarrotScore = null;
    target.tvAddress = null;
    target.tvDistance = null;
  }
}
