/*
 * Binds the activity_carrotmap_collection layout, whose CoordinatorLayout root is also exposed as
 * collectionsContainer. inflate leads to bind, which casts the root and then looks up the header
 * app bar, the RecyclerView and the delete TextView by id. The search stops at the first absent
 * view and throws NullPointerException with its resource name.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelviza.daldara.R;

public final class ActivityCarrotmapCollectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself instead of searching the children.
   */
  @NonNull
  public final CoordinatorLayout collectionsContainer;

  @NonNull
  public final AppBarLayout headContainer;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final TextView deleteText;

  private ActivityCarrotmapCollectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerCollections, @NonNull AppBarLayout containerHead,
      @NonNull RecyclerView rvMain, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.collectionsContainer = containerCollections;
    this.headContainer = containerHead;
    this.mainRecyclerView = rvMain;
    this.deleteText = tvDelete;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarrotmapCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarrotmapCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. When attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_carrotmap_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarrotmapCollectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is used directly rather than found by id, so this step never breaks to the error
      // path. A root that is not a CoordinatorLayout throws ClassCastException here, before any
      // lookup.
      CoordinatorLayout collectionsContainer = (CoordinatorLayout) rootView;

      id = R.id.container_head;
      AppBarLayout headContainer = ViewBindings.findChildViewById(rootView, id);
      if (headContainer == null) {
        break missingId;
      }

      // The lookup is scoped to this root's children, so rv_main used in other layouts does not
      // interfere.
      id = R.id.rv_main;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      return new ActivityCarrotmapCollectionBinding((CoordinatorLayout) rootView,
          collectionsContainer, headContainer, mainRecyclerView, deleteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
