/*
 * Abstract data binding type for activity_bargain_visit. It exposes two images, a tab layout and a
 * view pager as public final fields that the constructor sets once. Callers get an instance
 * through the static inflate or bind helpers. These ask the data binding library for a binding of
 * this layout id with the default component.
 */
package com.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.me.R;

/**
 * Data binding for R.layout.activity_bargain_visit, written by hand: the build runs no binding compiler.
 * ActivityBargainVisitBindingImpl maps the views.
 */
public abstract class ActivityBargainVisitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBanner;

  @NonNull
  public final android.widget.ImageView ivCustomer;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpMain;

  /**
   * Subclasses must pass the views in this parameter order. _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected ActivityBargainVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBanner,
      android.widget.ImageView ivCustomer,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager.widget.ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivCustomer = ivCustomer;
    this.tabLayout = tabLayout;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ActivityBargainVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view.
    return ViewDataBinding.<ActivityBargainVisitBinding>inflateInternal(inflater, R.layout.activity_bargain_visit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBargainVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from one.
    return ViewDataBinding.<ActivityBargainVisitBinding>inflateInternal(inflater, R.layout.activity_bargain_visit, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBargainVisitBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // activity_bargain_visit.
    return (ActivityBargainVisitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bargain_visit);
  }
}
