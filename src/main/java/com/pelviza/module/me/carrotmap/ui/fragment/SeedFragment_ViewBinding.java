/*
 * Connects the seed fragment's list, swipe-refresh container and filter row to the views in its
 * inflated layout by id, and clears those three fields again when unbind is called.
 */
package com.pelviza.module.me.carrotmap.ui.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class SeedFragment_ViewBinding implements Unbinder {
  private SeedFragment target;

  @UiThread
  public SeedFragment_ViewBinding(SeedFragment target, View source) {
    this.target = target;

    target.lvPromotion = Utils.findRequiredViewAsType(source, R.id.lv_item, "field 'lvPromotion'", ListView.class);
    target.srlTagProfragment = Utils.findRequiredViewAsType(source, R.id.container_promotion, "field 'srlTagProfragment'", SwipeRefreshLayout.class);
    target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select_seed, "field 'rvSelect'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeedFragment target = this.target;
    // A second unbind call finds the stored fragment already cleared and throws, so each binding
    // can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPromotion = null;
    target.srlTagProfragment = null;
    target.rvSelect = null;
  }
}
