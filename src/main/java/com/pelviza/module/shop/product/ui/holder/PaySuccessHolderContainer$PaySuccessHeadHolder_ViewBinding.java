/*
 * Connects the head holder to its layout. The constructor finds the image view by id and stores it
 * in the holder's field, and unbind clears that field again. unbind works once per binding, and a
 * second call throws.
 */
package com.pelviza.module.shop.product.ui.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class PaySuccessHolderContainer$PaySuccessHeadHolder_ViewBinding implements Unbinder {
  private PaySuccessHolderContainer.PaySuccessHeadHolder target;

  @UiThread
  public PaySuccessHolderContainer$PaySuccessHeadHolder_ViewBinding(PaySuccessHolderContainer.PaySuccessHeadHolder target,
      View source) {
    this.target = target;

    // Throws, with the field named in its message, when source has no view with this id or the
    // view is not a SimpleDraweeView.
    target.sdvItem = Utils.findRequiredViewAsType(source, R.id.sdv_item, "field 'sdvItem'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessHolderContainer.PaySuccessHeadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvItem = null;
  }
}
