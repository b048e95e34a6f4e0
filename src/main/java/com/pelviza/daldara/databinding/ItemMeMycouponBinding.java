/*
 * Binds the coupon item layout, a ConstraintLayout root holding two guidelines, two images and
 * five text views, to public typed fields. The inflate overloads build the view tree and pass its
 * root to bind; bind resolves each child by ID in a fixed order and fails fast on the first absent
 * one, so a binding is never built with a null field. The root itself is exposed twice, through
 * getRoot() and through containerLayout.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class ItemMeMycouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLineVertical;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivDivider;

  /**
   * Refers to the same object as rootView, since bind assigns it from the root cast rather than
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView tvDetailsMsg;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTitle;

  private ItemMeMycouponBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLine,
      @NonNull Guideline guideLineVertical, @NonNull ImageView ivBottomBg,
      @NonNull ImageView ivDivider, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView tvDetailsMsg, @NonNull TextView tvExpiryDate, @NonNull TextView tvName,
      @NonNull TextView tvScan, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.guideLineVertical = guideLineVertical;
    this.ivBottomBg = ivBottomBg;
    this.ivDivider = ivDivider;
    this.containerLayout = containerLayout;
    this.tvDetailsMsg = tvDetailsMsg;
    this.tvExpiryDate = tvExpiryDate;
    this.tvName = tvName;
    this.tvScan = tvScan;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeMycouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeMycouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; passing parent
    // still gives it the parent's layout parameters, and the optional addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.item_me_mycoupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeMycouponBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID of the view that was
    // not found and feeds the error message below; once a lookup fails, later views are not
    // searched.
    missingId: {
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.guide_line_vertical;
      Guideline guideLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVertical == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      // No lookup and no break here: the container is the root, so this line fails only with a
      // ClassCastException if the root is not a ConstraintLayout, and id keeps its previous value
      // until the next assignment.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tv_details_msg;
      TextView tvDetailsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsMsg == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine child lookups succeeded; the root is cast again for the private
      // rootView field.
      return new ItemMeMycouponBinding((ConstraintLayout) rootView, guideLine, guideLineVertical,
          ivBottomBg, ivDivider, containerLayout, tvDetailsMsg, tvExpiryDate, tvName, tvScan,
          tvTitle);
    }
    // getResourceName yields the "package:type/name" form, for example
    // "com.pelviza.daldara:id/tv_scan".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
