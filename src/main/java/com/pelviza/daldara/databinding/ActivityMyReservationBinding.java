/*
 * Declares the view fields, the barTitle variable and the factory methods for the
 * activity_my_reservation data-binding layout. A subclass fills the four view fields through the
 * protected constructor and implements setBarTitle; getBarTitle just reads the stored mBarTitle.
 * inflate and bind without a component use DataBindingUtil's default component. They reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelviza.daldara.R;

public abstract class ActivityMyReservationBinding extends ViewDataBinding {
  @NonNull
  public final LibraryIncludeAppbarBaseBinding appbarLayout;

  @NonNull
  public final ImageView customerImage;

  @NonNull
  public final TabLayout couponTab;

  @NonNull
  public final ViewPager couponPager;

  @Bindable
  protected String mBarTitle;

  protected ActivityMyReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LibraryIncludeAppbarBaseBinding appbarLayout, ImageView customerImage,
      TabLayout couponTab, ViewPager couponPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.customerImage = customerImage;
    this.couponTab = couponTab;
    this.couponPager = couponPager;
  }

  /**
   * The implementation stores the title and requests a rebind, so the new value reaches the app
   * bar only on the next binding pass.
   */
  public abstract void setBarTitle(@Nullable String barTitle);

  @Nullable
  public String getBarTitle() {
    return mBarTitle;
  }

  @NonNull
  public static ActivityMyReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_my_reservation with the given component and returns the binding
    // typed as this class. With attachToRoot true the view is added to root.
    return ViewDataBinding.<ActivityMyReservationBinding>inflateInternal(inflater, R.layout.activity_my_reservation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyReservationBinding>inflateInternal(inflater, R.layout.activity_my_reservation, null, false, component);
  }

  public static ActivityMyReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind creates for
    // R.layout.activity_my_reservation is of this type.
    return (ActivityMyReservationBinding)bind(component, view, R.layout.activity_my_reservation);
  }
}
