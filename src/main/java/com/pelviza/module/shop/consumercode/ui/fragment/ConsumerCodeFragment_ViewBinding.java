/*
 * Connects ConsumerCodeFragment to its ListView and SwipeRefreshLayout by id through ButterKnife's
 * Unbinder contract; unbind clears both fields so the fragment stops holding the old views.
 */
package com.pelviza.module.shop.consumercode.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class ConsumerCodeFragment_ViewBinding implements Unbinder {
  private ConsumerCodeFragment target;

  @UiThread
  public ConsumerCodeFragment_ViewBinding(ConsumerCodeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type.
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_item, "field 'lvOrder'", ListView.class);
    target.srlOrder = Utils.findRequiredViewAsType(source, R.id.container_order, "field 'srlOrder'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumerCodeFragment target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvOrder = null;
    target.srlOrder = null;
  }
}
