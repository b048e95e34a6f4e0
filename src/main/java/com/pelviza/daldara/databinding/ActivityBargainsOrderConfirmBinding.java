/*
 * View binding for the order confirm screen, whose root RelativeLayout holds an app bar, a pay
 * button, a count container, a RecyclerView and a total price text. bind checks each view in turn
 * and fails with a NullPointerException naming the first id it cannot find. inflate inflates
 * unattached, optionally adds the view to its parent, then calls bind.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelviza.daldara.R;

public final class ActivityBargainsOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarCreateOrder;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final RelativeLayout containerCount;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Only bind calls this, after confirming that every view is present.
   */
  private ActivityBargainsOrderConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarCreateOrder, @NonNull Button btnPay,
      @NonNull RelativeLayout containerCount, @NonNull RecyclerView rvMain,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.appbarCreateOrder = appbarCreateOrder;
    this.btnPay = btnPay;
    this.containerCount = containerCount;
    this.rvMain = rvMain;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBargainsOrderConfirmBinding bind(@NonNull View rootView) {
    // The last id attempted; the throw after the block reports it.
    int id;
    // Any break skips the return and reaches the exception, so every lookup must succeed for the
    // binding to be built.
    missingId: {
      id = R.id.appbar_create_order;
      AppBarLayout appbarCreateOrder = ViewBindings.findChildViewById(rootView, R.id.appbar_create_order);
      if (appbarCreateOrder == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, R.id.btn_pay);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.container_count;
      RelativeLayout containerCount = ViewBindings.findChildViewById(rootView, R.id.container_count);
      if (containerCount == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, R.id.rv_main);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, R.id.tv_total_price);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new ActivityBargainsOrderConfirmBinding((RelativeLayout) rootView, appbarCreateOrder,
          btnPay, containerCount, rvMain, tvTotalPrice);
    }
    // A resource name such as com.pelviza.daldara:id/rv_main when rv_main is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityBargainsOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBargainsOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the return value as the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_bargains_order_confirm, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
