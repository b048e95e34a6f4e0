/*
 * Wires the views of one shop card into a FindShopHolder. The constructor looks up each required
 * view under the given root by id and stores it in the matching holder field, and unbind later
 * clears the same fields. A lookup fails at construction time when its view is missing or has
 * another class, and the error message names the field. This makes a layout mismatch show up at
 * once rather than as a later null. unbind may be called only once per binding.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.ui.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FindShopAdapter$FindShopHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled, kept so unbind can reach it; it is set to null on unbind, which also
   * marks this binding as cleared.
   */
  private FindShopAdapter.FindShopHolder target;

  @UiThread
  public FindShopAdapter$FindShopHolder_ViewBinding(FindShopAdapter.FindShopHolder target,
      View source) {
    this.target = target;

    // Each lookup pairs a resource id, taken from one of several R classes, with a holder field
    // and its class. The layout must contain a view with each exact id and class, or construction
    // throws.
    target.sdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvCover'", SimpleDraweeView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopScore = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_shop_carrot_score, "field 'tvShopScore'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.rvKeywords = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.rv_keywords, "field 'rvKeywords'", RecyclerView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.cvItem = Utils.findRequiredViewAsType(source, R.id.cv_item, "field 'cvItem'", CardView.class);
    target.sdvExtraAvatar = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.sdv_extra_avatar, "field 'sdvExtraAvatar'", SimpleDraweeView.class);
    target.tvExtraTitle = Utils.findRequiredViewAsType(source, com.module.me.R.id.tv_extra_title, "field 'tvExtraTitle'", TextView.class);
    target.rvExtraImages = Utils.findRequiredViewAsType(source, com.module.me.R.id.rv_extra_images, "field 'rvExtraImages'", RecyclerView.class);
    target.containerExtra = Utils.findRequiredViewAsType(source, R.id.container_extra, "field 'containerExtra'", LinearLayout.class);
    target.ivCoupon = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.iv_coupon, "field 'ivCoupon'", ImageView.class);
    target.llHeartElection = Utils.findRequiredViewAsType(source, com.module.me.R.id.ll_heart_election, "field 'llHeartElection'", LinearLayout.class);
    target.tvHeartElection = Utils.findRequiredViewAsType(source, com.module.me.R.id.tv_heart_election, "field 'tvHeartElection'", TextView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, com.module.me.R.id.iv_line, "field 'ivLine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local so the field can be nulled before the views are cleared. A
    // second call then finds null and throws instead of clearing twice.
    FindShopAdapter.FindShopHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the views, so code that uses the holder
    // after unbind sees null rather than stale views.
    target.sdvCover = null;
    target.tvShopName = null;
    target.tvShopScore = null;
    target.tvCategory = null;
    target.rvKeywords = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.tvPrice = null;
    target.cvItem = null;
    target.sdvExtraAvatar = null;
    target.tvExtraTitle = null;
    target.rvExtraImages = null;
    target.containerExtra = null;
    target.ivCoupon = null;
    target.llHeartElection = null;
    target.tvHeartElection = null;
    target.ivLine = null;
  }
}
