/*
 * Binds the bargain item card. Its MaterialCardView root holds a cover image, shop and product
 * text, current and original prices, bookmark, view and bargain counters, a label image, a bargain
 * button, a barrage player and two included sections. inflate builds the tree and hands the root
 * to bind. bind looks up the seventeen children in the same order as the fields, turns each of the
 * two included views into a nested binding as it reaches it, and throws on the first absent id.
 * The card root is exposed both through getRoot() and through the container field, and the two
 * always match.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.ui.view.BaseImageView;
import com.google.android.material.card.MaterialCardView;
import com.daldara.core.widget.BargainButton;
import com.daldara.core.widget.barrage.BarragePlayer;
import com.module.index.R;

public final class ItemBargainsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final BarragePlayer barragePlayer;

  @NonNull
  public final BargainButton btnBargain;

  /**
   * Not a view but a binding for the included coupon section. It is built by handing the view
   * found under container_coupon to IncludeBargainCouponBinding.bind, so that section's inner
   * views are reached through this object rather than through fields here.
   */
  @NonNull
  public final IncludeBargainCouponBinding couponBinding;

  /**
   * Built the same way from the view under container_extra, through
   * IncludeBargainExtraBinding.bind.
   */
  @NonNull
  public final IncludeBargainExtraBinding extraBinding;

  /**
   * The root card itself, cast in bind rather than looked up, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final ImageView ivBargainCount;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final BaseImageView ivCover;

  @NonNull
  public final ImageView ivViewCount;

  @NonNull
  public final ImageView sdvLabel;

  @NonNull
  public final TextView tvBargainCount;

  @NonNull
  public final TextView tvBookmark;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvViewCount;

  private ItemBargainsBinding(@NonNull MaterialCardView rootView,
      @NonNull BarragePlayer barragePlayer, @NonNull BargainButton btnBargain,
      @NonNull IncludeBargainCouponBinding couponBinding,
      @NonNull IncludeBargainExtraBinding extraBinding, @NonNull MaterialCardView container,
      @NonNull ImageView ivBargainCount, @NonNull ImageView ivBookmark,
      @NonNull BaseImageView ivCover, @NonNull ImageView ivViewCount, @NonNull ImageView sdvLabel,
      @NonNull TextView tvBargainCount, @NonNull TextView tvBookmark, @NonNull TextView tvInfo,
      @NonNull TextView tvNowPrice, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvShopName,
      @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.barragePlayer = barragePlayer;
    this.btnBargain = btnBargain;
    this.couponBinding = couponBinding;
    this.extraBinding = extraBinding;
    this.container = container;
    this.ivBargainCount = ivBargainCount;
    this.ivBookmark = ivBookmark;
    this.ivCover = ivCover;
    this.ivViewCount = ivViewCount;
    this.sdvLabel = sdvLabel;
    this.tvBargainCount = tvBargainCount;
    this.tvBookmark = tvBookmark;
    this.tvInfo = tvInfo;
    this.tvNowPrice = tvNowPrice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvProductName = tvProductName;
    this.tvShopName = tvShopName;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the returned card is detached and its layout_ attributes are not applied as
   * layout params; the caller supplies them when adding it.
   */
  @NonNull
  public static ItemBargainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBargainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so a non-null parent only shapes the layout params.
    // addView below attaches by hand and throws NullPointerException if attachToParent is true
    // with a null parent.
    View root = inflater.inflate(R.layout.item_bargains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a MaterialCardView, and all seventeen ids are present among its
   * descendants. A single missing id aborts the whole bind, and no partial binding is returned.
   */
  @NonNull
  public static ItemBargainsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id still in "id".
    int id;
    missingId: {
      id = R.id.barragePlayer;
      BarragePlayer barragePlayer = ViewBindings.findChildViewById(rootView, id);
      if (barragePlayer == null) {
        break missingId;
      }

      id = R.id.btn_bargain;
      BargainButton btnBargain = ViewBindings.findChildViewById(rootView, id);
      if (btnBargain == null) {
        break missingId;
      }

      // The include's root is fetched as a plain View, because only its presence matters here; its
      // inner views are left to the nested bind.
      id = R.id.container_coupon;
      View containerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (containerCoupon == null) {
        break missingId;
      }
      // Runs as soon as the include is found, before iv_bargain_count and the later lookups. If
      // this call throws, the lookups after it never run.
      IncludeBargainCouponBinding couponBinding = IncludeBargainCouponBinding.bind(containerCoupon);

      id = R.id.container_extra;
      View containerExtra = ViewBindings.findChildViewById(rootView, id);
      if (containerExtra == null) {
        break missingId;
      }
      IncludeBargainExtraBinding extraBinding = IncludeBargainExtraBinding.bind(containerExtra);

      // The cast sits between lookups. A root of the wrong type therefore throws
      // ClassCastException before iv_bargain_count is looked up, while an absent barragePlayer,
      // btn_bargain or include id is still reported first.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.iv_bargain_count;
      ImageView ivBargainCount = ViewBindings.findChildViewById(rootView, id);
      if (ivBargainCount == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      BaseImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_view_count;
      ImageView ivViewCount = ViewBindings.findChildViewById(rootView, id);
      if (ivViewCount == null) {
        break missingId;
      }

      id = R.id.sdv_label;
      ImageView sdvLabel = ViewBindings.findChildViewById(rootView, id);
      if (sdvLabel == null) {
        break missingId;
      }

      id = R.id.tv_bargain_count;
      TextView tvBargainCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBargainCount == null) {
        break missingId;
      }

      id = R.id.tv_bookmark;
      TextView tvBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmark == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_now_price;
      TextView tvNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have succeeded, so every field of the new binding
      // is non-null.
      return new ItemBargainsBinding((MaterialCardView) rootView, barragePlayer, btnBargain,
          couponBinding, extraBinding, container, ivBargainCount, ivBookmark, ivCover, ivViewCount,
          sdvLabel, tvBargainCount, tvBookmark, tvInfo, tvNowPrice, tvOriginPrice, tvProductName,
          tvShopName, tvViewCount);
    }
    // The id names the last lookup tried. For example, if iv_cover is absent, bind stops there and
    // the message ends with the resource name of iv_cover, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
