/*
 * Connects the share panel holder's container and four share icons to views in its layout, and
 * clears them on unbind(). Each lookup throws IllegalStateException if its id is missing or the
 * view has the wrong type. unbind() nulls all five fields, and a second call on the same binding
 * throws.
 */
package com.pelviza.module.shop.product.ui.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class ShareOrderHolderContainer$ShareOrderMainHolder_ViewBinding implements Unbinder {
  private ShareOrderHolderContainer.ShareOrderMainHolder target;

  @UiThread
  public ShareOrderHolderContainer$ShareOrderMainHolder_ViewBinding(ShareOrderHolderContainer.ShareOrderMainHolder target,
      View source) {
    this.target = target;

    // Each quoted string names the field in the error message that the lookup throws.
    target.containerSharePaySuccess = Utils.findRequiredViewAsType(source, R.id.container_share, "field 'containerSharePaySuccess'", LinearLayout.class);
    target.ivShareWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivShareWechat'", ImageView.class);
    target.ivShareWecircle = Utils.findRequiredViewAsType(source, R.id.iv_wecircle, "field 'ivShareWecircle'", ImageView.class);
    target.ivShareWecollect = Utils.findRequiredViewAsType(source, R.id.iv_wecollect, "field 'ivShareWecollect'", ImageView.class);
    target.ivShareSina = Utils.findRequiredViewAsType(source, R.id.iv_sina, "field 'ivShareSina'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareOrderHolderContainer.ShareOrderMainHolder target = this.target;
    // target is nulled before the fields, which makes the binding usable for one unbind() only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerSharePaySuccess = null;
    target.ivShareWechat = null;
    target.ivShareWecircle = null;
    target.ivShareWecollect = null;
    target.ivShareSina = null;
  }
}
