/*
 * Declares the typed handle for the activity_new_search layout. It holds a TextView, an EditText,
 * two RecyclerViews and a SwipeRefreshLayout, all final and set once by the protected constructor.
 * The static bind and inflate overloads differ only in the arguments they take. The short ones
 * supply DataBindingUtil.getDefaultComponent() and forward to the component-taking ones, which
 * call ViewDataBinding's bind or inflateInternal with this layout id and cast the result.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelviza.daldara.R;

public abstract class ActivityNewSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final SwipeRefreshLayout srlLayout;

  /**
   * Subclasses must pass the views in this parameter order; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected ActivityNewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, EditText etSearch, RecyclerView rvSearch, RecyclerView rvSearchResult,
      SwipeRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.rvSearch = rvSearch;
    this.rvSearchResult = rvSearchResult;
    this.srlLayout = srlLayout;
  }

  /**
   * Resolves to the two-argument overload below, not to the inherited static bind(Object, View,
   * int), because the argument types differ.
   */
  public static ActivityNewSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited three-argument bind with the component first; the cast assumes view was
    // inflated from activity_new_search.
    return (ActivityNewSearchBinding)bind(component, view, R.layout.activity_new_search);
  }

  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityNewSearchBinding)inflateInternal(inflater, R.layout.activity_new_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout root unattached.
    return (ActivityNewSearchBinding)inflateInternal(inflater, R.layout.activity_new_search, null, false, component);
  }
}
