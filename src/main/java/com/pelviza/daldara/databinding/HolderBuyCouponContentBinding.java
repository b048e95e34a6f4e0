/*
 * Wraps the holder_buy_coupon_content layout. inflate builds the view tree and passes its root to
 * bind, which returns a binding exposing the root RelativeLayout twice, as getRoot and as
 * containerItem, plus one TextView. Only tv_info is searched for, so a missing tv_info is the only
 * lookup failure, reported by its resource name.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class HolderBuyCouponContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerItem;

  @NonNull
  public final TextView tvInfo;

  private HolderBuyCouponContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerItem, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.containerItem = containerItem;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBuyCouponContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBuyCouponContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.holder_buy_coupon_content, parent, false);
    // Reaching addView requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBuyCouponContentBinding bind(@NonNull View rootView) {
    // The root view itself is the item container; only the text view is looked up.
    int id;
    missingId: {
      // ViewBindings.findChildViewById does not match the root view itself, so the root is taken
      // by cast instead; a root that is not a RelativeLayout throws ClassCastException here,
      // before any lookup.
      RelativeLayout containerItem = (RelativeLayout) rootView;

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new HolderBuyCouponContentBinding((RelativeLayout) rootView, containerItem, tvInfo);
    }
    // tv_info is the only lookup in the block, so id here is always R.id.tv_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
