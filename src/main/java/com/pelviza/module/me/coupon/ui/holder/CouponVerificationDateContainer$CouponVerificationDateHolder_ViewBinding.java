/*
 * Looks up the single date TextView of CouponVerificationDateHolder by id when constructed, and
 * clears it on unbind. The id comes from com.module.me.R, the same class named in the holder's
 * annotation, so the row layout must supply tv_date from there.
 */
package com.pelviza.module.me.coupon.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.me.R;

public class CouponVerificationDateContainer$CouponVerificationDateHolder_ViewBinding implements Unbinder {
  private CouponVerificationDateContainer.CouponVerificationDateHolder target;

  @UiThread
  public CouponVerificationDateContainer$CouponVerificationDateHolder_ViewBinding(
      CouponVerificationDateContainer.CouponVerificationDateHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponVerificationDateContainer.CouponVerificationDateHolder target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
  }
}
