/*
 * Binds MedalDetailActivity's toolbar and RecyclerView for ButterKnife by looking both up under
 * the given root view. unbind clears both fields. No listeners are attached here, and a second
 * unbind throws.
 */
package com.pelviza.module.me.homepage.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.video.R;

public class MedalDetailActivity_ViewBinding implements Unbinder {
  private MedalDetailActivity target;

  @UiThread
  public MedalDetailActivity_ViewBinding(MedalDetailActivity target) {
    // When only the activity is given, its decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedalDetailActivity_ViewBinding(MedalDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the view is missing or has another type.
    target.tbItem = Utils.findRequiredViewAsType(source, R.id.tb_item, "field 'tbItem'", Toolbar.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes any later unbind call throw.
    this.target = null;

    target.tbItem = null;
    target.rvMain = null;
  }
}
