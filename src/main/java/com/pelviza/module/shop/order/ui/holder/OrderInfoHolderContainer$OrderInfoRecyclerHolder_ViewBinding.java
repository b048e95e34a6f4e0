/*
 * Binds the order-info row holder's four text fields to their views and clears them on unbind. The
 * constructor looks up each id under the source view and throws if a view is missing or is not a
 * TextView. unbind nulls the fields and drops the holder reference; calling it a second time
 * throws.
 */
package com.pelviza.module.shop.order.ui.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class OrderInfoHolderContainer$OrderInfoRecyclerHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; set to null by unbind.
   */
  private OrderInfoHolderContainer.OrderInfoRecyclerHolder target;

  @UiThread
  public OrderInfoHolderContainer$OrderInfoRecyclerHolder_ViewBinding(OrderInfoHolderContainer.OrderInfoRecyclerHolder target,
      View source) {
    this.target = target;

    // The quoted field name appears only in the exception message when the lookup fails.
    target.tvOrderNumOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNumOrderDetail'", TextView.class);
    target.tvOrderPhoneOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_phone, "field 'tvOrderPhoneOrderDetail'", TextView.class);
    target.tvOrderTimeOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTimeOrderDetail'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoHolderContainer.OrderInfoRecyclerHolder target = this.target;
    // Guards against a repeated unbind; the first call is the only one that succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNumOrderDetail = null;
    target.tvOrderPhoneOrderDetail = null;
    target.tvOrderTimeOrderDetail = null;
    target.tvOrderType = null;
  }
}
