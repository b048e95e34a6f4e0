/*
 * Connects the view fields of a recommended-product list holder to views in its inflated item
 * layout, and later disconnects them. The constructor looks up each view by id, casts it to the
 * field's type and assigns it. The title is looked up with an id from io.rong.imkit.R, while every
 * other id comes from the app's R class. unbind() nulls the same twelve fields and works once per
 * binding.
 */
package com.pelviza.module.shop.product.ui.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class RecommendShopHolderContainer$RecommendShopRecyclerHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; null once unbind() has run, which is how a second
   * unbind() is detected.
   */
  private RecommendShopHolderContainer.RecommendShopRecyclerHolder target;

  @UiThread
  public RecommendShopHolderContainer$RecommendShopRecyclerHolder_ViewBinding(RecommendShopHolderContainer.RecommendShopRecyclerHolder target,
      View source) {
    // Stored before any lookup so unbind() can later reach the same holder.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type; the quoted text names the field in that message.
    target.rlLikeCount = Utils.findRequiredViewAsType(source, R.id.container_group, "field 'rlLikeCount'", RelativeLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cv_item, "field 'cardView'", CardView.class);
    target.coverImage = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'coverImage'", SimpleDraweeView.class);
    target.simpleInfo = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'simpleInfo'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'title'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvRevPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvRevPrice'", TextView.class);
    target.flOnSale = Utils.findRequiredViewAsType(source, R.id.iv_on_sale, "field 'flOnSale'", FrameLayout.class);
    target.sdvNotStart = Utils.findRequiredViewAsType(source, R.id.sdv_not_start, "field 'sdvNotStart'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendShopHolderContainer.RecommendShopRecyclerHolder target = this.target;
    // A second unbind() on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the inflated views.
    target.rlLikeCount = null;
    target.cardView = null;
    target.coverImage = null;
    target.simpleInfo = null;
    target.title = null;
    target.tvDistance = null;
    target.tvRegion = null;
    target.tvPrice = null;
    target.tvOrderCount = null;
    target.tvRevPrice = null;
    target.flOnSale = null;
    target.sdvNotStart = null;
  }
}
