/*
 * Binds the payment choice row's holder. The constructor looks up the title, the two radio buttons
 * and their group by id and stores them in the holder, and unbind clears them again. Each lookup
 * throws if the view is missing or has another type.
 */
package com.pelviza.module.bargains.ui.holder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class ConfirmOrderPayHolderContainer$ConfirmOrderPayMainHolder_ViewBinding implements Unbinder {
  private ConfirmOrderPayHolderContainer.ConfirmOrderPayMainHolder target;

  @UiThread
  public ConfirmOrderPayHolderContainer$ConfirmOrderPayMainHolder_ViewBinding(ConfirmOrderPayHolderContainer.ConfirmOrderPayMainHolder target,
      View source) {
    this.target = target;

    target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", TextView.class);
    target.rbAli = Utils.findRequiredViewAsType(source, R.id.rb_ali, "field 'rbAli'", RadioButton.class);
    target.rbWx = Utils.findRequiredViewAsType(source, R.id.rb_wx, "field 'rbWx'", RadioButton.class);
    // rgPay is the group whose checked-change listener the container sets.
    target.rgPay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderPayHolderContainer.ConfirmOrderPayMainHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayTitle = null;
    target.rbAli = null;
    target.rbWx = null;
    target.rgPay = null;
  }
}
