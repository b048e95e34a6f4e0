/*
 * Finds the inner RecyclerView of a coupon strip row in its item view and stores it in the holder,
 * then clears it on unbind. The lookup is required, so a layout without this id stops the
 * constructor with an exception.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class CouponHolderContainer$CouponRecyclerHolder_ViewBinding implements Unbinder {
  private CouponHolderContainer.CouponRecyclerHolder target;

  @UiThread
  public CouponHolderContainer$CouponRecyclerHolder_ViewBinding(
      CouponHolderContainer.CouponRecyclerHolder target, View source) {
    this.target = target;

    target.rvHolder = Utils.findRequiredViewAsType(source, R.id.rv_holder, "field 'rvHolder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponHolderContainer.CouponRecyclerHolder target = this.target;
    // Clearing the target first makes any second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHolder = null;
  }
}
