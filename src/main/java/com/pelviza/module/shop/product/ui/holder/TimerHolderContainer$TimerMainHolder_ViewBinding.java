/*
 * Connects a TimerMainHolder's count and time text fields to the views found by id in its row, and
 * sets both fields back to null when unbind is called. Lookups are required, so a missing or
 * mistyped view fails when the binding is built.
 */
package com.pelviza.module.shop.product.ui.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class TimerHolderContainer$TimerMainHolder_ViewBinding implements Unbinder {
  private TimerHolderContainer.TimerMainHolder target;

  @UiThread
  public TimerHolderContainer$TimerMainHolder_ViewBinding(TimerHolderContainer.TimerMainHolder target,
      View source) {
    this.target = target;

    target.tvRemainCountPaySuccess = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvRemainCountPaySuccess'", TextView.class);
    target.tvRemainTimePaySuccess = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvRemainTimePaySuccess'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimerHolderContainer.TimerMainHolder target = this.target;
    // Unbinding twice throws because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemainCountPaySuccess = null;
    target.tvRemainTimePaySuccess = null;
  }
}
