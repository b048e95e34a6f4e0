/*
 * Fills and later clears the one text field of the share header holder: the constructor looks up
 * R.id.tv_invite as a TextView and stores it in tvPaySuccess. unbind() nulls it and throws
 * IllegalStateException if called again.
 */
package com.pelviza.module.shop.product.ui.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class ShareOrderHolderContainer$ShareOrderHeadHolder_ViewBinding implements Unbinder {
  private ShareOrderHolderContainer.ShareOrderHeadHolder target;

  @UiThread
  public ShareOrderHolderContainer$ShareOrderHeadHolder_ViewBinding(ShareOrderHolderContainer.ShareOrderHeadHolder target,
      View source) {
    this.target = target;

    target.tvPaySuccess = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvPaySuccess'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareOrderHolderContainer.ShareOrderHeadHolder target = this.target;
    // The binding is single-use: target becomes null on the first unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaySuccess = null;
  }
}
