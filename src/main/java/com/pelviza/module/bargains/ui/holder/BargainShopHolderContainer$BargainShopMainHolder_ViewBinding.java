/*
 * Copies the shop row's views from an inflated item layout into the fields of a
 * BargainShopMainHolder, and clears them again on unbind. The constructor looks up each view by id
 * and expected class. The holder reference is kept only so that unbind can find the fields, and
 * unbind works once: a second call throws.
 */
package com.pelviza.module.bargains.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.ui.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class BargainShopHolderContainer$BargainShopMainHolder_ViewBinding implements Unbinder {
  private BargainShopHolderContainer.BargainShopMainHolder holder;

  @UiThread
  public BargainShopHolderContainer$BargainShopMainHolder_ViewBinding(
      BargainShopHolderContainer.BargainShopMainHolder holder, View source) {
    this.holder = holder;

    // Each lookup fails if the id is absent from source or the view found is not of the given
    // class. The quoted field name is what that failure reports.
    holder.sdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvCover'", SimpleDraweeView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvCategory = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tv_category, "field 'tvCategory'", TextView.class);
    holder.tvInfo = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tv_info, "field 'tvInfo'", TextView.class);
    holder.containerItem = Utils.findRequiredViewAsType(source, R.id.container_item, "field 'containerItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainShopHolderContainer.BargainShopMainHolder holder = this.holder;
    // A null holder means unbind already ran. The reference is cleared before the view fields, so
    // any repeat call stops here instead of touching the holder again.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.sdvCover = null;
    holder.tvTitle = null;
    holder.tvCategory = null;
    holder.tvInfo = null;
    holder.containerItem = null;
  }
}
