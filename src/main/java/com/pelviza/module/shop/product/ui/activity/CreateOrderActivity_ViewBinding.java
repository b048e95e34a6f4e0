/*
 * Binds CreateOrderActivity's view fields to views in a layout and clears them again, following
 * the ButterKnife binding pattern. The one-argument constructor searches the window's decor view;
 * the two-argument one searches any given root. Each field is looked up by id with
 * Utils.findRequiredViewAsType, which fails when the view is missing or has another type. unbind
 * nulls the same fields and may run only once per binding.
 */
package com.pelviza.module.shop.product.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class CreateOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between binding and unbind; unbind uses null to detect a second call.
   */
  private CreateOrderActivity target;

  @UiThread
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
    // Binding against the decor view needs the activity's content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target, View source) {
    this.target = target;

    // The description string names the field in the failure message when the lookup fails.
    target.ivBackgroundCreateOrder = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'ivBackgroundCreateOrder'", SimpleDraweeView.class);
    target.tvPriceCreateOrder = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPriceCreateOrder'", TextView.class);
    target.ivCloseCreateOrder = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivCloseCreateOrder'", ImageView.class);
    target.ivAvatarCreateOrder = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'ivAvatarCreateOrder'", SimpleDraweeView.class);
    target.rvCreateOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvCreateOrder'", RecyclerView.class);
    target.btnSubtract = Utils.findRequiredViewAsType(source, R.id.btn_subtract, "field 'btnSubtract'", Button.class);
    target.tvCountCreateOrder = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCountCreateOrder'", TextView.class);
    target.btnPlus = Utils.findRequiredViewAsType(source, R.id.btn_plus, "field 'btnPlus'", Button.class);
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnDone'", Button.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back_create_order, "field 'ivBack'", ImageView.class);
    target.tvMaxCount = Utils.findRequiredViewAsType(source, R.id.tv_max_count, "field 'tvMaxCount'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateOrderActivity target = this.target;
    // A second unbind call is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected while the activity object lives on.
    target.ivBackgroundCreateOrder = null;
    target.tvPriceCreateOrder = null;
    target.ivCloseCreateOrder = null;
    target.ivAvatarCreateOrder = null;
    target.rvCreateOrder = null;
    target.btnSubtract = null;
    target.tvCountCreateOrder = null;
    target.btnPlus = null;
    target.btnDone = null;
    target.ivBack = null;
    target.tvMaxCount = null;
    target.tvStock = null;
  }
}
