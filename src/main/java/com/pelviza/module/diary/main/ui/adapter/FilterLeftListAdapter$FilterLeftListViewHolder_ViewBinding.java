/*
 * Fills a FilterLeftListViewHolder's tvItemText with the row's TextView found by id, throwing if
 * it is missing or not a TextView; the holder's constructor reaches this through ButterKnife.bind.
 * unbind nulls the field and rejects a second call with IllegalStateException.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.index.R;

public class FilterLeftListAdapter$FilterLeftListViewHolder_ViewBinding implements Unbinder {
  private FilterLeftListAdapter.FilterLeftListViewHolder target;

  @UiThread
  public FilterLeftListAdapter$FilterLeftListViewHolder_ViewBinding(
      FilterLeftListAdapter.FilterLeftListViewHolder target, View source) {
    this.target = target;

    target.tvItemText = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItemText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterLeftListAdapter.FilterLeftListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemText = null;
  }
}
