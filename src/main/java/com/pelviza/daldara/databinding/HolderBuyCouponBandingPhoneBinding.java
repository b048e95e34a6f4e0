/*
 * Turns the holder_buy_coupon_banding_phone layout, whose root is a RelativeLayout, into typed
 * references to one ImageView and three TextViews. Both inflate overloads end in bind, which
 * searches the root's children by ID. bind either returns a binding holding all four views or
 * throws a NullPointerException. The fields are final and set only by the private constructor, so
 * an instance exists only after every lookup has succeeded.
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

import com.pelviza.daldara.R;

public final class HolderBuyCouponBandingPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBind;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvTels;

  @NonNull
  public final TextView tvTelsTitle;

  /**
   * Only bind calls this, and only after all four lookups returned non-null views, so no field of
   * an instance is null.
   */
  private HolderBuyCouponBandingPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBind, @NonNull TextView tvBind, @NonNull TextView tvTels,
      @NonNull TextView tvTelsTitle) {
    this.rootView = rootView;
    this.ivBind = ivBind;
    this.tvBind = tvBind;
    this.tvTels = tvTels;
    this.tvTelsTitle = tvTelsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBuyCouponBandingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBuyCouponBandingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is the view bind must receive; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.holder_buy_coupon_banding_phone, parent, false);
    // The parent is dereferenced here, so a caller passing attachToParent true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBuyCouponBandingPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // A break leaves id holding the ID that was just searched for, so the code after the block
    // names exactly that view; if tv_tels and tv_tels_title are both absent, the message names
    // tv_tels because it is searched first.
    missingId: {
      id = R.id.iv_bind;
      ImageView ivBind = ViewBindings.findChildViewById(rootView, id);
      if (ivBind == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_tels;
      TextView tvTels = ViewBindings.findChildViewById(rootView, id);
      if (tvTels == null) {
        break missingId;
      }

      id = R.id.tv_tels_title;
      TextView tvTelsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTelsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new HolderBuyCouponBandingPhoneBinding((RelativeLayout) rootView, ivBind, tvBind,
          tvTels, tvTelsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
