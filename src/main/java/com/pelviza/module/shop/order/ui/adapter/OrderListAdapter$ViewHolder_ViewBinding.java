/*
 * Binds the eight views of an order row holder from its inflated row: the product image, title,
 * count, original price, status, amount paid, action button and spec text. The constructor looks
 * each one up by id and throws if any is missing or of the wrong type. Unbind nulls every field
 * and may run only once.
 */
package com.pelviza.module.shop.order.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class OrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.ViewHolder target;

  @UiThread
  public OrderListAdapter$ViewHolder_ViewBinding(OrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup names the field in its error message, so a missing id in the row layout points
    // straight to the holder field.
    target.ivAvatarConfirmOrder = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'ivAvatarConfirmOrder'", SimpleDraweeView.class);
    target.tvTitleConfirmOrder = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleConfirmOrder'", TextView.class);
    target.tvCountConfirmOrder = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCountConfirmOrder'", TextView.class);
    target.tvPriceConfirmOrder = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPriceConfirmOrder'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvFinalPriceConfirmOrder = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tvFinalPriceConfirmOrder'", TextView.class);
    target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvOperation'", TextView.class);
    target.tvGroupSize = Utils.findRequiredViewAsType(source, R.id.tv_size_group, "field 'tvGroupSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: target is null once the first call has cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so adding a view means adding it in
    // both places.
    target.ivAvatarConfirmOrder = null;
    target.tvTitleConfirmOrder = null;
    target.tvCountConfirmOrder = null;
    target.tvPriceConfirmOrder = null;
    target.tvStatus = null;
    target.tvFinalPriceConfirmOrder = null;
    target.tvOperation = null;
    target.tvGroupSize = null;
  }
}
