/*
 * Binds OrdersActivity's toolbar, tab layout and pager fields to the views with matching ids, and
 * clears them on unbind. Lookup starts from the window's decor view or a given root, and throws
 * when a view is missing or of the wrong class. unbind throws if it is called again after the
 * first call.
 */
package com.pelviza.module.shop.order.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class OrdersActivity_ViewBinding implements Unbinder {
  private OrdersActivity target;

  @UiThread
  public OrdersActivity_ViewBinding(OrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrdersActivity_ViewBinding(OrdersActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_item, "field 'toolbar'", Toolbar.class);
    target.tpiOrderActivity =
        Utils.findRequiredViewAsType(source, R.id.container_tab, "field 'tpiOrderActivity'", TabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpOrder'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind hit the check above.
    this.target = null;

    target.toolbar = null;
    target.tpiOrderActivity = null;
    target.vpOrder = null;
  }
}
