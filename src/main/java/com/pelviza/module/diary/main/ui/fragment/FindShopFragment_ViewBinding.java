/*
 * Finds the six view fields of FindShopFragment in its inflated layout and clears them on unbind.
 * The ids come from two R classes: the imported com.comm.ui R for the filter bar and the grey
 * overlay, and the fully qualified app R for the rest. vGreyWindow uses findRequiredView because
 * it stays a plain View; the other fields are also checked against their class.
 */
package com.pelviza.module.diary.main.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.ui.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FindShopFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a second unbind throws IllegalStateException.
   */
  private FindShopFragment target;

  @UiThread
  public FindShopFragment_ViewBinding(FindShopFragment target, View source) {
    this.target = target;

    target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
    target.rvFindShop = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.rv_find_shop, "field 'rvFindShop'", RecyclerView.class);
    target.containerRefresh = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.container_shop_refresh, "field 'containerRefresh'", SwipeRefreshLayout.class);
    target.sdvEmpty = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.sdv_shop_empty, "field 'sdvEmpty'", SimpleDraweeView.class);
    target.vGreyWindow = Utils.findRequiredView(source, R.id.v_grey_window, "field 'vGreyWindow'");
    target.ivFilter = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.iv_filter, "field 'ivFilter'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFilter = null;
    target.rvFindShop = null;
    target.containerRefresh = null;
    target.sdvEmpty = null;
    target.vGreyWindow = null;
    target.ivFilter = null;
  }
}
