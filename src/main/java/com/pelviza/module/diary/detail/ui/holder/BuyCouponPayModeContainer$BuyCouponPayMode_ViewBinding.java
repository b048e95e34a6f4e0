/*
 * Connects the pay-mode holder to its title text, the two payment radio buttons and their radio
 * group. On unbind it drops all four references, so the holder no longer points at its views.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class BuyCouponPayModeContainer$BuyCouponPayMode_ViewBinding implements Unbinder {
  private BuyCouponPayModeContainer.BuyCouponPayMode target;

  @UiThread
  public BuyCouponPayModeContainer$BuyCouponPayMode_ViewBinding(BuyCouponPayModeContainer.BuyCouponPayMode target,
      View source) {
    this.target = target;

    target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", TextView.class);
    target.rbAli = Utils.findRequiredViewAsType(source, R.id.rb_ali, "field 'rbAli'", RadioButton.class);
    target.rbWx = Utils.findRequiredViewAsType(source, R.id.rb_wx, "field 'rbWx'", RadioButton.class);
    // rgPay is looked up last, but it is the group the container listens on. A missing or wrongly
    // typed view makes findRequiredViewAsType throw an error that names the field.
    target.rgPay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCouponPayModeContainer.BuyCouponPayMode target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayTitle = null;
    target.rbAli = null;
    target.rbWx = null;
    target.rgPay = null;
  }
}
