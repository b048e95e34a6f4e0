/*
 * Connects the view fields of an OrderShopDetailActivity to views in its layout and later
 * disconnects them. Construction finds each required view by id, checks it against the expected
 * widget type and stores it in the activity's field. unbind reverses this by dropping the activity
 * reference and nulling every field it set. The instance holds the activity between the two calls,
 * so unbind belongs after construction and is allowed only once.
 */
package com.pelviza.module.shop.order.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class OrderShopDetailActivity_ViewBinding implements Unbinder {
  private OrderShopDetailActivity target;

  @UiThread
  public OrderShopDetailActivity_ViewBinding(OrderShopDetailActivity target) {
    // With no root given, the activity window's decor view is the root, so each lookup searches
    // the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderShopDetailActivity_ViewBinding(OrderShopDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class; the quoted field
    // name only appears in that error message.
    target.picsOrderShopDetail = Utils.findRequiredViewAsType(source, R.id.container_images, "field 'picsOrderShopDetail'",
        FrameLayout.class);
    target.toolbarOrderShopDetail = Utils.findRequiredViewAsType(source, R.id.tb_item, "field 'toolbarOrderShopDetail'",
        Toolbar.class);
    target.collapsingToolbarOrderShopDetail = Utils.findRequiredViewAsType(source, R.id.container_toolbar,
        "field 'collapsingToolbarOrderShopDetail'", CollapsingToolbarLayout.class);
    target.appbarOrderShopDetail =
        Utils.findRequiredViewAsType(source, R.id.container_head, "field 'appbarOrderShopDetail'",
            AppBarLayout.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderShopDetailActivity target = this.target;
    // A second call throws because the first has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picsOrderShopDetail = null;
    target.toolbarOrderShopDetail = null;
    target.collapsingToolbarOrderShopDetail = null;
    target.appbarOrderShopDetail = null;
    target.rvMain = null;
  }
}
