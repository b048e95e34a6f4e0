/*
 * Fills the title holder's count field with the TextView under id tv_counts in the given root view
 * and clears it on unbind. unbind nulls the stored holder first, so calling it twice throws
 * IllegalStateException.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class PoiRecommendTitleHolderContainer$ShopRecommendTitleRecyclerHolder_ViewBinding implements Unbinder {
  private PoiRecommendTitleHolderContainer.ShopRecommendTitleRecyclerHolder target;

  @UiThread
  public PoiRecommendTitleHolderContainer$ShopRecommendTitleRecyclerHolder_ViewBinding(PoiRecommendTitleHolderContainer.ShopRecommendTitleRecyclerHolder target,
      View source) {
    this.target = target;

    // The lookup fails when the id is absent or the view is not a TextView.
    target.tvCounts = Utils.findRequiredViewAsType(source, R.id.tv_counts, "field 'tvCounts'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoiRecommendTitleHolderContainer.ShopRecommendTitleRecyclerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCounts = null;
  }
}
