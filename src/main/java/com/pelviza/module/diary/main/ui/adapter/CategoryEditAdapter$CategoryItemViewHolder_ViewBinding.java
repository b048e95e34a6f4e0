/*
 * Looks up the row's title text and drag icon in the given row view and stores them in the
 * CategoryItemViewHolder's fields, throwing if either is absent or of the wrong type. The holder's
 * constructor reaches this through ButterKnife.bind. unbind nulls both fields and clears its
 * target, so a second call throws IllegalStateException.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.index.R;

public class CategoryEditAdapter$CategoryItemViewHolder_ViewBinding implements Unbinder {
  private CategoryEditAdapter.CategoryItemViewHolder target;

  @UiThread
  public CategoryEditAdapter$CategoryItemViewHolder_ViewBinding(
      CategoryEditAdapter.CategoryItemViewHolder target, View source) {
    this.target = target;

    // tv_item is taken from com.module.index.R and iv_drag from com.pelviza.daldara.R, matching the
    // ids in the @BindView fields.
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.ivDrag = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.iv_drag, "field 'ivDrag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryEditAdapter.CategoryItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
    target.ivDrag = null;
  }
}
