/*
 * Binds the activity_detail_shop layout, rooted in a CoordinatorLayout, to typed fields for its
 * AppBarLayout, FrameLayout, CollapsingToolbarLayout, RecyclerView and Toolbar. inflate produces
 * the view tree and passes its root to bind, which looks up five ids in order and throws on the
 * first one not found. Otherwise the private constructor stores all the references, so none of
 * them are null afterwards.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelviza.daldara.R;

public final class ActivityDetailShopBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout containerHead;

  @NonNull
  public final FrameLayout containerImages;

  @NonNull
  public final CollapsingToolbarLayout containerToolbar;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final Toolbar tbItem;

  private ActivityDetailShopBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout containerHead, @NonNull FrameLayout containerImages,
      @NonNull CollapsingToolbarLayout containerToolbar, @NonNull RecyclerView rvMain,
      @NonNull Toolbar tbItem) {
    this.rootView = rootView;
    this.containerHead = containerHead;
    this.containerImages = containerImages;
    this.containerToolbar = containerToolbar;
    this.rvMain = rvMain;
    this.tbItem = tbItem;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; when attachToParent is true,
    // parent must be non-null for the following addView.
    View root = inflater.inflate(R.layout.activity_detail_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailShopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup so a break leaves it naming the view that was not found.
      // With container_toolbar absent, the first two lookups succeed and the exception names
      // container_toolbar.
      id = R.id.container_head;
      AppBarLayout containerHead = ViewBindings.findChildViewById(rootView, id);
      if (containerHead == null) {
        break missingId;
      }

      id = R.id.container_images;
      FrameLayout containerImages = ViewBindings.findChildViewById(rootView, id);
      if (containerImages == null) {
        break missingId;
      }

      id = R.id.container_toolbar;
      CollapsingToolbarLayout containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tb_item;
      Toolbar tbItem = ViewBindings.findChildViewById(rootView, id);
      if (tbItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other type raises
      // ClassCastException instead of the missing-view exception.
      return new ActivityDetailShopBinding((CoordinatorLayout) rootView, containerHead,
          containerImages, containerToolbar, rvMain, tbItem);
    }
    // Only a break reaches here; getResourceName gives the package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
