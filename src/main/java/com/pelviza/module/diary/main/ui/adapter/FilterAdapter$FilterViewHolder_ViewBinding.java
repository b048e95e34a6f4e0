/*
 * Binds the two views of a FilterViewHolder by id from the inflated item layout, and clears them
 * again on unbind. It holds the holder only between construction and unbind, so unbind can clear
 * the fields the constructor filled.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class FilterAdapter$FilterViewHolder_ViewBinding implements Unbinder {
  private FilterAdapter.FilterViewHolder target;

  @UiThread
  public FilterAdapter$FilterViewHolder_ViewBinding(FilterAdapter.FilterViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the item layout lacks this id, and its message names the
    // quoted field, so the layout must always contain both views.
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.containerItem = Utils.findRequiredViewAsType(source, com.comm.ui.R.id.container_item,
        "field 'containerItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterAdapter.FilterViewHolder target = this.target;
    // Clearing target first means a second unbind finds null and throws, so each binding may be
    // unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTab = null;
    target.containerItem = null;
  }
}
