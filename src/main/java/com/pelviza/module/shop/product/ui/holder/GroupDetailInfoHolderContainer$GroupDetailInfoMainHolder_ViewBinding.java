/*
 * Binds the seven views of the group detail info row onto a GroupDetailInfoMainHolder and clears
 * them again. The constructor looks up each view by resource id inside the given source view and
 * assigns it to the matching holder field. unbind nulls those fields and drops the holder, and it
 * may run only once per binding.
 */
package com.pelviza.module.shop.product.ui.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class GroupDetailInfoHolderContainer$GroupDetailInfoMainHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private GroupDetailInfoHolderContainer.GroupDetailInfoMainHolder target;

  @UiThread
  public GroupDetailInfoHolderContainer$GroupDetailInfoMainHolder_ViewBinding(GroupDetailInfoHolderContainer.GroupDetailInfoMainHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has another type, so the layout must contain all seven ids.
    target.ivAvatarGroupInfo = Utils.findRequiredViewAsType(source, R.id.sdv_avator, "field 'ivAvatarGroupInfo'", SimpleDraweeView.class);
    // The title id comes from a different R class than the other lookups.
    target.tvTitleGroupInfo = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitleGroupInfo'", TextView.class);
    target.tvSizeGroupInfo = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSizeGroupInfo'", TextView.class);
    target.tvOrderCountGroupInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCountGroupInfo'", TextView.class);
    target.tvPriceGroupInfo = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPriceGroupInfo'", TextView.class);
    target.tvDiscountGroupInfo = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscountGroupInfo'", TextView.class);
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tvStandard'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GroupDetailInfoHolderContainer.GroupDetailInfoMainHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatarGroupInfo = null;
    target.tvTitleGroupInfo = null;
    target.tvSizeGroupInfo = null;
    target.tvOrderCountGroupInfo = null;
    target.tvPriceGroupInfo = null;
    target.tvDiscountGroupInfo = null;
    target.tvStandard = null;
  }
}
