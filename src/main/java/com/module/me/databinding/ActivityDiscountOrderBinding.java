/*
 * Abstract data binding type for activity_discount_order. It holds three views, an image, a view
 * pager and a tab layout, in public final fields that the constructor assigns once. The static
 * inflate overloads and bind ask the data binding library for a binding of this layout id with the
 * default component.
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
 * Data binding for R.layout.activity_discount_order, written by hand: the build runs no binding compiler.
 * ActivityDiscountOrderBindingImpl maps the views.
 */
public abstract class ActivityDiscountOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView customerImage;

  @NonNull
  public final androidx.viewpager.widget.ViewPager mainPager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Parameters come in alphabetical field order (customerImage, mainPager, tabLayout), and
   * subclasses must pass the views in that order.
   */
  protected ActivityDiscountOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView customerImage,
      androidx.viewpager.widget.ViewPager mainPager,
      com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerImage = customerImage;
    this.mainPager = mainPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityDiscountOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters for the inflated view.
    return ViewDataBinding.<ActivityDiscountOrderBinding>inflateInternal(inflater, R.layout.activity_discount_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDiscountOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityDiscountOrderBinding>inflateInternal(inflater, R.layout.activity_discount_order, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDiscountOrderBinding bind(@NonNull View view) {
    // Assumes the view was inflated from activity_discount_order.
    return (ActivityDiscountOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_discount_order);
  }
}
