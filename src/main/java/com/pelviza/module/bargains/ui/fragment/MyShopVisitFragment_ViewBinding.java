/*
 * Connects MyShopVisitFragment to the shared order layout. It finds the rv_item and
 * container_order views in the given root and stores them as the grid and refresh fields. unbind
 * nulls both fields and releases the fragment, and a second unbind call throws.
 */
package com.pelviza.module.bargains.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class MyShopVisitFragment_ViewBinding implements Unbinder {
  private MyShopVisitFragment target;

  @UiThread
  public MyShopVisitFragment_ViewBinding(MyShopVisitFragment target, View source) {
    this.target = target;

    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvMain'", RecyclerView.class);
    target.containerRefresh = Utils.findRequiredViewAsType(source, R.id.container_order, "field 'containerRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopVisitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.containerRefresh = null;
  }
}
