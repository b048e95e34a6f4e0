/*
 * Inflates or wraps the holder_detail_navigation layout and exposes its RelativeLayout root along
 * with three ImageViews and one TextView. Both inflate overloads end in bind. bind checks the four
 * children in declaration order and builds the binding only if all of them are present. Otherwise
 * it throws a NullPointerException naming the first missing id, so no partially filled binding is
 * ever returned.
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

public final class HolderDetailNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of these fields is guaranteed non-null once bind has returned, so callers can set
   * listeners or text without checking first.
   */
  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivDividerSecond;

  @NonNull
  public final ImageView ivPoi;

  @NonNull
  public final TextView tvAddress;

  private HolderDetailNavigationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCall,
      @NonNull ImageView ivDividerSecond, @NonNull ImageView ivPoi, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivDividerSecond = ivDividerSecond;
    this.ivPoi = ivPoi;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDetailNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDetailNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually keeps the inflater's return value as the layout
    // root, which bind requires.
    View root = inflater.inflate(R.layout.holder_detail_navigation, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a call with a null parent and attachToParent set to true
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDetailNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_call;
      // Looks only among descendants of rootView, so these ids must belong to children of the root
      // and not to the root itself.
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_divider_second;
      ImageView ivDividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivDividerSecond == null) {
        break missingId;
      }

      id = R.id.iv_poi;
      ImageView ivPoi = ViewBindings.findChildViewById(rootView, id);
      if (ivPoi == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view whose root has a different type
      // fails with ClassCastException.
      return new HolderDetailNavigationBinding((RelativeLayout) rootView, ivCall, ivDividerSecond,
          ivPoi, tvAddress);
    }
    // Converts the failing id into its resource name. For example, a layout lacking tv_address
    // ends here with that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
