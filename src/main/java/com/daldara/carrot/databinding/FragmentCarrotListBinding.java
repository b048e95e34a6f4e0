/*
 * Gives typed access to the fragment_carrot_list layout, whose root is itself the
 * SwipeRefreshLayout. That root holds a RecyclerView, a ProgressBar and two included sub-layouts.
 * bind finds the included roots as plain views and hands each to IncludeEmptyBinding.bind or
 * IncludeErrorBinding.bind, which check their own children. The result nests those bindings, so a
 * caller reaches the retry buttons through empty and error. A missing view at either level ends in
 * a NullPointerException naming its id.
 */
package com.daldara.carrot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldara.carrot.R;

public final class FragmentCarrotListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView carrots;

  /**
   * A nested binding rather than a view. Its root is the view found under R.id.empty.
   */
  @NonNull
  public final IncludeEmptyBinding empty;

  @NonNull
  public final IncludeErrorBinding error;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SwipeRefreshLayout refresher;

  private FragmentCarrotListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView carrots, @NonNull IncludeEmptyBinding empty,
      @NonNull IncludeErrorBinding error, @NonNull ProgressBar loading,
      @NonNull SwipeRefreshLayout refresher) {
    this.rootView = rootView;
    this.carrots = carrots;
    this.empty = empty;
    this.error = error;
    this.loading = loading;
    this.refresher = refresher;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarrotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarrotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then attaches manually, so bind receives the layout's root and not
    // parent.
    View root = inflater.inflate(R.layout.fragment_carrot_list, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarrotListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.carrots;
      RecyclerView carrots = ViewBindings.findChildViewById(rootView, id);
      if (carrots == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The nested bind can itself throw, naming image or retry, before the outer lookups for
      // error and loading run.
      IncludeEmptyBinding binding_empty = IncludeEmptyBinding.bind(empty);

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      IncludeErrorBinding binding_error = IncludeErrorBinding.bind(error);

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // refresher is not looked up. It is the root cast to SwipeRefreshLayout, so refresher and
      // getRoot() are the same object.
      SwipeRefreshLayout refresher = (SwipeRefreshLayout) rootView;

      // Any root that is not a SwipeRefreshLayout fails with a ClassCastException at the cast
      // above.
      return new FragmentCarrotListBinding((SwipeRefreshLayout) rootView, carrots, binding_empty,
          binding_error, loading, refresher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
