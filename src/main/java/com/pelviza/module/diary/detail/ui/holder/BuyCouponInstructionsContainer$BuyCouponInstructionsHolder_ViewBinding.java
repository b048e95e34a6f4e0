/*
 * Binds and later releases the single text view of an instructions holder: the constructor,
 * created when ButterKnife.bind runs in the holder's constructor, looks up the view under
 * R.id.tv_info and stores it in the holder, and unbind clears it once.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.video.R;

public class BuyCouponInstructionsContainer$BuyCouponInstructionsHolder_ViewBinding implements Unbinder {
  private BuyCouponInstructionsContainer.BuyCouponInstructionsHolder target;

  @UiThread
  public BuyCouponInstructionsContainer$BuyCouponInstructionsHolder_ViewBinding(BuyCouponInstructionsContainer.BuyCouponInstructionsHolder target,
      View source) {
    this.target = target;

    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCouponInstructionsContainer.BuyCouponInstructionsHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;
  }
}
