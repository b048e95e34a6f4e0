/*
 * Looks up the TextView with id tv_item in a tag row and stores it on the holder as
 * tvSearchHeader, then clears that field again on unbind.
 */
package com.pelviza.module.diary.search.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class SearchTagAdapter$MainHolder_ViewBinding implements Unbinder {
  private SearchTagAdapter.MainHolder target;

  @UiThread
  public SearchTagAdapter$MainHolder_ViewBinding(SearchTagAdapter.MainHolder target, View source) {
    this.target = target;

    target.tvSearchHeader = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvSearchHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTagAdapter.MainHolder target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchHeader = null;
  }
}
