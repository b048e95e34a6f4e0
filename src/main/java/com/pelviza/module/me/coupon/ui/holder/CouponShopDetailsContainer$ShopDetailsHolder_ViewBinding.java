/*
 * Links the nine view fields of ShopDetailsHolder to views found by id under the row's item view,
 * and releases them on unbind. These are the images, texts, cover SimpleDraweeView and root
 * LinearLayout. Binding and unbinding pair up one to one: the constructor stores the holder and
 * fills every field, and unbind clears every field and the stored holder.
 */
package com.pelviza.module.me.coupon.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class CouponShopDetailsContainer$ShopDetailsHolder_ViewBinding implements Unbinder {
  private CouponShopDetailsContainer.ShopDetailsHolder target;

  @UiThread
  public CouponShopDetailsContainer$ShopDetailsHolder_ViewBinding(
      CouponShopDetailsContainer.ShopDetailsHolder target, View source) {
    this.target = target;

    // Field names and ids differ here, such as ivAddress from iv_poi and sdvShop from sdv_cover,
    // so matching is by id alone. A missing id or a wrong view class throws with the quoted field
    // name.
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_poi, "field 'ivAddress'", ImageView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.tvAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_address_details, "field 'tvAddressDetails'", TextView.class);
    target.sdvShop = Utils.findRequiredViewAsType(source, com.comm.ui.R.id.sdv_cover, "field 'sdvShop'", SimpleDraweeView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvCarrotScore = Utils.findRequiredViewAsType(source, R.id.tv_shop_carrot_score, "field 'tvCarrotScore'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponShopDetailsContainer.ShopDetailsHolder target = this.target;
    // A null target means the bindings were already released, so a repeated unbind fails fast.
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
    target.llRoot = null;
  }
}
