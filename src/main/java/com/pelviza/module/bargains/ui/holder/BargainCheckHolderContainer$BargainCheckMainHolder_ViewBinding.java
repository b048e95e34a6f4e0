/*
 * Binds the check row holder's CheckBox and label TextView from its item view and releases them on
 * unbind. ButterKnife.bind in the holder's constructor uses this class to fill those fields.
 */
package com.pelviza.module.bargains.ui.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class BargainCheckHolderContainer$BargainCheckMainHolder_ViewBinding implements Unbinder {
  private BargainCheckHolderContainer.BargainCheckMainHolder target;

  @UiThread
  public BargainCheckHolderContainer$BargainCheckMainHolder_ViewBinding(BargainCheckHolderContainer.BargainCheckMainHolder target,
      View source) {
    this.target = target;

    // Both lookups fail if cb_check or tv_check is missing from the item view or has another view
    // type.
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainCheckHolderContainer.BargainCheckMainHolder target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCheck = null;
    target.tvCheck = null;
  }
}
