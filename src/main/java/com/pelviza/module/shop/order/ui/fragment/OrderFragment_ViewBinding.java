/*
 * Binds OrderFragment's list and refresh views by resource ID and clears them again on unbind.
 */
package com.pelviza.module.shop.order.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, and names the field in the
    // message.
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_item, "field 'lvOrder'", ListView.class);
    target.srlOrder = Utils.findRequiredViewAsType(source, R.id.container_order, "field 'srlOrder'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvOrder = null;
    target.srlOrder = null;
  }
}
