/*
 * Binds the item_bargains layout, whose root is a MaterialCardView, to typed final fields: fifteen
 * child views, two included blocks wrapped in their own binding classes, and the root again as
 * cardView. Instances come from bind, called directly on an existing tree or through an inflate
 * overload that creates the tree first. bind runs seventeen lookups in a fixed order and stops at
 * the first absent ID with a NullPointerException naming it. getRoot and cardView return the same
 * object.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.ui.view.BaseImageView;
import com.google.android.material.card.MaterialCardView;
import com.daldara.core.widget.BargainButton;
import com.daldara.core.widget.barrage.BarragePlayer;
import com.pelviza.daldara.R;
import com.module.index.databinding.IncludeBargainCouponBinding;
import com.module.index.databinding.IncludeBargainExtraBinding;

public final class ItemBargainsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final BarragePlayer barragePlayer;

  @NonNull
  public final BargainButton btnBargain;

  /**
   * Nested binding for the included coupon block; views inside that block are reached through it,
   * not through this class.
   */
  @NonNull
  public final IncludeBargainCouponBinding containerCoupon;

  @NonNull
  public final IncludeBargainExtraBinding containerExtra;

  /**
   * Same object as rootView, obtained by a cast rather than a lookup.
   */
  @NonNull
  public final MaterialCardView cardView;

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

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ItemBargainsBinding(@NonNull MaterialCardView rootView,
      @NonNull BarragePlayer barragePlayer, @NonNull BargainButton btnBargain,
      @NonNull IncludeBargainCouponBinding containerCoupon,
      @NonNull IncludeBargainExtraBinding containerExtra, @NonNull MaterialCardView cardView,
      @NonNull ImageView ivBargainCount, @NonNull ImageView ivBookmark,
      @NonNull BaseImageView ivCover, @NonNull ImageView ivViewCount, @NonNull ImageView sdvLabel,
      @NonNull TextView tvBargainCount, @NonNull TextView tvBookmark, @NonNull TextView tvInfo,
      @NonNull TextView tvNowPrice, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvShopName,
      @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.barragePlayer = barragePlayer;
    this.btnBargain = btnBargain;
    this.containerCoupon = containerCoupon;
    this.containerExtra = containerExtra;
    this.cardView = cardView;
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

  @NonNull
  public static ItemBargainsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBargainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the card root, which bind casts; a given
    // parent still supplies layout params. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_bargains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBargainsBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so after a break it names the first missing view in this
    // order; if btn_bargain and tv_info are both absent, only btn_bargain is reported.
    missingId: {
      id = R.id.barragePlayer;
      BarragePlayer barragePlayer = rootView.findViewById(id);
      if (barragePlayer == null) {
        break missingId;
      }

      id = R.id.btn_bargain;
      BargainButton btnBargain = rootView.findViewById(id);
      if (btnBargain == null) {
        break missingId;
      }

      id = R.id.container_coupon;
      // Looked up as a plain View because only its presence matters here;
      // IncludeBargainCouponBinding.bind then takes it over, and checking for null first means
      // that call never receives null.
      View containerCoupon = rootView.findViewById(id);
      if (containerCoupon == null) {
        break missingId;
      }
      IncludeBargainCouponBinding binding_containerCoupon = IncludeBargainCouponBinding.bind(containerCoupon);

      id = R.id.container_extra;
      View containerExtra = rootView.findViewById(id);
      if (containerExtra == null) {
        break missingId;
      }
      // Same presence check followed by a nested bind, for the extra block.
      IncludeBargainExtraBinding binding_containerExtra = IncludeBargainExtraBinding.bind(containerExtra);

      // No lookup and no change to id, because the card is the root itself. The cast runs before
      // the later lookups, so a root of another type throws ClassCastException even if some of
      // those views are also missing.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.iv_bargain_count;
      ImageView ivBargainCount = rootView.findViewById(id);
      if (ivBargainCount == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      ImageView ivBookmark = rootView.findViewById(id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      BaseImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_view_count;
      ImageView ivViewCount = rootView.findViewById(id);
      if (ivViewCount == null) {
        break missingId;
      }

      id = R.id.sdv_label;
      ImageView sdvLabel = rootView.findViewById(id);
      if (sdvLabel == null) {
        break missingId;
      }

      id = R.id.tv_bargain_count;
      TextView tvBargainCount = rootView.findViewById(id);
      if (tvBargainCount == null) {
        break missingId;
      }

      id = R.id.tv_bookmark;
      TextView tvBookmark = rootView.findViewById(id);
      if (tvBookmark == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_now_price;
      TextView tvNowPrice = rootView.findViewById(id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = rootView.findViewById(id);
      if (tvViewCount == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root is passed twice, once as
      // rootView and once as cardView.
      return new ItemBargainsBinding((MaterialCardView) rootView, barragePlayer, btnBargain,
          binding_containerCoupon, binding_containerExtra, cardView, ivBargainCount, ivBookmark,
          ivCover, ivViewCount, sdvLabel, tvBargainCount, tvBookmark, tvInfo, tvNowPrice,
          tvOriginPrice, tvProductName, tvShopName, tvViewCount);
    }
    // Resolves the saved ID to its resource name, so a missing tv_now_price yields a message
    // ending in id/tv_now_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
