/*
 * Inflates or wraps the holder_detail_coupon layout and exposes its ConstraintLayout root and the
 * single RecyclerView found in it. inflate delegates to bind, and bind either returns a complete
 * binding or throws a NullPointerException that names the missing id.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class HolderDetailCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the list view is exposed; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView rvHolder;

  private HolderDetailCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHolder) {
    this.rootView = rootView;
    this.rvHolder = rvHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDetailCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.holder_detail_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDetailCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_holder;
      // Searches below the root only, so the RecyclerView must be a descendant of the
      // ConstraintLayout and not the root itself.
      RecyclerView rvHolder = ViewBindings.findChildViewById(rootView, id);
      if (rvHolder == null) {
        break missingId;
      }

      // The cast assumes that the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new HolderDetailCouponBinding((ConstraintLayout) rootView, rvHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
