/*
 * Binds the activity_my_coupon layout: a LinearLayout root holding an app bar, a tab strip and a
 * pager, looked up by id in that order. inflate inflates without attaching, adds the root to the
 * parent only when attachToParent is true, then calls bind. bind either returns a binding holding
 * all three views or throws naming the first id it could not find.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelviza.daldara.R;

public final class ActivityMyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout couponTab;

  @NonNull
  public final ViewPager couponPager;

  /**
   * Stores appbarCreateOrder as appBar, tabCoupon as couponTab and vpCoupon as couponPager. bind
   * passes them in only after each one's null check.
   */
  private ActivityMyCouponBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarCreateOrder, @NonNull TabLayout tabCoupon,
      @NonNull ViewPager vpCoupon) {
    this.rootView = rootView;
    this.appBar = appbarCreateOrder;
    this.couponTab = tabCoupon;
    this.couponPager = vpCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, with
    // the app bar and tabs present but no vp_coupon, the message names R.id.vp_coupon.
    missingId: {
      id = R.id.appbar_create_order;
      AppBarLayout appbarCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (appbarCreateOrder == null) {
        break missingId;
      }

      id = R.id.tab_coupon;
      TabLayout tabCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tabCoupon == null) {
        break missingId;
      }

      id = R.id.vp_coupon;
      ViewPager vpCoupon = ViewBindings.findChildViewById(rootView, id);
      if (vpCoupon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException.
      return new ActivityMyCouponBinding((LinearLayout) rootView, appbarCreateOrder, tabCoupon,
          vpCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
