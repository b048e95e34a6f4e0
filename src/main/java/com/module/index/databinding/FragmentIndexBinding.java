/*
 * Holds typed references to the views of the fragment_index layout and offers static factories
 * that either inflate that layout or bind a view already inflated from it. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_index, and the bind overloads go
 * through ViewDataBinding.bind with the same layout id, using the default binding component when
 * the caller passes none. A concrete subclass supplies the view instances through the protected
 * constructor.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.core.ui.widget.viewpager.ScrollViewPager;
import com.comm.ui.databinding.IncludeBaseSearchBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.module.index.R;

public abstract class FragmentIndexBinding extends ViewDataBinding {
  @NonNull
  public final IncludeBaseSearchBinding includeBaseSearch;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView ivMainTitle;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvMainCity;

  @NonNull
  public final ScrollViewPager vpMain;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields the subclass
   * tracks; each final view field is set exactly once here, in parameter order.
   */
  protected FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeBaseSearchBinding includeBaseSearch, AppBarLayout appBar,
      AppCompatImageView ivMainTitle, ImageView ivShop, RecyclerView rvTab, TextView tvMainCity,
      ScrollViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBaseSearch = includeBaseSearch;
    this.appBar = appBar;
    this.ivMainTitle = ivMainTitle;
    this.ivShop = ivShop;
    this.rvTab = rvTab;
    this.tvMainCity = tvMainCity;
    this.vpMain = vpMain;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the deprecated overload that takes a component, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so root and attachToRoot reach inflateInternal
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the layout is then inflated without a parent.
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload called with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, null, false, component);
  }

  public static FragmentIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for fragment_index is a FragmentIndexBinding.
    return (FragmentIndexBinding)bind(component, view, R.layout.fragment_index);
  }
}
