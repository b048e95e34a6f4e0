/*
 * Binds the text view of a DetailContentWordAdapter word row. The constructor runs from
 * ButterKnife.bind in the holder's constructor and stores tv_content_word_item from source in
 * tvItem, failing if that view is missing or not a TextView. unbind nulls the field and throws if
 * called twice.
 */
package com.pelviza.module.diary.detail.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class DetailContentWordAdapter$DetailContentWordMainHolder_ViewBinding implements Unbinder {
  private DetailContentWordAdapter.DetailContentWordMainHolder target;

  @UiThread
  public DetailContentWordAdapter$DetailContentWordMainHolder_ViewBinding(
      DetailContentWordAdapter.DetailContentWordMainHolder target, View source) {
    this.target = target;

    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_content_word_item, "field 'tvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailContentWordAdapter.DetailContentWordMainHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
  }
}
