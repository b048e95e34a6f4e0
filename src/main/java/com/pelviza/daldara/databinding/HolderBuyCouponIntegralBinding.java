/*
 * Binds the holder_buy_coupon_integral layout: a RelativeLayout root holding one CheckBox and one
 * TextView. inflate creates the view and passes its root to bind. bind finds both children in
 * order and builds the binding, or throws a NullPointerException naming whichever ID it failed on
 * first.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class HolderBuyCouponIntegralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as CheckBox, so a view with this ID must be a CheckBox or a subclass; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox rbIntegralDeduction;

  @NonNull
  public final TextView tvAvailableIntegral;

  private HolderBuyCouponIntegralBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox rbIntegralDeduction, @NonNull TextView tvAvailableIntegral) {
    this.rootView = rootView;
    this.rbIntegralDeduction = rbIntegralDeduction;
    this.tvAvailableIntegral = tvAvailableIntegral;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBuyCouponIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBuyCouponIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself; the parent only provides layout params.
    View root = inflater.inflate(R.layout.holder_buy_coupon_integral, parent, false);
    // A null parent with attachToParent true would fail here, so a caller that attaches must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBuyCouponIntegralBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // rb_integral_deduction is searched before tv_available_integral, so when both are missing the
    // message names rb_integral_deduction.
    missingId: {
      id = R.id.rb_integral_deduction;
      CheckBox rbIntegralDeduction = ViewBindings.findChildViewById(rootView, id);
      if (rbIntegralDeduction == null) {
        break missingId;
      }

      id = R.id.tv_available_integral;
      TextView tvAvailableIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableIntegral == null) {
        break missingId;
      }

      // The binding is built only after both lookups succeeded; the root cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new HolderBuyCouponIntegralBinding((RelativeLayout) rootView, rbIntegralDeduction,
          tvAvailableIntegral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
