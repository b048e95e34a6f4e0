/*
 * Looks up the info and time-slot text views in a bargain info holder's item view and stores them
 * in the holder's fields, then clears those fields on unbind. Calling unbind a second time finds
 * the target already null and throws.
 */
package com.pelviza.module.bargains.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.video.R;

public class BargainInfoHolderContainer$BargainInfoMainHolder_ViewBinding implements Unbinder {
  private BargainInfoHolderContainer.BargainInfoMainHolder target;

  @UiThread
  public BargainInfoHolderContainer$BargainInfoMainHolder_ViewBinding(BargainInfoHolderContainer.BargainInfoMainHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not a TextView, and the
    // message names the field.
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvTimeSlot = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_time_slot, "field 'tvTimeSlot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainInfoHolderContainer.BargainInfoMainHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;
    target.tvTimeSlot = null;
  }
}
