/*
 * Holds the coupon-details layout's root, app bar and list as final fields. inflate builds the
 * layout, optionally adds it to a parent, and passes its root to bind. bind looks up the two
 * required children by id and throws with the resource name of the first one that is absent.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelviza.daldara.R;

public final class ActivityCouponDetailsBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarCreateOrder;

  /**
   * Same object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final RecyclerView rvCouponDetails;

  private ActivityCouponDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarCreateOrder, @NonNull RelativeLayout contentRoot,
      @NonNull RecyclerView rvCouponDetails) {
    this.rootView = rootView;
    this.appbarCreateOrder = appbarCreateOrder;
    this.contentRoot = contentRoot;
    this.rvCouponDetails = rvCouponDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's root; a true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_coupon_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar_create_order;
      AppBarLayout appbarCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (appbarCreateOrder == null) {
        break missingId;
      }

      // The root itself fills contentRoot with no lookup, so it can never be reported missing;
      // findChildViewById only searches descendants.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      id = R.id.rv_coupon_details;
      RecyclerView rvCouponDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponDetails == null) {
        break missingId;
      }

      return new ActivityCouponDetailsBinding((RelativeLayout) rootView, appbarCreateOrder,
          contentRoot, rvCouponDetails);
    }
    // id still holds whichever lookup ran last, for example R.id.rv_coupon_details when only the
    // list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
