/*
 * Binds the details item holder's three text fields to their views and clears them on unbind; the
 * time view's id comes from com.comm.ui.R and the others come from this module's R.
 */
package com.pelviza.module.me.coupon.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class CouponDetailsItemContainer$DetailsItemHolder_ViewBinding implements Unbinder {
  private CouponDetailsItemContainer.DetailsItemHolder holder;

  @UiThread
  public CouponDetailsItemContainer$DetailsItemHolder_ViewBinding(
      CouponDetailsItemContainer.DetailsItemHolder target, View source) {
    this.holder = target;

    // A lookup throws when its id is missing or the view is not a TextView.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.comm.ui.R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponDetailsItemContainer.DetailsItemHolder target = this.holder;
    // Unbind is single-use: once holder is cleared, a repeat call throws IllegalStateException
    // instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.holder = null;
      target.tvOrderNumber = null;
      target.tvPhone = null;
      target.tvTime = null;
    }
  }
}
