/*
 * Binds the activity_carrotmap_related_articles layout: a RelativeLayout with an app bar header, a
 * SwipeRefreshLayout and a RecyclerView. inflate passes the new view to bind, which looks up those
 * three children by id in order. The binding is built only when all three are found; otherwise the
 * first missing one is named in a NullPointerException.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelviza.daldara.R;

public final class ActivityCarrotmapRelatedArticlesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout listHeadAppBar;

  /**
   * Filled from id container_main, which in this layout is a SwipeRefreshLayout. The same id names
   * a FrameLayout in activity_carrotmap, so each binding class assigns it to its own layout's
   * type.
   */
  @NonNull
  public final SwipeRefreshLayout mainRefreshLayout;

  @NonNull
  public final RecyclerView mainRecyclerView;

  private ActivityCarrotmapRelatedArticlesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout containerListHead, @NonNull SwipeRefreshLayout containerMain,
      @NonNull RecyclerView rvMain) {
    this.rootView = rootView;
    this.listHeadAppBar = containerListHead;
    this.mainRefreshLayout = containerMain;
    this.mainRecyclerView = rvMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarrotmapRelatedArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarrotmapRelatedArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params. The add happens below when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_carrotmap_related_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarrotmapRelatedArticlesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id always holds the last id tried, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.container_list_head;
      AppBarLayout listHeadAppBar = ViewBindings.findChildViewById(rootView, id);
      if (listHeadAppBar == null) {
        break missingId;
      }

      id = R.id.container_main;
      SwipeRefreshLayout mainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      return new ActivityCarrotmapRelatedArticlesBinding((RelativeLayout) rootView, listHeadAppBar,
          mainRefreshLayout, mainRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
