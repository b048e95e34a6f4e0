/*
 * Fills the four coupon row views of a CouponAdapter.ViewHolder from its item view and sets them
 * back to null on unbind, pairing with the ButterKnife.bind call in that holder's constructor.
 */
package com.pelviza.module.me.homepage.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

/**
 * Binding for views on CouponAdapter's ViewHolder
 */
public class CouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponAdapter.ViewHolder target;

  @UiThread
  public CouponAdapter$ViewHolder_ViewBinding(CouponAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row layout lacks the id or holds a view of a
    // different class.
    target.tvCouponCategory = Utils.findRequiredViewAsType(source, R.id.tv_coupon_category, "field 'tvCouponCategory'", TextView.class);
    target.tvCouponDeadline = Utils.findRequiredViewAsType(source, R.id.tv_coupon_deadline, "field 'tvCouponDeadline'", TextView.class);
    target.tvTipsCoupon = Utils.findRequiredViewAsType(source, R.id.tv_tips_coupon, "field 'tvTipsCoupon'", TextView.class);
    target.btnUseCoupon = Utils.findRequiredViewAsType(source, R.id.btn_use_coupon, "field 'btnUseCoupon'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAdapter.ViewHolder target = this.target;
    // The target is dropped before the fields are cleared, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponCategory = null;
    target.tvCouponDeadline = null;
    target.tvTipsCoupon = null;
    target.btnUseCoupon = null;
  }
}
