/*
 * Connects the product info holder's five text views to its layout and releases them in unbind.
 * Each lookup throws, with the field named, when the id is absent or the view is not a TextView.
 * The lookups run in the listed order, so the first missing id stops the constructor.
 */
package com.pelviza.module.shop.product.ui.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class ProductInfoHolderContainer$ProductInfoRecyclerHolder_ViewBinding implements Unbinder {
  private ProductInfoHolderContainer.ProductInfoRecyclerHolder target;

  @UiThread
  public ProductInfoHolderContainer$ProductInfoRecyclerHolder_ViewBinding(ProductInfoHolderContainer.ProductInfoRecyclerHolder target,
      View source) {
    this.target = target;

    // With io.rong.imkit.R imported, an unqualified R here means the library's R. The four lines
    // below name com.pelviza.daldara.R in full, so the import cannot be swapped without changing
    // this id.
    target.titleProductDetail = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleProductDetail'", TextView.class);
    target.tvGroupPrice = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_group_price, "field 'tvGroupPrice'", TextView.class);
    target.tvRevPrice = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_origin_price, "field 'tvRevPrice'", TextView.class);
    target.tvGroupSize = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_group_size, "field 'tvGroupSize'", TextView.class);
    target.tvGroupCount = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_order_count, "field 'tvGroupCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductInfoHolderContainer.ProductInfoRecyclerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of running again. The fields are
    // then nulled so the holder keeps no view references.
    this.target = null;

    target.titleProductDetail = null;
    target.tvGroupPrice = null;
    target.tvRevPrice = null;
    target.tvGroupSize = null;
    target.tvGroupCount = null;
  }
}
