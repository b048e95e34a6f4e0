/*
 * Binds the cover, name, original price and address views of the product summary holder and clears
 * them on unbind; ButterKnife.bind in the holder's constructor finds this class by the holder's
 * name.
 */
package com.pelviza.module.bargains.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class OrderHeadHolderContainer$OrderHeadMainHolder_ViewBinding implements Unbinder {
  private OrderHeadHolderContainer.OrderHeadMainHolder target;

  @UiThread
  public OrderHeadHolderContainer$OrderHeadMainHolder_ViewBinding(
      final OrderHeadHolderContainer.OrderHeadMainHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view type differs. The ids come from two R
    // classes, and the cover must be a SimpleDraweeView.
    target.sdvProductCover = Utils.findRequiredViewAsType(source, R.id.sdv_product_cover, "field 'sdvProductCover'", SimpleDraweeView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHeadHolderContainer.OrderHeadMainHolder target = this.target;
    // Nulling target before the fields makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvProductCover = null;
    target.tvProductName = null;
    target.tvOriginPrice = null;
    target.tvAddress = null;
  }
}
