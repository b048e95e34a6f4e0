/*
 * Wires the footer holder of SelectActivityAdapter. The constructor finds R.id.container_item in
 * the item view and stores it as containerItem. It fails at construction if the view is missing or
 * is not a RelativeLayout. unbind drops the holder and clears that field.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.ui.R;

public class SelectActivityAdapter$SelectCityFootHolder_ViewBinding implements Unbinder {
  private SelectActivityAdapter.SelectCityFootHolder target;

  @UiThread
  public SelectActivityAdapter$SelectCityFootHolder_ViewBinding(
      SelectActivityAdapter.SelectCityFootHolder target, View source) {
    this.target = target;

    target.containerItem = Utils.findRequiredViewAsType(source, R.id.container_item, "field 'containerItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectActivityAdapter.SelectCityFootHolder target = this.target;
    // The target is nulled before the field is cleared, so calling unbind a second time throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerItem = null;
  }
}
