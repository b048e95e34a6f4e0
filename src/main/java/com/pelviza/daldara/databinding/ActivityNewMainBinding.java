/*
 * Declares the five id-bearing views of activity_new_main as final fields, among them a bottom
 * navigation bar and a NoScrollViewPager, and offers the inflate and bind factories for that
 * layout. The inflate overloads reach inflateInternal and the bind overloads reach
 * ViewDataBinding.bind with R.layout.activity_new_main. The concrete subclass fills the fields
 * through the protected constructor.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

/**
 * Binding for activity_new_main, written by hand: the fields hold its views with ids.
 */
public abstract class ActivityNewMainBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bnvTab;

  @NonNull
  public final android.widget.FrameLayout containerCover;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView ivLoadingMain;

  @NonNull
  public final android.widget.ImageView lavPublish;

  @NonNull
  public final com.comm.ui.view.NoScrollViewPager vpMain;

  /**
   * Fields arrive in alphabetical order, not the slot order the subclass uses: bnvTab is first
   * here but sits in slot 2, while vpMain is last here and sits in slot 1, so a subclass must
   * reorder them.
   */
  protected ActivityNewMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.bottomnavigation.BottomNavigationView bnvTab,
      android.widget.FrameLayout containerCover,
      com.facebook.drawee.view.SimpleDraweeView ivLoadingMain,
      android.widget.ImageView lavPublish,
      com.comm.ui.view.NoScrollViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnvTab = bnvTab;
    this.containerCover = containerCover;
    this.ivLoadingMain = ivLoadingMain;
    this.lavPublish = lavPublish;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds its root, and the result is returned as this
    // abstract type.
    return ViewDataBinding.<ActivityNewMainBinding>inflateInternal(inflater, R.layout.activity_new_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMainBinding>inflateInternal(inflater, R.layout.activity_new_main, null, false, component);
  }

  public static ActivityNewMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the existing view.
    return (ActivityNewMainBinding)bind(component, view, R.layout.activity_new_main);
  }
}
