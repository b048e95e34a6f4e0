/*
 * Fills the loading holder's image field from the row view and clears it again: the constructor
 * finds the required view by its id and stores it on the holder, and unbind drops it.
 */
package com.pelviza.base.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.module.me.R;

public class BaseListAdapter$LoadingHolder_ViewBinding implements Unbinder {
  private BaseListAdapter.LoadingHolder target;

  @UiThread
  public BaseListAdapter$LoadingHolder_ViewBinding(BaseListAdapter.LoadingHolder target,
      View source) {
    this.target = target;

    target.sdvLoading = Utils.findRequiredViewAsType(source, R.id.sdv_loading, "field 'sdvLoading'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseListAdapter.LoadingHolder target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching a released
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvLoading = null;
  }
}
