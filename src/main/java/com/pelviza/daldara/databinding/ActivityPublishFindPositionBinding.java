/*
 * Binds the activity_publish_find_position layout, which pairs a map view from the
 * com.amap.api.maps package with a RecyclerView, buttons, containers, icons and text views:
 * thirteen child views in all, kept as final fields. inflate creates the layout detached, adds it
 * to a parent only on request, and hands it to bind. bind looks up each id in a fixed order. It
 * either builds the binding from the root RelativeLayout and the found views, or throws a
 * NullPointerException naming the first id that was missing.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelviza.daldara.R;

public final class ActivityPublishFindPositionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button createButton;

  @NonNull
  public final RelativeLayout aroundContainer;

  @NonNull
  public final RelativeLayout createContainer;

  @NonNull
  public final RelativeLayout locationContainer;

  @NonNull
  public final AppBarLayout searchContainer;

  @NonNull
  public final ImageView aroundIcon;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final TextView locationDescriptionText;

  @NonNull
  public final TextView pointLocationText;

  @NonNull
  public final TextView searchText;

  /**
   * Parameter order must match the argument order in bind, because several parameters share a
   * type, such as the three RelativeLayout containers.
   */
  private ActivityPublishFindPositionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButton, @NonNull Button createButton,
      @NonNull RelativeLayout aroundContainer, @NonNull RelativeLayout createContainer,
      @NonNull RelativeLayout locationContainer, @NonNull AppBarLayout searchContainer,
      @NonNull ImageView aroundIcon, @NonNull ImageView locationIcon, @NonNull MapView mapView,
      @NonNull RecyclerView mainList, @NonNull TextView locationDescriptionText,
      @NonNull TextView pointLocationText, @NonNull TextView searchText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.createButton = createButton;
    this.aroundContainer = aroundContainer;
    this.createContainer = createContainer;
    this.locationContainer = locationContainer;
    this.searchContainer = searchContainer;
    this.aroundIcon = aroundIcon;
    this.locationIcon = locationIcon;
    this.mapView = mapView;
    this.mainList = mainList;
    this.locationDescriptionText = locationDescriptionText;
    this.pointLocationText = pointLocationText;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishFindPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishFindPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root itself; any
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_publish_find_position, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishFindPositionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // btn_back is checked first, so a layout lacking several views reports btn_back before any
      // later id.
      id = R.id.btn_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_create;
      Button createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.container_around;
      RelativeLayout aroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (aroundContainer == null) {
        break missingId;
      }

      id = R.id.container_create;
      RelativeLayout createContainer = ViewBindings.findChildViewById(rootView, id);
      if (createContainer == null) {
        break missingId;
      }

      id = R.id.container_location;
      RelativeLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.container_search;
      // container_search is an AppBarLayout, unlike the three other containers, which are
      // RelativeLayouts.
      AppBarLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.iv_around;
      ImageView aroundIcon = ViewBindings.findChildViewById(rootView, id);
      if (aroundIcon == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.map;
      // The view under R.id.map must be a com.amap.api.maps MapView. Another type fails with a
      // ClassCastException instead of taking the missing-id path.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rv_main;
      // The RecyclerView is returned without an adapter or layout manager set by this class.
      RecyclerView mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.tv_location_description;
      TextView locationDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (locationDescriptionText == null) {
        break missingId;
      }

      id = R.id.tv_point_location;
      TextView pointLocationText = ViewBindings.findChildViewById(rootView, id);
      if (pointLocationText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; casting rootView to RelativeLayout throws a
      // ClassCastException if the layout root is another type.
      return new ActivityPublishFindPositionBinding((RelativeLayout) rootView, backButton,
          createButton, aroundContainer, createContainer, locationContainer, searchContainer,
          aroundIcon, locationIcon, mapView, mainList, locationDescriptionText, pointLocationText,
          searchText);
    }
    // Reached only through break, so id is the resource id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
