/*
 * Wires the discount row's holder to its layout. The constructor looks up five views in the
 * inflated row by id and stores each one, typed, in the holder's fields, and unbind later clears
 * them. A lookup that finds no view, or a view of another type, throws, so the row layout must
 * contain all five ids.
 */
package com.pelviza.module.bargains.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class ConfirmDiscountContainer$ConfirmOrderDiscountMainHolder_ViewBinding implements Unbinder {
  private ConfirmDiscountContainer.ConfirmOrderDiscountMainHolder target;

  @UiThread
  public ConfirmDiscountContainer$ConfirmOrderDiscountMainHolder_ViewBinding(ConfirmDiscountContainer.ConfirmOrderDiscountMainHolder target, View source) {
    this.target = target;

    target.switchDiscount = Utils.findRequiredViewAsType(source, R.id.switch_discount, "field 'switchDiscount'", Switch.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvBind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tvBind'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.rlDiscount = Utils.findRequiredViewAsType(source, R.id.rl_discount, "field 'rlDiscount'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmDiscountContainer.ConfirmOrderDiscountMainHolder target = this.target;
    // Unbinding twice is an error: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.switchDiscount = null;
    target.tvDiscount = null;
    target.tvBind = null;
    target.llRoot = null;
    target.rlDiscount = null;
  }
}
