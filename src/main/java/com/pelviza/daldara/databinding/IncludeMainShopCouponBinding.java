/*
 * Wraps the include_main_shop_coupon layout: a LinearLayout root holding a divider ImageView and a
 * RecyclerView. inflate creates the tree and calls bind. bind finds iv_coupon_line and then
 * rv_extra_coupon, and builds the binding only when both exist. The RecyclerView is only
 * referenced here; this class sets no adapter or layout manager on it.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class IncludeMainShopCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivCouponLine;

  @NonNull
  public final RecyclerView rvExtraCoupon;

  private IncludeMainShopCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCouponLine, @NonNull RecyclerView rvExtraCoupon) {
    this.root = rootView;
    this.ivCouponLine = ivCouponLine;
    this.rvExtraCoupon = rvExtraCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeMainShopCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainShopCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached first, then added to parent only when attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_main_shop_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainShopCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_coupon_line;
      ImageView ivCouponLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponLine == null) {
        break missingId;
      }

      // Checked second, so when both children are missing the message names iv_coupon_line.
      id = R.id.rv_extra_coupon;
      RecyclerView rvExtraCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvExtraCoupon == null) {
        break missingId;
      }

      // The root cast comes last, so missing children are reported before a root of the wrong type
      // would raise ClassCastException.
      return new IncludeMainShopCouponBinding((LinearLayout) rootView, ivCouponLine, rvExtraCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
