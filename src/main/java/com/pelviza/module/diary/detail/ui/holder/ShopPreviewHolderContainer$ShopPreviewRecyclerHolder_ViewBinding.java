/*
 * Binds the view fields of ShopPreviewHolderContainer.ShopPreviewRecyclerHolder to the shop
 * preview row's views and clears them again through ButterKnife's Unbinder contract. The
 * constructor performs all lookups at once. Unbind releases them and may run only once.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.video.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ShopPreviewHolderContainer$ShopPreviewRecyclerHolder_ViewBinding implements Unbinder {

  private ShopPreviewHolderContainer.ShopPreviewRecyclerHolder target;

  @UiThread
  public ShopPreviewHolderContainer$ShopPreviewRecyclerHolder_ViewBinding(ShopPreviewHolderContainer.ShopPreviewRecyclerHolder target, View source) {
    this.target = target;

    // ivShopDetail must be a SimpleDraweeView, Fresco's image view, so a plain ImageView under
    // iv_cover makes this lookup throw. The ids come from several module R classes and must match
    // the holder's @BindView annotations.
    target.ivShopDetail = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivShopDetail'", SimpleDraweeView.class);
    target.titleShopDetail = Utils.findRequiredViewAsType(source, com.daldara.carrot.R.id.tv_name, "field 'titleShopDetail'", TextView.class);
    target.priceShopDetail = Utils.findRequiredViewAsType(source, com.comm.ui.R.id.tv_price, "field 'priceShopDetail'", TextView.class);
    target.poiShopDetail = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_poi, "field 'poiShopDetail'", TextView.class);
    target.containerShopDetail = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.container_shop_item, "field 'containerShopDetail'", LinearLayout.class);
    target.tvShopDetail = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_title, "field 'tvShopDetail'", TextView.class);
    target.line1 = Utils.findRequiredViewAsType(source, com.module.me.R.id.iv_line, "field 'line1'", ImageView.class);
    target.rightNavi = Utils.findRequiredViewAsType(source, com.module.me.R.id.iv_right, "field 'rightNavi'", ImageView.class);
    // Here R is com.comm.video.R, which matches the holder's annotation for container_head.
    target.rlHolderShopDetail = Utils.findRequiredViewAsType(source, R.id.container_head, "field 'rlHolderShopDetail'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking and nulling the target first means a second unbind throws IllegalStateException
    // rather than repeating the clear.
    ShopPreviewHolderContainer.ShopPreviewRecyclerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopDetail = null;
    target.titleShopDetail = null;
    target.priceShopDetail = null;
    target.poiShopDetail = null;
    target.containerShopDetail = null;
    target.tvShopDetail = null;
    target.line1 = null;
    target.rightNavi = null;
    target.rlHolderShopDetail = null;
  }
}
