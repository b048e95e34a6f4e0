/*
 * Declares the typed handle for the activity_new_search_result layout. It holds a TextView, an
 * EditText, an ImageView, a TabLayout and a ViewPager, each final and set once by the protected
 * constructor. Binding an existing tree and inflating the layout both end in ViewDataBinding calls
 * keyed by this layout id. The short factories add DataBindingUtil.getDefaultComponent() and
 * forward, so each operation has one path to the base class.
 */
package com.pelviza.daldara.databinding;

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
import com.pelviza.daldara.R;

public abstract class ActivityNewSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final TabLayout tabSearch;

  @NonNull
  public final ViewPager vpSearch;

  /**
   * Subclasses must pass the views in this parameter order; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected ActivityNewSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnBack, EditText etSearch, ImageView ivClearText,
      TabLayout tabSearch, ViewPager vpSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.ivClearText = ivClearText;
    this.tabSearch = tabSearch;
    this.vpSearch = vpSearch;
  }

  public static ActivityNewSearchResultBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewSearchResultBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind picks the binding class from the layout id, so this cast only holds for a view inflated
    // from activity_new_search_result.
    return (ActivityNewSearchResultBinding)bind(component, view, R.layout.activity_new_search_result);
  }

  @NonNull
  public static ActivityNewSearchResultBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewSearchResultBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so with a non-null root and true, the layout is added to
    // root during inflation.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewSearchResultBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityNewSearchResultBinding)inflateInternal(inflater, R.layout.activity_new_search_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewSearchResultBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout root detached, without layout
    // params from any parent.
    return (ActivityNewSearchResultBinding)inflateInternal(inflater, R.layout.activity_new_search_result, null, false, component);
  }
}
