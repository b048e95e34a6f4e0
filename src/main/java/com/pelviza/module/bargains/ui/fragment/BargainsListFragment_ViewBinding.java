/*
 * Assigns the four bound view fields of BargainsListFragment from an inflated layout and clears
 * them again on unbind; ButterKnife.bind in the fragment leads to this binder.
 */
package com.pelviza.module.bargains.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class BargainsListFragment_ViewBinding implements Unbinder {
  private BargainsListFragment target;

  @UiThread
  public BargainsListFragment_ViewBinding(BargainsListFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted field name goes into
    // the error raised otherwise.
    target.rvBargainsList = Utils.findRequiredViewAsType(source, R.id.rv_bargains_list, "field 'rvBargainsList'", RecyclerView.class);
    target.containerBargainsRefresh = Utils.findRequiredViewAsType(source, R.id.container_bargains_refresh, "field 'containerBargainsRefresh'", SwipeRefreshLayout.class);
    target.sdvBargainsEmpty = Utils.findRequiredViewAsType(source, R.id.sdv_bargains_empty, "field 'sdvBargainsEmpty'", SimpleDraweeView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainsListFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBargainsList = null;
    target.containerBargainsRefresh = null;
    target.sdvBargainsEmpty = null;
    target.ivFilter = null;
  }
}
