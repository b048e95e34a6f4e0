/*
 * Fills the empty-state holder's image field with the SimpleDraweeView under id sdv_item in the
 * given root view and clears it on unbind. unbind nulls the stored holder first, so a second call
 * throws IllegalStateException.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.module.me.R;

public class PoiRecommendTitleHolderContainer$ShopRecommendEmptyRecyclerHolder_ViewBinding implements Unbinder {
  private PoiRecommendTitleHolderContainer.ShopRecommendEmptyRecyclerHolder target;

  @UiThread
  public PoiRecommendTitleHolderContainer$ShopRecommendEmptyRecyclerHolder_ViewBinding(PoiRecommendTitleHolderContainer.ShopRecommendEmptyRecyclerHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type fails here, and the quoted field name appears in the
    // message.
    target.sdvItem = Utils.findRequiredViewAsType(source, R.id.sdv_item, "field 'sdvItem'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoiRecommendTitleHolderContainer.ShopRecommendEmptyRecyclerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvItem = null;
  }
}
