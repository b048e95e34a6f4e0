/*
 * Looks up the seven views of a coupon row (bottom background, title, expiry date, name, state
 * label, details text and root layout) and stores them in a MyCouponAdapter.MyCouponHolder. unbind
 * nulls all seven and throws if the holder was already released.
 */
package com.pelviza.module.me.coupon.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class MyCouponAdapter$MyCouponHolder_ViewBinding implements Unbinder {
  private MyCouponAdapter.MyCouponHolder target;

  @UiThread
  public MyCouponAdapter$MyCouponHolder_ViewBinding(MyCouponAdapter.MyCouponHolder target,
      View source) {
    this.target = target;

    target.ivBottomBg = Utils.findRequiredViewAsType(source, R.id.iv_bottom_bg, "field \'ivBottomBg\'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field \'tvTitle\'", TextView.class);
    target.tvExpiryDate = Utils.findRequiredViewAsType(source, R.id.tv_expiry_date, "field \'tvExpiryDate\'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.daldara.carrot.R.id.tv_name, "field \'tvName\'", TextView.class);
    // The state label is the view with id tv_scan; MyCouponAdapter sets its text, colours and
    // click handler.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field \'tvState\'", TextView.class);
    target.tvDetailsMsg = Utils.findRequiredViewAsType(source, R.id.tv_details_msg, "field \'tvDetailsMsg\'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, com.comm.video.R.id.root_view, "field \'rootView\'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponAdapter.MyCouponHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at once instead of nulling the fields
    // again.
    this.target = null;

    target.ivBottomBg = null;
    target.tvTitle = null;
    target.tvExpiryDate = null;
    target.tvName = null;
    target.tvState = null;
    target.tvDetailsMsg = null;
    target.rootView = null;
  }
}
