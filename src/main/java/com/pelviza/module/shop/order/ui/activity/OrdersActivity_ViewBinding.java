package com.pelviza.module.shop.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

/**
 * Holds the three view references of OrdersActivity until unbind() clears them.
 */
public class OrdersActivity_ViewBinding implements Unbinder {
  private OrdersActivity target;

  @UiThread
  public OrdersActivity_ViewBinding(OrdersActivity target) {
    // Uses the activity window's decor view as the root for the bindings.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrdersActivity_ViewBinding(OrdersActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.b(source, R.id.tb_item, "field 'toolbar'", Toolbar.class);
    target.tpiOrderActivity =
        Utils.b(source, R.id.container_tab, "field 'tpiOrderActivity'", TabLayout.class);
    target.vpOrder = Utils.b(source, R.id.vp_main, "field 'vpOrder'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersActivity target = this.target;
    // Only one unbind is allowed. The target is dropped before the fields, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.toolbar = null;
    target.tpiOrderActivity = null;
    target.vpOrder = null;
  }
}
