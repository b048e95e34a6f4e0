/*
 * Connects the four TextView fields of DetailsOrderMsgHolder to views looked up by id under the
 * holder's item view, and clears them again on unbind. The constructor stores the holder and fills
 * each field. Unbind nulls the fields and drops the holder, so the pair must run once each, in
 * that order.
 */
package com.pelviza.module.me.coupon.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.video.R;

public class CouponDetailsOrderMsgContainer$DetailsOrderMsgHolder_ViewBinding implements Unbinder {
  private CouponDetailsOrderMsgContainer.DetailsOrderMsgHolder target;

  @UiThread
  public CouponDetailsOrderMsgContainer$DetailsOrderMsgHolder_ViewBinding(
      CouponDetailsOrderMsgContainer.DetailsOrderMsgHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view is not a
    // TextView. The ids come from several resource classes, so the inflated row layout must
    // contain all four.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.comm.ui.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponDetailsOrderMsgContainer.DetailsOrderMsgHolder target = this.target;
    // The stored target doubles as the bound flag: null means unbind already ran, so a second call
    // fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.tvUseTime = null;
  }
}
