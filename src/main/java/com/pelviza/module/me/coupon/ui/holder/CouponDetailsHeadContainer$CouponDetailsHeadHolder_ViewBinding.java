/*
 * Connects the head holder's six fields to views in the coupon head layout and clears them on
 * unbind. Each lookup throws if its id is missing or the view has another type. Unbind may run
 * only once, and a second call throws IllegalStateException.
 */
package com.pelviza.module.me.coupon.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class CouponDetailsHeadContainer$CouponDetailsHeadHolder_ViewBinding implements Unbinder {
  private CouponDetailsHeadContainer.CouponDetailsHeadHolder holder;

  @UiThread
  public CouponDetailsHeadContainer$CouponDetailsHeadHolder_ViewBinding(
      CouponDetailsHeadContainer.CouponDetailsHeadHolder target, View source) {
    this.holder = target;

    // The quoted field names are used only in the error message of a failed lookup.
    target.ivBottomBg = Utils.findRequiredViewAsType(source, R.id.iv_bottom_bg, "field 'ivBottomBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvExpiryDate = Utils.findRequiredViewAsType(source, R.id.tv_expiry_date, "field 'tvExpiryDate'", TextView.class);
    // tv_name is resolved from com.daldara.carrot.R, the same as the holder's annotation; the
    // others come from this module's R.
    target.tvName = Utils.findRequiredViewAsType(source, com.daldara.carrot.R.id.tv_name, "field 'tvName'", TextView.class);
    // The tvState field is bound to the tv_scan id, not to an id named after the field.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvState'", TextView.class);
    target.tvDetailsMsg = Utils.findRequiredViewAsType(source, R.id.tv_details_msg, "field 'tvDetailsMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponDetailsHeadContainer.CouponDetailsHeadHolder target = this.holder;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Clearing holder first makes any later unbind hit the already-cleared check.
      this.holder = null;
      target.ivBottomBg = null;
      target.tvTitle = null;
      target.tvExpiryDate = null;
      target.tvName = null;
      target.tvState = null;
      target.tvDetailsMsg = null;
    }
  }
}
