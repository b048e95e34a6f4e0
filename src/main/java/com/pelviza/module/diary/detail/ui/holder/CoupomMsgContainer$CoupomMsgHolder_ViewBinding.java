/*
 * Fills the four text fields of a CoupomMsgHolder from its item view and clears them again on
 * unbind.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class CoupomMsgContainer$CoupomMsgHolder_ViewBinding implements Unbinder {
  private CoupomMsgContainer.CoupomMsgHolder target;

  @UiThread
  public CoupomMsgContainer$CoupomMsgHolder_ViewBinding(
      CoupomMsgContainer.CoupomMsgHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw with the field's name, so the
    // source layout must contain all four views.
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvCollageTag = Utils.findRequiredViewAsType(source, R.id.tv_tag_collage, "field 'tvCollageTag'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoupomMsgContainer.CoupomMsgHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before clearing the fields makes a second unbind throw.
    this.target = null;

    target.tvCouponName = null;
    target.tvCollageTag = null;
    target.tvStore = null;
    target.tvRefund = null;
  }
}
