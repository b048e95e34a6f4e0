/*
 * Fills the eight view fields of a shop-visit card holder from its item view, matching each id to
 * a field and a required class through ButterKnife's Utils, which fails when a view is missing or
 * has another class. unbind nulls all eight fields and drops the target, so every field must be
 * set again before the holder is bound anew.
 */
package com.pelviza.module.bargains.ui.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class ShopVisitCardHolderContainer$ShopVisitCardMainHolder_ViewBinding implements Unbinder {
  private ShopVisitCardHolderContainer.ShopVisitCardMainHolder target;

  @UiThread
  public ShopVisitCardHolderContainer$ShopVisitCardMainHolder_ViewBinding(
      ShopVisitCardHolderContainer.ShopVisitCardMainHolder target, View source) {
    this.target = target;

    // sdvCover must be a Fresco SimpleDraweeView, since bindShopVisitCard loads the resized cover
    // image into it.
    target.sdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvCover'",
        SimpleDraweeView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'",
        TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'",
        TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvInvitation = Utils.findRequiredViewAsType(source, R.id.tv_invitation, "field 'tvInvitation'",
        TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopVisitCardHolderContainer.ShopVisitCardMainHolder target = this.target;
    // The target is nulled right after this check, so a second unbind throws instead of clearing
    // an empty binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvCover = null;
    target.tvShopName = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvState = null;
    target.tvAction = null;
    target.tvDetail = null;
    target.tvInvitation = null;
  }
}
