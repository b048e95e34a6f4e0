/*
 * Binds the POI info-window layout. inflate builds R.layout.view_poi_info_window, optionally adds
 * it to a parent, and passes the root to bind, which finds a CardView and two TextViews by id. The
 * binding keeps them with the FrameLayout root, and a missing child ends in NullPointerException
 * naming its id.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.index.R;

public final class ViewPoiInfoWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView llMain;

  @NonNull
  public final TextView snippetText;

  @NonNull
  public final TextView titleText;

  private ViewPoiInfoWindowBinding(@NonNull FrameLayout rootView, @NonNull CardView llMain,
      @NonNull TextView snippetText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.snippetText = snippetText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPoiInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPoiInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned View is the layout root, which bind needs.
    // Attaching is done by addView below, where a null parent with attachToParent true would
    // throw.
    View root = inflater.inflate(R.layout.view_poi_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPoiInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ll_main, tv_snippet, tv_title; the first null breaks out with id
    // still set to that view's id.
    missingId: {
      id = R.id.ll_main;
      CardView llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_snippet;
      TextView snippetText = ViewBindings.findChildViewById(rootView, id);
      if (snippetText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; binding a root of any other view type
      // throws ClassCastException.
      return new ViewPoiInfoWindowBinding((FrameLayout) rootView, llMain, snippetText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
