/*
 * Connects the tips holder's name text, content text and header image to their views by id, and
 * releases them in unbind. Each lookup throws, with the field named, when the id is absent or the
 * view has another type.
 */
package com.pelviza.module.shop.product.ui.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class ProductTipsHolderContainer$ProductTipsRecyclerHolder_ViewBinding implements Unbinder {
  private ProductTipsHolderContainer.ProductTipsRecyclerHolder target;

  @UiThread
  public ProductTipsHolderContainer$ProductTipsRecyclerHolder_ViewBinding(ProductTipsHolderContainer.ProductTipsRecyclerHolder target,
      View source) {
    this.target = target;

    target.tvNameTips = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvNameTips'", TextView.class);
    target.tvContentTips = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContentTips'", TextView.class);
    target.ivProductHolder = Utils.findRequiredViewAsType(source, R.id.iv_product_holder, "field 'ivProductHolder'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductTipsHolderContainer.ProductTipsRecyclerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws. Afterwards the three fields are nulled
    // so the holder no longer references the views.
    this.target = null;

    target.tvNameTips = null;
    target.tvContentTips = null;
    target.ivProductHolder = null;
  }
}
