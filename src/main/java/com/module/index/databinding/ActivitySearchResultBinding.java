/*
 * Abstract data-binding type for the activity_search_result layout, exposing five views: a back
 * TextView, the search EditText, a clear icon, a TabLayout and a ViewPager. Every inflate overload
 * routes to ViewDataBinding.inflateInternal with that layout ID, and the bind overloads attach to
 * a view that already exists. The overloads without a component argument use DataBindingUtil's
 * default one. A concrete subclass supplies the views through the protected constructor.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.module.index.R;

public abstract class ActivitySearchResultBinding extends ViewDataBinding {

  @NonNull
  public final TextView backButton;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView clearTextIcon;

  @NonNull
  public final TabLayout searchTabs;

  @NonNull
  public final ViewPager searchPager;

  /**
   * The view parameters come in this fixed order. Subclasses must match it when they pick entries
   * from their bindings array.
   */
  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, EditText searchEdit, ImageView clearTextIcon, TabLayout searchTabs,
      ViewPager searchPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.searchEdit = searchEdit;
    this.clearTextIcon = clearTextIcon;
    this.searchTabs = searchTabs;
    this.searchPager = searchPager;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. If attachToRoot is true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivitySearchResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ActivitySearchResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_result, null, false, bindingComponent);
  }
  public static ActivitySearchResultBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Gets the binding for a view inflated from activity_search_result, then casts it to this
    // type.
    return (ActivitySearchResultBinding)bind(bindingComponent, view, R.layout.activity_search_result);
  }
}
