/*
 * Binds view_user_point_dialog, whose root is a RelativeLayout. inflate creates the tree, can add
 * it to a parent, and passes the root to bind. bind stores the root twice and looks up five
 * children by id. A binding is returned only when every child is found; otherwise the first
 * missing one is reported in a NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class ViewUserPointDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerItem;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ImageView ivPointsIcon;

  @NonNull
  public final TextView tvPointsAdd;

  @NonNull
  public final TextView tvPointsInfo;

  @NonNull
  public final TextView tvPointsTitle;

  /**
   * bind is the only caller, and it passes the root twice: once as rootView and once as
   * containerItem.
   */
  private ViewUserPointDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerItem, @NonNull CardView cvItem,
      @NonNull ImageView ivPointsIcon, @NonNull TextView tvPointsAdd,
      @NonNull TextView tvPointsInfo, @NonNull TextView tvPointsTitle) {
    this.rootView = rootView;
    this.containerItem = containerItem;
    this.cvItem = cvItem;
    this.ivPointsIcon = ivPointsIcon;
    this.tvPointsAdd = tvPointsAdd;
    this.tvPointsInfo = tvPointsInfo;
    this.tvPointsTitle = tvPointsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserPointDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserPointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attachment goes through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_user_point_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserPointDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another type therefore fails with a
      // ClassCastException rather than with the missing-view exception.
      RelativeLayout containerItem = (RelativeLayout) rootView;

      // Lookups follow field order. The first id whose view is absent is the one left in id when
      // the block exits.
      id = R.id.cv_item;
      CardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.iv_points_icon;
      ImageView ivPointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPointsIcon == null) {
        break missingId;
      }

      id = R.id.tv_points_add;
      TextView tvPointsAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsAdd == null) {
        break missingId;
      }

      id = R.id.tv_points_info;
      TextView tvPointsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsInfo == null) {
        break missingId;
      }

      id = R.id.tv_points_title;
      TextView tvPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTitle == null) {
        break missingId;
      }

      return new ViewUserPointDialogBinding((RelativeLayout) rootView, containerItem, cvItem,
          ivPointsIcon, tvPointsAdd, tvPointsInfo, tvPointsTitle);
    }
    // Reports the first missing view by its resource name, e.g.
    // "com.pelviza.daldara:id/tv_points_add".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
