/*
 * Binds the available-points label and the deduction checkbox of a points holder to their views,
 * and releases both on unbind.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class BuyCouponIntegralContainer$BuyCouponIntegralHolder_ViewBinding implements Unbinder {
  private BuyCouponIntegralContainer.BuyCouponIntegralHolder target;

  @UiThread
  public BuyCouponIntegralContainer$BuyCouponIntegralHolder_ViewBinding(BuyCouponIntegralContainer.BuyCouponIntegralHolder target,
      View source) {
    this.target = target;

    target.tvAvailableIntegral = Utils.findRequiredViewAsType(source, R.id.tv_available_integral, "field 'tvAvailableIntegral'", TextView.class);
    // The checkbox field is looked up under the rb_integral_deduction id. findRequiredViewAsType
    // fails, naming the field, if that view is absent or is not a CheckBox.
    target.cbIntegralDeduction = Utils.findRequiredViewAsType(source, R.id.rb_integral_deduction, "field 'cbIntegralDeduction'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCouponIntegralContainer.BuyCouponIntegralHolder target = this.target;
    // Calling unbind twice throws here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAvailableIntegral = null;
    target.cbIntegralDeduction = null;
  }
}
