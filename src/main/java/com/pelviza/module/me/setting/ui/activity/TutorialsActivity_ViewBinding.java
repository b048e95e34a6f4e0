/*
 * Binds TutorialsActivity's list and toolbar fields to the views with ids rv_item and tb_item
 * under a root and throws if either is missing. unbind nulls both fields once and throws on a
 * repeated call.
 */
package com.pelviza.module.me.setting.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class TutorialsActivity_ViewBinding implements Unbinder {
  private TutorialsActivity target;

  @UiThread
  public TutorialsActivity_ViewBinding(TutorialsActivity target) {
    // Searches the window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TutorialsActivity_ViewBinding(TutorialsActivity target, View source) {
    this.target = target;

    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    target.tbItem = Utils.findRequiredViewAsType(source, R.id.tb_item, "field 'tbItem'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItem = null;
    target.tbItem = null;
  }
}
