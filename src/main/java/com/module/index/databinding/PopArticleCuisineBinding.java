/*
 * Holds typed references to the views of a popup layout: a header, a list, a grey backdrop view, a
 * divider, and a bottom bar with clear and confirm texts. Callers get an instance either from
 * inflate, which creates the view tree and then binds it, or from bind on an existing tree. Both
 * paths end in the same id checks, so a layout missing any of the seven ids cannot yield a
 * binding.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.index.R;

public final class PopArticleCuisineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final RecyclerView regionList;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View greyWindowView;

  private PopArticleCuisineBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout headLayout,
      @NonNull RecyclerView regionList, @NonNull TextView clearText,
      @NonNull TextView confirmText, @NonNull View dividerView, @NonNull View greyWindowView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.headLayout = headLayout;
    this.regionList = regionList;
    this.clearText = clearText;
    this.confirmText = confirmText;
    this.dividerView = dividerView;
    this.greyWindowView = greyWindowView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopArticleCuisineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so attributes
    // that depend on a parent's layout params are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopArticleCuisineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_article_cuisine, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater, so a true attachToParent with a null
      // parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopArticleCuisineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. id keeps the last id tried, and
      // that is the id the exception message reports.
      id = R.id.ll_bottom;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout headLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.rv_region;
      RecyclerView regionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (regionList == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView clearText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // The divider and grey window are plain Views, so no cast is needed and a view of any type
      // with these ids is accepted.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.v_grey_window;
      View greyWindowView = ViewBindings.findChildViewById(rootView, id);
      if (greyWindowView == null) {
        break missingId;
      }

      // Every child was found, so each field is non-null. The root must be a RelativeLayout or the
      // cast throws.
      return new PopArticleCuisineBinding((RelativeLayout) rootView, bottomLayout, headLayout,
          regionList, clearText, confirmText, dividerView, greyWindowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
