/*
 * Binds the order-detail row holder's view fields to the views in its item layout, and clears them
 * again on unbind. The constructor looks up each id under the source view with ButterKnife's
 * required-view helpers, which throw when a view is missing or has the wrong type. unbind nulls
 * the same twelve fields so the holder stops referencing the views. The constructor has to run
 * first, and unbind can succeed only once per binding.
 */
package com.pelviza.module.shop.order.ui.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class OrderDetailHolderContainer$OrderDetailMainRecyclerHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null here marks the bindings as cleared.
   */
  private OrderDetailHolderContainer.OrderDetailMainRecyclerHolder target;

  @UiThread
  public OrderDetailHolderContainer$OrderDetailMainRecyclerHolder_ViewBinding(OrderDetailHolderContainer.OrderDetailMainRecyclerHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only used in the exception message if the id is absent or of
    // another type.
    target.ivAvatarConfirmOrder = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'ivAvatarConfirmOrder'", SimpleDraweeView.class);
    target.tvTitleConfirmOrder = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleConfirmOrder'", TextView.class);
    target.tvGroupSize = Utils.findRequiredViewAsType(source, R.id.tv_size_group, "field 'tvGroupSize'", TextView.class);
    target.tvCountConfirmOrder = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCountConfirmOrder'", TextView.class);
    target.tvPriceConfirmOrder = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPriceConfirmOrder'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvFinalPriceConfirmOrder = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tvFinalPriceConfirmOrder'", TextView.class);
    target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvOperation'", TextView.class);
    target.tvRemainTimeOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvRemainTimeOrderDetail'", TextView.class);
    target.ivJump = Utils.findRequiredViewAsType(source, R.id.iv_jump, "field 'ivJump'", ImageView.class);
    target.containerOrderInfo = Utils.findRequiredViewAsType(source, R.id.container_order_info, "field 'containerOrderInfo'", RelativeLayout.class);
    // Looked up without a type, so the divider can be any View subclass in the layout.
    target.includeDivider = Utils.findRequiredView(source, R.id.include_divider, "field 'includeDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailHolderContainer.OrderDetailMainRecyclerHolder target = this.target;
    // A second unbind call fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so a failure partway through still
    // leaves this binding marked as cleared.
    this.target = null;

    target.ivAvatarConfirmOrder = null;
    target.tvTitleConfirmOrder = null;
    target.tvGroupSize = null;
    target.tvCountConfirmOrder = null;
    target.tvPriceConfirmOrder = null;
    target.tvStatus = null;
    target.tvFinalPriceConfirmOrder = null;
    target.tvOperation = null;
    target.tvRemainTimeOrderDetail = null;
    target.ivJump = null;
    target.containerOrderInfo = null;
    target.includeDivider = null;
  }
}
