/*
 * Exposes the ten child views of the holder_buy_coupon_deduction layout: two RelativeLayout
 * containers, a divider, a Material TextInputEditText, an ImageView and five TextViews, all under
 * a RelativeLayout root. inflate creates the view tree and passes its root to bind. bind resolves
 * the children in a fixed order and builds the binding only if all ten are found; otherwise it
 * throws a NullPointerException that names the first missing ID. Callers then use the public final
 * fields, and getRoot returns the same RelativeLayout that was passed to bind.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.pelviza.daldara.R;

public final class HolderBuyCouponDeductionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerPointsDisplay;

  @NonNull
  public final RelativeLayout containerPointsEdit;

  /**
   * Typed as plain View, so a view of any class with the divider_line ID satisfies the lookup.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextInputEditText etPointsInput;

  @NonNull
  public final ImageView ivPointsEdit;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsConfirm;

  @NonNull
  public final TextView tvPointsInfo;

  @NonNull
  public final TextView tvPointsTitle;

  @NonNull
  public final TextView tvPointsUsable;

  /**
   * Reached only from bind once every lookup has returned non-null, so all eleven fields, the root
   * included, are set and never null.
   */
  private HolderBuyCouponDeductionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerPointsDisplay, @NonNull RelativeLayout containerPointsEdit,
      @NonNull View dividerLine, @NonNull TextInputEditText etPointsInput,
      @NonNull ImageView ivPointsEdit, @NonNull TextView tvPoints,
      @NonNull TextView tvPointsConfirm, @NonNull TextView tvPointsInfo,
      @NonNull TextView tvPointsTitle, @NonNull TextView tvPointsUsable) {
    this.rootView = rootView;
    this.containerPointsDisplay = containerPointsDisplay;
    this.containerPointsEdit = containerPointsEdit;
    this.dividerLine = dividerLine;
    this.etPointsInput = etPointsInput;
    this.ivPointsEdit = ivPointsEdit;
    this.tvPoints = tvPoints;
    this.tvPointsConfirm = tvPointsConfirm;
    this.tvPointsInfo = tvPointsInfo;
    this.tvPointsTitle = tvPointsTitle;
    this.tvPointsUsable = tvPointsUsable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBuyCouponDeductionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBuyCouponDeductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root, not the parent, which is what bind has to
    // receive.
    View root = inflater.inflate(R.layout.holder_buy_coupon_deduction, parent, false);
    // The parent is dereferenced here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBuyCouponDeductionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The lookups run from container_points_display through tv_points_usable, and id always holds
    // the one being tried; if only tv_points_confirm is missing, the six earlier lookups succeed,
    // the break leaves id at R.id.tv_points_confirm, and that ID is reported.
    missingId: {
      id = R.id.container_points_display;
      RelativeLayout containerPointsDisplay = ViewBindings.findChildViewById(rootView, id);
      if (containerPointsDisplay == null) {
        break missingId;
      }

      id = R.id.container_points_edit;
      RelativeLayout containerPointsEdit = ViewBindings.findChildViewById(rootView, id);
      if (containerPointsEdit == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.et_points_input;
      // The generic lookup result is cast on assignment, so a view with this ID that is not a
      // TextInputEditText raises ClassCastException here rather than the missing-view exception.
      TextInputEditText etPointsInput = ViewBindings.findChildViewById(rootView, id);
      if (etPointsInput == null) {
        break missingId;
      }

      id = R.id.iv_points_edit;
      ImageView ivPointsEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivPointsEdit == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_points_confirm;
      TextView tvPointsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsConfirm == null) {
        break missingId;
      }

      id = R.id.tv_points_info;
      TextView tvPointsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsInfo == null) {
        break missingId;
      }

      id = R.id.tv_points_title;
      TextView tvPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTitle == null) {
        break missingId;
      }

      id = R.id.tv_points_usable;
      TextView tvPointsUsable = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsUsable == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind was given a view that is not a
      // RelativeLayout.
      return new HolderBuyCouponDeductionBinding((RelativeLayout) rootView, containerPointsDisplay,
          containerPointsEdit, dividerLine, etPointsInput, ivPointsEdit, tvPoints, tvPointsConfirm,
          tvPointsInfo, tvPointsTitle, tvPointsUsable);
    }
    // getResourceName returns the "package:type/entry" form, so the message ends in something like
    // ":id/tv_points"; the missing name is resolved only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
