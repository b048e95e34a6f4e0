/*
 * Binds the four views of a phone-number row holder to its fields and releases them again;
 * ButterKnife.bind in the holder's constructor finds this class by the holder's name, the
 * constructor fills the fields, and unbind nulls them.
 */
package com.pelviza.module.bargains.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.ui.R;

public class ConfirmOrderTelsHolderContainer$ConfirmOrderTelsMainHolder_ViewBinding implements Unbinder {
  private ConfirmOrderTelsHolderContainer.ConfirmOrderTelsMainHolder target;

  @UiThread
  public ConfirmOrderTelsHolderContainer$ConfirmOrderTelsMainHolder_ViewBinding(ConfirmOrderTelsHolderContainer.ConfirmOrderTelsMainHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the inflated view lacks the id or the view has another type, so a
    // layout change fails when the holder is created. The ids come from two different R classes.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.tvTels = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_tels, "field 'tvTels'", TextView.class);
    target.ivBind = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.iv_bind, "field 'ivBind'", ImageView.class);
    target.tvBind = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_bind, "field 'tvBind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderTelsHolderContainer.ConfirmOrderTelsMainHolder target = this.target;
    // Clearing target before the fields makes a second unbind call throw here instead of
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.tvTels = null;
    target.ivBind = null;
    target.tvBind = null;
  }
}
