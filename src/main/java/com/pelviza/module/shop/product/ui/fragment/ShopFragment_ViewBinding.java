/*
 * Binds the fragment's twelve view fields to views found by id in the inflated layout, and later
 * clears them. The constructor looks up each id, and ButterKnife's required lookups throw if a
 * view is missing or has the wrong type. unbind sets every field to null, and a second call throws
 * because the target is already cleared.
 */
package com.pelviza.module.shop.product.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class ShopFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private ShopFragment target;

  @UiThread
  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    target.vpShopFragment = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpShopFragment'", ViewPager.class);
    target.rvShopFragment = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvShopFragment'", RecyclerView.class);
    target.rvHead = Utils.findRequiredViewAsType(source, R.id.rv_head, "field 'rvHead'", RecyclerView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.container_banner, "field 'appBar'", AppBarLayout.class);
    target.srlShopFragment = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'srlShopFragment'", SwipeRefreshLayout.class);
    target.llShopGuidePoint = Utils.findRequiredViewAsType(source, R.id.container_guide, "field 'llShopGuidePoint'", LinearLayout.class);
    // vGreyWindow is a plain View, so this lookup has no type to check.
    target.vGreyWindow = Utils.findRequiredView(source, R.id.v_grey_window, "field 'vGreyWindow'");
    target.ibHelp = Utils.findRequiredViewAsType(source, R.id.ib_help, "field 'ibHelp'", SimpleDraweeView.class);
    target.ibPenny = Utils.findRequiredViewAsType(source, R.id.ib_penny, "field 'ibPenny'", SimpleDraweeView.class);
    target.ibLimit = Utils.findRequiredViewAsType(source, R.id.ib_limit, "field 'ibLimit'", SimpleDraweeView.class);
    target.ibNewUser = Utils.findRequiredViewAsType(source, R.id.ib_new_user, "field 'ibNewUser'", SimpleDraweeView.class);
    target.containerCover = Utils.findRequiredViewAsType(source, R.id.container_cover, "field 'containerCover'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any repeated unbind fails at the
    // check above.
    this.target = null;

    target.vpShopFragment = null;
    target.rvShopFragment = null;
    target.rvHead = null;
    target.appBar = null;
    target.srlShopFragment = null;
    target.llShopGuidePoint = null;
    target.vGreyWindow = null;
    target.ibHelp = null;
    target.ibPenny = null;
    target.ibLimit = null;
    target.ibNewUser = null;
    target.containerCover = null;
  }
}
