/*
 * Wraps the marker-center layout so callers reach its two ImageView children through typed fields
 * instead of repeated lookups. The one-argument inflate passes a null parent to the three-argument
 * inflate. That builds the view tree from R.layout.view_amap_marker_center and hands its root to
 * bind. bind finds ic_click and then iv_marker by id and returns a binding holding them with the
 * LinearLayout root, or throws NullPointerException naming the first id it could not find.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.index.R;

public final class ViewAmapMarkerCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final ImageView ivMarker;

  private ViewAmapMarkerCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClick, @NonNull ImageView ivMarker) {
    this.rootView = rootView;
    this.ivClick = ivClick;
    this.ivMarker = ivMarker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmapMarkerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmapMarkerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so root is the layout's own root view.
    // The manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_amap_marker_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmapMarkerCenterBinding bind(@NonNull View rootView) {
    // Holds the id being searched so the failure path reports the exact missing view.
    int id;
    missingId: {
      id = R.id.ic_click;
      ImageView ivClick = ViewBindings.findChildViewById(rootView, id);
      if (ivClick == null) {
        break missingId;
      }

      id = R.id.iv_marker;
      ImageView ivMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }

      return new ViewAmapMarkerCenterBinding((LinearLayout) rootView, ivClick, ivMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
