/*
 * Binds the item_bargains_list_product layout, a CardView root holding a barrage player, a bargain
 * button, images, counter icons, price and name texts, and two included sub-layouts. bind resolves
 * views one at a time in a fixed order. For each include it finds the container view and binds it
 * at once with that include's own binding class, so the result nests IncludeMainShopCouponBinding
 * and IncludeMainShopExtraBinding objects rather than raw views. A missing view ends the lookups
 * with a NullPointerException naming it; only a complete set yields a binding.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.core.widget.BargainButton;
import com.daldara.core.widget.barrage.BarragePlayer;
import com.pelviza.daldara.R;

public final class ItemBargainsListProductBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final BarragePlayer barragePlayer;

  @NonNull
  public final BargainButton btnBargain;

  /**
   * Binding of the included coupon layout, built by IncludeMainShopCouponBinding.bind from the
   * container_coupon view.
   */
  @NonNull
  public final IncludeMainShopCouponBinding containerCoupon;

  /**
   * Binding of the included extra layout; its views are reached through this object, for example
   * containerExtra.tvExtraTitle.
   */
  @NonNull
  public final IncludeMainShopExtraBinding containerExtra;

  /**
   * Same object as the root CardView; the constructor receives it as cvItem and stores it under
   * this name.
   */
  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ImageView ivBargainCount;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivViewCount;

  @NonNull
  public final SimpleDraweeView sdvCover;

  @NonNull
  public final SimpleDraweeView sdvLabel;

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

  private ItemBargainsListProductBinding(@NonNull CardView rootView,
      @NonNull BarragePlayer barragePlayer, @NonNull BargainButton btnBargain,
      @NonNull IncludeMainShopCouponBinding containerCoupon,
      @NonNull IncludeMainShopExtraBinding containerExtra, @NonNull CardView cvItem,
      @NonNull ImageView ivBargainCount, @NonNull ImageView ivBookmark,
      @NonNull ImageView ivViewCount, @NonNull SimpleDraweeView sdvCover,
      @NonNull SimpleDraweeView sdvLabel, @NonNull TextView tvBargainCount,
      @NonNull TextView tvBookmark, @NonNull TextView tvInfo, @NonNull TextView tvNowPrice,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvProductName, @NonNull TextView tvShopName,
      @NonNull TextView tvViewCount) {
    this.root = rootView;
    this.barragePlayer = barragePlayer;
    this.btnBargain = btnBargain;
    this.containerCoupon = containerCoupon;
    this.containerExtra = containerExtra;
    this.cardItem = cvItem;
    this.ivBargainCount = ivBargainCount;
    this.ivBookmark = ivBookmark;
    this.ivViewCount = ivViewCount;
    this.sdvCover = sdvCover;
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
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemBargainsListProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBargainsListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, so the parent only supplies layout
    // params; addView below does the attaching.
    View root = inflater.inflate(R.layout.item_bargains_list_product, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBargainsListProductBinding bind(@NonNull View rootView) {
    // Breaks out at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent. For example, with both
      // barragePlayer and tv_view_count missing, only barragePlayer is named, because its check
      // runs first.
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

      id = R.id.container_coupon;
      // Fetched as a plain View because only its presence is checked here; the typed child views
      // come from the nested bind next.
      View containerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (containerCoupon == null) {
        break missingId;
      }
      // Bound with the coupon include's binding class before any later lookup runs, so
      // container_coupon and its binding are settled before container_extra is even looked up.
      IncludeMainShopCouponBinding binding_containerCoupon = IncludeMainShopCouponBinding.bind(containerCoupon);

      id = R.id.container_extra;
      View containerExtra = ViewBindings.findChildViewById(rootView, id);
      if (containerExtra == null) {
        break missingId;
      }
      // IncludeMainShopExtraBinding.bind casts containerExtra to LinearLayout and checks its six
      // children. If one is missing, it throws its own exception naming that inner id, so the
      // message at the end of this method is not reached and later lookups are skipped.
      IncludeMainShopExtraBinding binding_containerExtra = IncludeMainShopExtraBinding.bind(containerExtra);

      // The root itself, not a lookup, so it cannot be missing and id is not updated for it. A
      // root that is not a CardView throws ClassCastException here.
      CardView cvItem = (CardView) rootView;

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

      id = R.id.iv_view_count;
      ImageView ivViewCount = ViewBindings.findChildViewById(rootView, id);
      if (ivViewCount == null) {
        break missingId;
      }

      id = R.id.sdv_cover;
      SimpleDraweeView sdvCover = ViewBindings.findChildViewById(rootView, id);
      if (sdvCover == null) {
        break missingId;
      }

      id = R.id.sdv_label;
      SimpleDraweeView sdvLabel = ViewBindings.findChildViewById(rootView, id);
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

      // Example: if every earlier view and both includes resolve but tv_info is absent, id ends as
      // R.id.tv_info and only that name appears in the message; the views already found are
      // dropped.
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

      // Reached only once every lookup and both nested binds succeeded; the root goes in twice, as
      // root and as cvItem.
      return new ItemBargainsListProductBinding((CardView) rootView, barragePlayer, btnBargain,
          binding_containerCoupon, binding_containerExtra, cvItem, ivBargainCount, ivBookmark,
          ivViewCount, sdvCover, sdvLabel, tvBargainCount, tvBookmark, tvInfo, tvNowPrice,
          tvOriginPrice, tvProductName, tvShopName, tvViewCount);
    }
    // id holds the id stored just before the failed lookup, which getResourceName renders as
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
