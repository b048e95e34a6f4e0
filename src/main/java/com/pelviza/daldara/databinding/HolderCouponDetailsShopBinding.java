/*
 * Binds the holder_coupon_details_shop layout, whose root is a LinearLayout, to typed fields so
 * callers reach its fifteen child views and the root without doing their own lookups. Both inflate
 * overloads build the view tree and pass it to bind, and bind can also wrap a view that was
 * inflated elsewhere. bind finds each child by id in a fixed order, then hands them all to the
 * private constructor. If any child is missing, it throws a NullPointerException that names the
 * id, so a binding is returned only when every lookup succeeded. The container_extra child is kept
 * as an IncludeMainShopExtraBinding rather than as a plain view.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public final class HolderCouponDetailsShopBinding implements ViewBinding {
  /**
   * The inflated or passed-in root that getRoot returns; llRoot refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the container_extra view, not the view itself.
   */
  @NonNull
  public final IncludeMainShopExtraBinding containerExtra;

  @NonNull
  public final LinearLayout containerInfo;

  @NonNull
  public final RelativeLayout containerScore;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivDividerSecond;

  @NonNull
  public final ImageView ivPoi;

  /**
   * This is the same object as rootView. The root is cast rather than looked up, because
   * ViewBindings.findChildViewById searches only the root's children.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvKeywords;

  @NonNull
  public final SimpleDraweeView sdvCover;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvShopCarrotScore;

  @NonNull
  public final TextView tvShopName;

  /**
   * The constructor is private, so instances come only from bind, after every required view has
   * been found; the arguments are stored exactly as passed.
   */
  private HolderCouponDetailsShopBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeMainShopExtraBinding containerExtra,
      @NonNull LinearLayout containerInfo, @NonNull RelativeLayout containerScore,
      @NonNull ImageView ivCall, @NonNull ImageView ivCoupon, @NonNull ImageView ivDividerSecond,
      @NonNull ImageView ivPoi, @NonNull LinearLayout llRoot, @NonNull RecyclerView rvKeywords,
      @NonNull SimpleDraweeView sdvCover, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressDetails, @NonNull TextView tvCategory,
      @NonNull TextView tvDistance, @NonNull TextView tvShopCarrotScore,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.containerExtra = containerExtra;
    this.containerInfo = containerInfo;
    this.containerScore = containerScore;
    this.ivCall = ivCall;
    this.ivCoupon = ivCoupon;
    this.ivDividerSecond = ivDividerSecond;
    this.ivPoi = ivPoi;
    this.llRoot = llRoot;
    this.rvKeywords = rvKeywords;
    this.sdvCover = sdvCover;
    this.tvAddress = tvAddress;
    this.tvAddressDetails = tvAddressDetails;
    this.tvCategory = tvCategory;
    this.tvDistance = tvDistance;
    this.tvShopCarrotScore = tvShopCarrotScore;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's XML layout attributes that depend on a parent are
   * not turned into layout params.
   */
  @NonNull
  public static HolderCouponDetailsShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCouponDetailsShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so LayoutInflater returns the layout's own root rather than parent,
    // and a non-null parent only supplies layout params. When attachToParent is true, parent must
    // be non-null for addView to run.
    View root = inflater.inflate(R.layout.holder_coupon_details_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCouponDetailsShopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step sets id before its lookup and breaks out on the first null. Later views are then
    // not searched, and only the first missing one is reported; if both iv_call and tv_distance
    // were absent, the error names iv_call.
    missingId: {
      id = R.id.container_extra;
      View containerExtra = ViewBindings.findChildViewById(rootView, id);
      if (containerExtra == null) {
        break missingId;
      }
      // The nested binding is built right after its own lookup, before any later view is searched.
      IncludeMainShopExtraBinding binding_containerExtra = IncludeMainShopExtraBinding.bind(containerExtra);

      id = R.id.container_info;
      LinearLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.container_score;
      RelativeLayout containerScore = ViewBindings.findChildViewById(rootView, id);
      if (containerScore == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_divider_second;
      ImageView ivDividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivDividerSecond == null) {
        break missingId;
      }

      id = R.id.iv_poi;
      ImageView ivPoi = ViewBindings.findChildViewById(rootView, id);
      if (ivPoi == null) {
        break missingId;
      }

      // This has no null check. The cast throws ClassCastException when rootView is not a
      // LinearLayout, which the layout's root must be.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rv_keywords;
      RecyclerView rvKeywords = ViewBindings.findChildViewById(rootView, id);
      if (rvKeywords == null) {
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

      id = R.id.tv_address_details;
      TextView tvAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetails == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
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

      // The same cast of rootView fills both the root and llRoot arguments, so the two fields
      // always match.
      return new HolderCouponDetailsShopBinding((LinearLayout) rootView, binding_containerExtra,
          containerInfo, containerScore, ivCall, ivCoupon, ivDividerSecond, ivPoi,
          llRoot, rvKeywords, sdvCover, tvAddress, tvAddressDetails, tvCategory,
          tvDistance, tvShopCarrotScore, tvShopName);
    }
    // Reached only through break; id still names the view that failed, e.g.
    // "com.pelviza.daldara:id/rv_keywords".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
