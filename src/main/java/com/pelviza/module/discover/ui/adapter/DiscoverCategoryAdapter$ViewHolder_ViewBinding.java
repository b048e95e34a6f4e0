/*
 * Puts the category row's tab TextView into the holder's tvTab field when constructed and sets
 * that field back to null on unbind. Each binding object can be unbound once.
 */
package com.pelviza.module.discover.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class DiscoverCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiscoverCategoryAdapter.ViewHolder target;

  @UiThread
  public DiscoverCategoryAdapter$ViewHolder_ViewBinding(DiscoverCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverCategoryAdapter.ViewHolder target = this.target;
    // target is cleared on the first unbind, so calling unbind a second time throws here instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTab = null;
  }
}
