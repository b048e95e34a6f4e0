/*
 * Base binding for R.layout.activity_bargain_order, exposing an ImageView, a Material TabLayout
 * and a ViewPager as final fields. The static inflate and bind methods route the layout id and the
 * default component through ViewDataBinding to the module mapper, which checks the root tag
 * "layout/activity_bargain_order_0".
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
 * Data binding for R.layout.activity_bargain_order, written by hand: the build runs no binding compiler.
 * ActivityBargainOrderBindingImpl maps the views.
 */
public abstract class ActivityBargainOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBanner;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpMain;

  /**
   * Views arrive in the order ivBanner, tabLayout, vpMain. A subclass must pass them in this
   * order, each taken from the bindings slot whose view id matches.
   */
  protected ActivityBargainOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBanner,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager.widget.ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.tabLayout = tabLayout;
    this.vpMain = vpMain;
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true the layout is also added to it.
   */
  @NonNull
  public static ActivityBargainOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityBargainOrderBinding>inflateInternal(inflater, R.layout.activity_bargain_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent and no attaching, the caller must place the binding's root into a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityBargainOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityBargainOrderBinding>inflateInternal(inflater, R.layout.activity_bargain_order, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The mapper accepts the view only if its plain tag equals "layout/activity_bargain_order_0"; a
   * null tag or any other tag throws.
   */
  public static ActivityBargainOrderBinding bind(@NonNull View view) {
    return (ActivityBargainOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bargain_order);
  }
}
