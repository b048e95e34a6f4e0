/*
 * Binds the single header text view of a DetailContentWordAdapter head row and clears it on
 * unbind. The constructor runs from ButterKnife.bind in the holder and finds tv_content_word_head
 * in source. It fails if that view is missing or not a TextView, and a second unbind throws.
 */
package com.pelviza.module.diary.detail.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class DetailContentWordAdapter$DetailContentWordHeadHolder_ViewBinding implements Unbinder {
  private DetailContentWordAdapter.DetailContentWordHeadHolder target;

  @UiThread
  public DetailContentWordAdapter$DetailContentWordHeadHolder_ViewBinding(
      DetailContentWordAdapter.DetailContentWordHeadHolder target, View source) {
    this.target = target;

    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_content_word_head, "field 'tvHead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailContentWordAdapter.DetailContentWordHeadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
  }
}
