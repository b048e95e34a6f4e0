/*
 * Fills DetailsCouponActivity's view fields by looking up each id under a root view and casting it
 * to the field's type. A lookup fails if the id is missing or the view has the wrong type. unbind
 * clears every field and may run only once.
 */
package com.pelviza.module.diary.detail.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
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
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class DetailsCouponActivity_ViewBinding implements Unbinder {

  private DetailsCouponActivity target;

  @UiThread
  public DetailsCouponActivity_ViewBinding(DetailsCouponActivity target) {
    // With no root view given, the lookup runs under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsCouponActivity_ViewBinding(DetailsCouponActivity target, View source) {
    this.target = target;

    // Some ids come from other modules' R classes, so each must exist in whichever layout is
    // bound.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_item, "field 'toolbar'", Toolbar.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.collapsingToolbarShopDetail = Utils
        .findRequiredViewAsType(source, R.id.container_toolbar, "field 'collapsingToolbarShopDetail'",
            CollapsingToolbarLayout.class);
    target.appbarShopDetail = Utils
        .findRequiredViewAsType(source, R.id.container_head, "field 'appbarShopDetail'", AppBarLayout.class);
    target.picsOrderShopDetail = Utils
        .findRequiredViewAsType(source, com.pelviza.daldara.R.id.container_images, "field 'picsOrderShopDetail'", FrameLayout.class);
    target.llBackHome = Utils
        .findRequiredViewAsType(source, com.pelviza.daldara.R.id.ll_back_home, "field 'llBackHome'", LinearLayout.class);
    target.tvBuyPrice = Utils
        .findRequiredViewAsType(source, com.comm.ui.R.id.tv_price, "field 'tvBuyPrice'", TextView.class);
    target.tvBuyCollage = Utils
        .findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_buy, "field 'tvBuyCollage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsCouponActivity target = this.target;
    // target is cleared on the first call, so a second call throws instead of silently doing
    // nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.rvMain = null;
    target.collapsingToolbarShopDetail = null;
    target.appbarShopDetail = null;
    target.picsOrderShopDetail = null;
    target.llBackHome = null;
    target.tvBuyPrice = null;
    target.tvBuyCollage = null;
  }
}
