/*
 * Holds direct references to the views of the activity_buy_coupon layout through the view binding
 * library, with no expression evaluation. Both inflate methods end in bind, which finds each
 * required child by id and passes them to the private constructor. As a result, a returned binding
 * has every field non-null, and its root is a RelativeLayout.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelviza.daldara.R;

public final class ActivityBuyCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout countContainer;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final TextView priceText;

  private ActivityBuyCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarCreateOrder, @NonNull LinearLayout containerCount,
      @NonNull RecyclerView rvMain, @NonNull TextView tvBuy, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.appBarLayout = appbarCreateOrder;
    this.countContainer = containerCount;
    this.mainRecyclerView = rvMain;
    this.buyText = tvBuy;
    this.priceText = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent but does not attach, so the root still gets layout params from
    // the parent. The root is added by hand only when attachToParent is true, and in that case
    // parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_buy_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup stores its id first, so on a miss the break leaves id naming that view. For
    // example, if tv_buy is absent, id is R.id.tv_buy and the error below reports its resource
    // name. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.appbar_create_order;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.container_count;
      LinearLayout countContainer = ViewBindings.findChildViewById(rootView, id);
      if (countContainer == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityBuyCouponBinding((RelativeLayout) rootView, appBarLayout, countContainer,
          mainRecyclerView, buyText, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
