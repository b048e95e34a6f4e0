/*
 * Wraps the item_popup_subject_cuisine layout: a RelativeLayout root with a CheckBox cb_region and
 * a TextView tv_name. inflate builds the tree and hands it to bind. bind looks up both children in
 * that order and returns the binding, or throws NullPointerException for the first id not found.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class ItemPopupSubjectCuisineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbRegion;

  @NonNull
  public final TextView tvName;

  private ItemPopupSubjectCuisineBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbRegion, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbRegion = cbRegion;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupSubjectCuisineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupSubjectCuisineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_popup_subject_cuisine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupSubjectCuisineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the missing view. For example,
    // if cb_region is present and tv_name is absent, the message names tv_name.
    missingId: {
      id = R.id.cb_region;
      CheckBox cbRegion = ViewBindings.findChildViewById(rootView, id);
      if (cbRegion == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemPopupSubjectCuisineBinding((RelativeLayout) rootView, cbRegion, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
