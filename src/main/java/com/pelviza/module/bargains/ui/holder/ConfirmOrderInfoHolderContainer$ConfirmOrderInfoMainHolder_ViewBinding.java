/*
 * Binds the info row's holder: the constructor finds the text view by id in the row and stores it,
 * and unbind nulls it.
 */
package com.pelviza.module.bargains.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.video.R;

public class ConfirmOrderInfoHolderContainer$ConfirmOrderInfoMainHolder_ViewBinding implements Unbinder {
  private ConfirmOrderInfoHolderContainer.ConfirmOrderInfoMainHolder target;

  @UiThread
  public ConfirmOrderInfoHolderContainer$ConfirmOrderInfoMainHolder_ViewBinding(ConfirmOrderInfoHolderContainer.ConfirmOrderInfoMainHolder target,
      View source) {
    this.target = target;

    // The id is taken from com.comm.video.R, and the lookup throws if the row has no such
    // TextView.
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderInfoHolderContainer.ConfirmOrderInfoMainHolder target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;
  }
}
