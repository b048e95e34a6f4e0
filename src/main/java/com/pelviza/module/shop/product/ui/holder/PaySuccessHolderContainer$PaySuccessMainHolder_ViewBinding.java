/*
 * Connects the main holder's two buttons to the views with ids btn_order and btn_code under
 * source, and releases them in unbind. Both lookups run in the constructor, so a layout missing
 * either id fails while the holder is being built.
 */
package com.pelviza.module.shop.product.ui.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class PaySuccessHolderContainer$PaySuccessMainHolder_ViewBinding implements Unbinder {
  private PaySuccessHolderContainer.PaySuccessMainHolder target;

  @UiThread
  public PaySuccessHolderContainer$PaySuccessMainHolder_ViewBinding(PaySuccessHolderContainer.PaySuccessMainHolder target,
      View source) {
    this.target = target;

    target.btnOrderPaySuccess = Utils.findRequiredViewAsType(source, R.id.btn_order, "field 'btnOrderPaySuccess'", Button.class);
    target.btnConsumeCodePaySuccess = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'btnConsumeCodePaySuccess'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessHolderContainer.PaySuccessMainHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call hits the exception above
    // instead of nulling the fields a second time.
    this.target = null;

    target.btnOrderPaySuccess = null;
    target.btnConsumeCodePaySuccess = null;
  }
}
