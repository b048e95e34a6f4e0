/*
 * Gives typed access to the fragment_carrot layout: a FrameLayout root holding a TextureMapView, a
 * ConstraintLayout and several CardView and image views. Both inflate overloads inflate detached
 * and attach manually when asked, then delegate to bind. bind resolves the ten children by id in a
 * fixed order and stops at the first missing one. It throws a NullPointerException naming that id
 * instead of returning a partial binding.
 */
package com.daldara.carrot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.daldara.carrot.R;

public final class FragmentCarrotBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView carrotAnim;

  @NonNull
  public final CardView carrotMenu;

  @NonNull
  public final CardView carrotRefresh;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CardView dailyBox;

  @NonNull
  public final CardView dailyLottery;

  @NonNull
  public final CardView here;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final AppCompatImageView menuTutorial;

  @NonNull
  public final CardView search;

  private FragmentCarrotBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView carrotAnim, @NonNull CardView carrotMenu,
      @NonNull CardView carrotRefresh, @NonNull ConstraintLayout content,
      @NonNull CardView dailyBox, @NonNull CardView dailyLottery, @NonNull CardView here,
      @NonNull TextureMapView mapView, @NonNull AppCompatImageView menuTutorial,
      @NonNull CardView search) {
    this.rootView = rootView;
    this.carrotAnim = carrotAnim;
    this.carrotMenu = carrotMenu;
    this.carrotRefresh = carrotRefresh;
    this.content = content;
    this.dailyBox = dailyBox;
    this.dailyLottery = dailyLottery;
    this.here = here;
    this.mapView = mapView;
    this.menuTutorial = menuTutorial;
    this.search = search;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarrotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarrotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout parameters are derived from it. The false keeps the
    // inflater from returning parent in place of the layout root.
    View root = inflater.inflate(R.layout.fragment_carrot, parent, false);
    // Requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarrotBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are missing. For example, if
    // carrotMenu and search are both absent, only carrotMenu is named.
    missingId: {
      id = R.id.carrotAnim;
      AppCompatImageView carrotAnim = ViewBindings.findChildViewById(rootView, id);
      if (carrotAnim == null) {
        break missingId;
      }

      id = R.id.carrotMenu;
      CardView carrotMenu = ViewBindings.findChildViewById(rootView, id);
      if (carrotMenu == null) {
        break missingId;
      }

      id = R.id.carrotRefresh;
      CardView carrotRefresh = ViewBindings.findChildViewById(rootView, id);
      if (carrotRefresh == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dailyBox;
      CardView dailyBox = ViewBindings.findChildViewById(rootView, id);
      if (dailyBox == null) {
        break missingId;
      }

      id = R.id.dailyLottery;
      CardView dailyLottery = ViewBindings.findChildViewById(rootView, id);
      if (dailyLottery == null) {
        break missingId;
      }

      id = R.id.here;
      CardView here = ViewBindings.findChildViewById(rootView, id);
      if (here == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The lookup's generic result is assigned as a TextureMapView, so an element of another
      // class under this id throws a ClassCastException here rather than breaking out.
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.menuTutorial;
      AppCompatImageView menuTutorial = ViewBindings.findChildViewById(rootView, id);
      if (menuTutorial == null) {
        break missingId;
      }

      id = R.id.search;
      CardView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The FrameLayout cast then checks the
      // root's type.
      return new FragmentCarrotBinding((FrameLayout) rootView, carrotAnim, carrotMenu,
          carrotRefresh, content, dailyBox, dailyLottery, here, mapView, menuTutorial, search);
    }
    // id still holds the value set just before the failed lookup, and getResourceName renders it
    // as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
