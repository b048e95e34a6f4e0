/*
 * Binds the activity's five view fields by looking up required ids in a source view and casting
 * each to its field's type. The single-argument constructor uses the window's decor view as the
 * source; unbind clears every field and the target, and a second call throws because the target is
 * already null.
 */
package com.pelviza.module.diary.detail.ui.activity;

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

public class FindShopDetailActivity_ViewBinding implements Unbinder {
  private FindShopDetailActivity target;

  @UiThread
  public FindShopDetailActivity_ViewBinding(FindShopDetailActivity target) {
    // Searching the decor view needs the activity's layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindShopDetailActivity_ViewBinding(FindShopDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, naming the field in
    // the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_item, "field 'toolbar'", Toolbar.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.collapsingToolbarShopDetail = Utils.findRequiredViewAsType(source, R.id.container_toolbar, "field 'collapsingToolbarShopDetail'", CollapsingToolbarLayout.class);
    target.appbarShopDetail = Utils.findRequiredViewAsType(source, R.id.container_head, "field 'appbarShopDetail'", AppBarLayout.class);
    target.picsOrderShopDetail = Utils.findRequiredViewAsType(source, R.id.container_images, "field 'picsOrderShopDetail'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindShopDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail instead of running twice.
    this.target = null;

    target.toolbar = null;
    target.rvMain = null;
    target.collapsingToolbarShopDetail = null;
    target.appbarShopDetail = null;
    target.picsOrderShopDetail = null;
  }
}
