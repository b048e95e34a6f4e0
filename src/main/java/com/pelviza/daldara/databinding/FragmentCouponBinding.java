/*
 * Binds fragment_coupon, whose FrameLayout root holds a SwipeRefreshLayout with id container_order
 * and a RecyclerView with id rv_item. The one-argument inflate delegates to the three-argument
 * one, which hands the new root to bind. bind resolves the two children in that order and throws a
 * NullPointerException naming the first one missing.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout containerOrder;

  @NonNull
  public final RecyclerView rvItem;

  /**
   * Takes views already checked by bind and performs no validation of its own.
   */
  private FragmentCouponBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout containerOrder, @NonNull RecyclerView rvItem) {
    this.rootView = rootView;
    this.containerOrder = containerOrder;
    this.rvItem = rvItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs;
    // attaching to a non-null parent happens separately.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_order;
      SwipeRefreshLayout containerOrder = ViewBindings.findChildViewById(rootView, id);
      if (containerOrder == null) {
        break missingId;
      }

      // Searched only if container_order was found, so when both are missing the error names
      // container_order.
      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      // The root is cast to FrameLayout after both lookups, so a different root type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentCouponBinding((FrameLayout) rootView, containerOrder, rvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
