/*
 * Binds the holder_coupon_msg layout, whose root is a ConstraintLayout, to four TextView fields.
 * The inflate overloads inflate the layout and pass the result to bind. bind looks up
 * tv_coupon_name, tv_refund, tv_store and tv_tag_collage in that order, and only when all four
 * exist does it build the binding. Otherwise it throws a NullPointerException that carries the
 * resource name of the first missing id.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class HolderCouponMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTagCollage;

  /**
   * Reached only from bind, so every TextView passed in has already been checked for null.
   */
  private HolderCouponMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCouponName, @NonNull TextView tvRefund, @NonNull TextView tvStore,
      @NonNull TextView tvTagCollage) {
    this.rootView = rootView;
    this.tvCouponName = tvCouponName;
    this.tvRefund = tvRefund;
    this.tvStore = tvStore;
    this.tvTagCollage = tvTagCollage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCouponMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCouponMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root. Attaching is done
    // separately with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_coupon_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCouponMsgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first null lookup ends the block with id still set to that view, and the code after the
    // block turns id into a readable resource name for the exception.
    missingId: {
      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_tag_collage;
      TextView tvTagCollage = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCollage == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, since the cast fails with ClassCastException
      // otherwise.
      return new HolderCouponMsgBinding((ConstraintLayout) rootView, tvCouponName, tvRefund,
          tvStore, tvTagCollage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
