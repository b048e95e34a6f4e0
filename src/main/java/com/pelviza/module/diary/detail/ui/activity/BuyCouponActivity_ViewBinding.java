/*
 * Binds BuyCouponActivity's six view fields by id from a given view and sets them back to null on
 * unbind. A binding can be unbound only once.
 */
package com.pelviza.module.diary.detail.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.video.R;
import com.google.android.material.appbar.AppBarLayout;

public class BuyCouponActivity_ViewBinding implements Unbinder {
  private BuyCouponActivity target;

  @UiThread
  public BuyCouponActivity_ViewBinding(BuyCouponActivity target) {
    // Without a source view, the views are looked up in the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCouponActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbItem = null;
    target.appBarLayout = null;
    target.tvBuy = null;
    target.tvPrice = null;
    target.containerCount = null;
    target.rvMain = null;
  }

  @UiThread
  public BuyCouponActivity_ViewBinding(BuyCouponActivity target, View source) {
    this.target = target;

    // Bare R means com.comm.video.R in this file, so the other ids are fully qualified;
    // findRequiredViewAsType throws if a view is missing or has another type.
    target.tbItem = Utils.findRequiredViewAsType(source, R.id.tb_item, "field 'tbItem'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.appbar_create_order, "field 'appBarLayout'", AppBarLayout.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.comm.ui.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.containerCount = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.container_count, "field 'containerCount'", LinearLayout.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
  }
}
