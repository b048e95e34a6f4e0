/*
 * Looks up the three text views of a coupon head holder inside its item view and stores them in
 * the holder's fields, then clears them again on unbind. Every lookup is required, so a layout
 * without one of these ids stops the constructor with an exception.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class CouponHeadHolderContainer$CouponHeadHolder_ViewBinding implements Unbinder {
  private CouponHeadHolderContainer.CouponHeadHolder target;

  @UiThread
  public CouponHeadHolderContainer$CouponHeadHolder_ViewBinding(
      CouponHeadHolderContainer.CouponHeadHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvExpiryDate = Utils.findRequiredViewAsType(source, R.id.tv_expiry_date, "field 'tvExpiryDate'", TextView.class);
    // The name view's id comes from a different resource class than the other two, so the inflated
    // layout must contain ids from both.
    target.tvName = Utils.findRequiredViewAsType(source, com.daldara.carrot.R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponHeadHolderContainer.CouponHeadHolder target = this.target;
    // unbind works once; a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvExpiryDate = null;
    target.tvName = null;
  }
}
