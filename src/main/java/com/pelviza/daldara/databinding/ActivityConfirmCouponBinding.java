/*
 * Holds the confirm-coupon layout's views as final fields, looked up once when the binding is
 * built. inflate creates the layout, optionally adds it to a parent, and then hands the root to
 * bind. bind finds each required child by id and stops at the first one that is absent, throwing
 * with that id's resource name. Every field besides the root comes from that lookup, so a built
 * instance has all nine non-null.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelviza.daldara.R;

public final class ActivityConfirmCouponBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout containerHead;

  @NonNull
  public final FrameLayout containerImages;

  @NonNull
  public final CollapsingToolbarLayout containerToolbar;

  @NonNull
  public final LinearLayout llBackHome;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final Toolbar tbItem;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvPrice;

  private ActivityConfirmCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout containerHead, @NonNull FrameLayout containerImages,
      @NonNull CollapsingToolbarLayout containerToolbar, @NonNull LinearLayout llBackHome,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvMain, @NonNull Toolbar tbItem,
      @NonNull TextView tvBuy, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.containerHead = containerHead;
    this.containerImages = containerImages;
    this.containerToolbar = containerToolbar;
    this.llBackHome = llBackHome;
    this.llBottom = llBottom;
    this.rvMain = rvMain;
    this.tbItem = tbItem;
    this.tvBuy = tvBuy;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_confirm_coupon, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id still names the view that was not found.
    missingId: {
      id = R.id.container_head;
      // findChildViewById searches the root's descendants; the root view itself is not matched.
      AppBarLayout containerHead = ViewBindings.findChildViewById(rootView, id);
      if (containerHead == null) {
        break missingId;
      }

      id = R.id.container_images;
      FrameLayout containerImages = ViewBindings.findChildViewById(rootView, id);
      if (containerImages == null) {
        break missingId;
      }

      id = R.id.container_toolbar;
      CollapsingToolbarLayout containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      id = R.id.ll_back_home;
      LinearLayout llBackHome = ViewBindings.findChildViewById(rootView, id);
      if (llBackHome == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tb_item;
      Toolbar tbItem = ViewBindings.findChildViewById(rootView, id);
      if (tbItem == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ActivityConfirmCouponBinding((RelativeLayout) rootView, containerHead,
          containerImages, containerToolbar, llBackHome, llBottom, rvMain, tbItem, tvBuy, tvPrice);
    }
    // Example: if tb_item is absent, the first six lookups succeed, the break leaves id at
    // R.id.tb_item, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
