/*
 * Holds final references to five views of the search results layout and offers static entry points
 * that either inflate that layout or attach to a view already inflated from it. Each entry point
 * ends in the ViewDataBinding helpers bind or inflateInternal with
 * R.layout.fragment_search_results, and the layout id decides which concrete subclass is built and
 * how it fills these fields through the protected constructor. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.module.index.R;

public abstract class FragmentSearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final EpoxyRecyclerView searchList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Subclasses pass views they have already found in the inflated tree, and each field is set once
   * here. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected FragmentSearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView errorImage, MaterialButton retryButton,
      EpoxyRecyclerView searchList, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.errorImage = errorImage;
    this.retryButton = retryButton;
    this.searchList = searchList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Use this for a view that was inflated elsewhere. That view must come from this layout, because
   * the layout id passed down selects the binding class.
   */
  public static FragmentSearchResultsBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultsBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the layout id maps to this binding type. The component may be null.
    return (FragmentSearchResultsBinding)bind(bindingComponent, view, R.layout.fragment_search_results);
  }

  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchResultsBinding inflateToParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real work happens in the deprecated overload below, which receives the default
    // component.
    return inflateToParentWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultsBinding inflateToParentWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // When attachToParent is true, the inflated tree is added to root, so root must be non-null.
    // When it is false, root only supplies layout parameters.
    return (FragmentSearchResultsBinding)
        inflateInternal(inflater, R.layout.fragment_search_results, root, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing no parent means the inflated root gets no layout parameters from a container and is
    // not attached to one.
    return (FragmentSearchResultsBinding)inflateInternal(inflater, R.layout.fragment_search_results, null, false, bindingComponent);
  }
}
