/*
 * Fills FindShopExtraImageHolder's only image view from the inflated row by id. It fails with an
 * error naming sdvExtraImage if that view is missing or is not a SimpleDraweeView. unbind clears
 * the field once and throws if it is called again.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class FindShopExtraImagesAdapter$FindShopExtraImageHolder_ViewBinding implements Unbinder {
  private FindShopExtraImagesAdapter.FindShopExtraImageHolder target;

  @UiThread
  public FindShopExtraImagesAdapter$FindShopExtraImageHolder_ViewBinding(
      FindShopExtraImagesAdapter.FindShopExtraImageHolder target, View source) {
    this.target = target;

    target.sdvExtraImage = Utils.findRequiredViewAsType(source, R.id.sdv_extra_image, "field 'sdvExtraImage'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindShopExtraImagesAdapter.FindShopExtraImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvExtraImage = null;
  }
}
