/*
 * Looks up MyCouponActivity's toolbar, app bar, tab layout and view pager under a source view and
 * stores them in the activity's fields; unbind clears those fields again. The one-argument
 * constructor searches the window's decor view, so the content must already be attached to the
 * window.
 */
package com.pelviza.module.me.coupon.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.video.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class MyCouponActivity_ViewBinding implements Unbinder {
  private MyCouponActivity target;

  @UiThread
  public MyCouponActivity_ViewBinding(MyCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCouponActivity_ViewBinding(MyCouponActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and it names
    // the field in the error.
    target.tbItem = Utils.findRequiredViewAsType(source, R.id.tb_item, "field \'tbItem\'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.appbar_create_order, "field \'appBarLayout\'", AppBarLayout.class);
    target.tabCoupon = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tab_coupon, "field \'tabCoupon\'", TabLayout.class);
    target.vpCoupon = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.vp_coupon, "field \'vpCoupon\'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbItem = null;
    target.appBarLayout = null;
    target.tabCoupon = null;
    target.vpCoupon = null;
  }
}
