/*
 * Wires the city image holder of SelectActivityAdapter. The constructor finds R.id.sdv_item in the
 * item view and stores it as sdvItem. It fails at construction if the view is missing or is not a
 * SimpleDraweeView. unbind clears the field.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.module.me.R;

public class SelectActivityAdapter$SelectCityMainHolder_ViewBinding implements Unbinder {
  private SelectActivityAdapter.SelectCityMainHolder target;

  @UiThread
  public SelectActivityAdapter$SelectCityMainHolder_ViewBinding(
      SelectActivityAdapter.SelectCityMainHolder target, View source) {
    this.target = target;

    target.sdvItem = Utils.findRequiredViewAsType(source, R.id.sdv_item, "field 'sdvItem'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectActivityAdapter.SelectCityMainHolder target = this.target;
    // Because the target is nulled here, unbind may run only once per binding; a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvItem = null;
  }
}
