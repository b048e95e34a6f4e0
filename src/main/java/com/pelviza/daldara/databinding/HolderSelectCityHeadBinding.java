/*
 * Wraps the holder_select_city_head layout in a ViewBinding with a location icon, a city drawee
 * and a current-location text view under a RelativeLayout root. inflate creates the tree, and bind
 * looks up the three children in order, building the instance through the private constructor only
 * when all are present.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public final class HolderSelectCityHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final SimpleDraweeView sdvCity;

  @NonNull
  public final TextView tvCurrLocation;

  private HolderSelectCityHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLocation, @NonNull SimpleDraweeView sdvCity,
      @NonNull TextView tvCurrLocation) {
    this.root = rootView;
    this.ivLocation = ivLocation;
    this.sdvCity = sdvCity;
    this.tvCurrLocation = tvCurrLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HolderSelectCityHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSelectCityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the addView below needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.holder_select_city_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSelectCityHeadBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the first null result leaves the right id for the error
    // below.
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.sdv_city;
      SimpleDraweeView sdvCity = ViewBindings.findChildViewById(rootView, id);
      if (sdvCity == null) {
        break missingId;
      }

      id = R.id.tv_curr_location;
      TextView tvCurrLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrLocation == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and throws ClassCastException otherwise.
      return new HolderSelectCityHeadBinding((RelativeLayout) rootView, ivLocation, sdvCity,
          tvCurrLocation);
    }
    // Translates the first missing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
