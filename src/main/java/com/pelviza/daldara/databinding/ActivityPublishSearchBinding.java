/*
 * Binds the search screen's views into typed fields. inflate loads the activity_publish_search
 * layout, and bind looks up the back button, the app bar container, the text input and the
 * RecyclerView under the given root. Callers then read the public fields and give getRoot() to the
 * screen as its content. If any lookup finds nothing, binding stops and throws, so a returned
 * instance always holds all four views.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelviza.daldara.R;

public final class ActivityPublishSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final AppBarLayout searchContainer;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView mainList;

  private ActivityPublishSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull AppBarLayout containerSearch,
      @NonNull EditText etSearch, @NonNull RecyclerView rvMain) {
    this.root = rootView;
    this.backButton = btnBack;
    this.searchContainer = containerSearch;
    this.searchInput = etSearch;
    this.mainList = rvMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPublishSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is never attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached and attaching is done by hand below, so bind runs on the same
    // root view either way.
    View root = inflater.inflate(R.layout.activity_publish_search, parent, false);
    // attachToParent may only be true with a non-null parent; with a null parent and true, addView
    // is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the missing view's id. For example, if btn_back is found but container_search is not,
    // the message names container_search and rv_main is never searched.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.container_search;
      AppBarLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPublishSearchBinding((LinearLayout) rootView, btnBack, containerSearch,
          etSearch, rvMain);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
