/*
 * Binds the holder_buy_coupon_new_head layout. It is rooted in an androidx CardView and has ten
 * required children: a LinearLayout, an ImageView, a Fresco SimpleDraweeView and seven TextViews.
 * Either inflate overload produces the view tree and passes its root to bind. bind resolves the
 * children in a fixed order and returns a binding only when all ten exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public final class HolderBuyCouponNewHeadBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot gives callers card-specific methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout containerInfo;

  @NonNull
  public final ImageView ivCoupon;

  /**
   * SimpleDraweeView is Fresco's image view; Fresco must be initialized before this layout is
   * inflated.
   */
  @NonNull
  public final SimpleDraweeView sdvCover;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCouponExplain;

  @NonNull
  public final TextView tvCouponMsg;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvShopCarrotScore;

  @NonNull
  public final TextView tvShopName;

  /**
   * Only bind calls this, after every lookup has returned non-null, so all fields of an instance
   * hold views.
   */
  private HolderBuyCouponNewHeadBinding(@NonNull CardView rootView,
      @NonNull LinearLayout containerInfo, @NonNull ImageView ivCoupon,
      @NonNull SimpleDraweeView sdvCover, @NonNull TextView tvAddress,
      @NonNull TextView tvCouponExplain, @NonNull TextView tvCouponMsg,
      @NonNull TextView tvCouponName, @NonNull TextView tvDistance,
      @NonNull TextView tvShopCarrotScore, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.containerInfo = containerInfo;
    this.ivCoupon = ivCoupon;
    this.sdvCover = sdvCover;
    this.tvAddress = tvAddress;
    this.tvCouponExplain = tvCouponExplain;
    this.tvCouponMsg = tvCouponMsg;
    this.tvCouponName = tvCouponName;
    this.tvDistance = tvDistance;
    this.tvShopCarrotScore = tvShopCarrotScore;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBuyCouponNewHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBuyCouponNewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the CardView root itself, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.holder_buy_coupon_new_head, parent, false);
    // When attachToParent is true the parent is dereferenced here, so it must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBuyCouponNewHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups run from container_info to tv_shop_name with id updated before each; if only
    // sdv_cover is missing, the break leaves id at R.id.sdv_cover and that name is reported, even
    // when later views would also be missing.
    missingId: {
      id = R.id.container_info;
      LinearLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.sdv_cover;
      SimpleDraweeView sdvCover = ViewBindings.findChildViewById(rootView, id);
      if (sdvCover == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_coupon_explain;
      TextView tvCouponExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponExplain == null) {
        break missingId;
      }

      id = R.id.tv_coupon_msg;
      TextView tvCouponMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMsg == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_shop_carrot_score;
      TextView tvShopCarrotScore = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCarrotScore == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind receives a view that is not a CardView.
      return new HolderBuyCouponNewHeadBinding((CardView) rootView, containerInfo, ivCoupon,
          sdvCover, tvAddress, tvCouponExplain, tvCouponMsg, tvCouponName, tvDistance,
          tvShopCarrotScore, tvShopName);
    }
    // getResourceName converts the failed ID into its "package:type/entry" name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
