/*
 * Binds MedalWallActivity's toolbar, count text and RecyclerView fields to the views with ids
 * toolbar_medal_wall, tv_count and rv_main. unbind nulls those fields again.
 */
package com.pelviza.module.me.homepage.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class MedalWallActivity_ViewBinding implements Unbinder {
  private MedalWallActivity target;

  @UiThread
  public MedalWallActivity_ViewBinding(MedalWallActivity target) {
    // Without an explicit root view, the lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedalWallActivity_ViewBinding(MedalWallActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, so a layout mismatch
    // fails at bind time.
    target.tbWall = Utils.findRequiredViewAsType(source, R.id.toolbar_medal_wall, "field 'tbWall'", Toolbar.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalWallActivity target = this.target;
    // Calling unbind twice throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before the fields are cleared, so later calls see it as already
    // unbound.
    this.target = null;

    target.tbWall = null;
    target.tvCount = null;
    target.rvMain = null;
  }
}
