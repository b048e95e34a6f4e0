/*
 * Binds the six view fields of the adapter's ViewHolder to views found by id under the row view,
 * and nulls them again on unbind; ButterKnife.bind in the ViewHolder constructor triggers it.
 */
package com.pelviza.module.shop.promotion.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class MyHelpFreeProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyHelpFreeProductAdapter.ViewHolder target;

  @UiThread
  public MyHelpFreeProductAdapter$ViewHolder_ViewBinding(
      MyHelpFreeProductAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from the inflated layout or
    // the view has another type, so a layout change shows up at bind time rather than as a later
    // null.
    target.sdvAvatarCouponProduct = Utils.findRequiredViewAsType(source, R.id.sdv_avatar_coupon_product, "field \'sdvAvatarCouponProduct\'", SimpleDraweeView.class);
    target.tvTitleHelp = Utils.findRequiredViewAsType(source, R.id.tv_title_help, "field \'tvTitleHelp\'", TextView.class);
    target.tvRemainTimeHelp = Utils.findRequiredViewAsType(source, R.id.tv_remain_time_help, "field \'tvRemainTimeHelp\'", TextView.class);
    target.tvRemainCountHelp = Utils.findRequiredViewAsType(source, R.id.tv_rev_remain_count_help, "field \'tvRemainCountHelp\'", TextView.class);
    target.tvRevPriceHelp = Utils.findRequiredViewAsType(source, R.id.tv_rev_price_help, "field \'tvRevPriceHelp\'", TextView.class);
    target.btnShareHelp = Utils.findRequiredViewAsType(source, R.id.btn_share_help, "field \'btnShareHelp\'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHelpFreeProductAdapter.ViewHolder target = this.target;
    // Unbinding works once: the target is cleared before the fields, so a second call reaches this
    // check and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Dropping the view references means the holder no longer keeps the row's views reachable.
    target.sdvAvatarCouponProduct = null;
    target.tvTitleHelp = null;
    target.tvRemainTimeHelp = null;
    target.tvRemainCountHelp = null;
    target.tvRevPriceHelp = null;
    target.btnShareHelp = null;
  }
}
