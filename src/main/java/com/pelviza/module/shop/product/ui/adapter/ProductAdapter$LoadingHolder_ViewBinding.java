/*
 * Wires the loading row's SimpleDraweeView into ProductAdapter.LoadingHolder from the inflated
 * view, and clears that field again on unbind.
 */
package com.pelviza.module.shop.product.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class ProductAdapter$LoadingHolder_ViewBinding implements Unbinder {
  private ProductAdapter.LoadingHolder target;

  @UiThread
  public ProductAdapter$LoadingHolder_ViewBinding(ProductAdapter.LoadingHolder target,
      View source) {
    this.target = target;

    target.sdvLoading = Utils.findRequiredViewAsType(source, R.id.sdv_loading, "field 'sdvLoading'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAdapter.LoadingHolder target = this.target;
    // Because target is set to null just below, a second unbind reaches this check and throws, so
    // each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvLoading = null;
  }
}
