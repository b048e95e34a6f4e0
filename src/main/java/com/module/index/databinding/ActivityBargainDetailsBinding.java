/*
 * Declares the binding type for the activity_bargain_details layout: four public final view fields
 * plus static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_bargain_details, and both bind overloads end in ViewDataBinding's bind with
 * that same layout id, so the concrete object returned is picked by the layout, not here. The
 * forms without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.index.R;

/**
 * Abstract binding for activity_bargain_details; ActivityBargainDetailsBindingImpl fills its views.
 */
public abstract class ActivityBargainDetailsBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout containerHead;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout containerToolbar;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar tbItem;

  /**
   * The fields are final and set once, from views the subclass has already looked up;
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityBargainDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout containerHead, com.google.android.material.appbar.CollapsingToolbarLayout containerToolbar, android.widget.FrameLayout frameLayout, androidx.appcompat.widget.Toolbar tbItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerHead = containerHead;
    this.containerToolbar = containerToolbar;
    this.frameLayout = frameLayout;
    this.tbItem = tbItem;
  }

  @NonNull
  public static ActivityBargainDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBargainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBargainDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the returned binding's views always come from
    // activity_bargain_details.
    return ViewDataBinding.<ActivityBargainDetailsBinding>inflateInternal(inflater, R.layout.activity_bargain_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBargainDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ActivityBargainDetailsBinding>inflateInternal(inflater, R.layout.activity_bargain_details, null, false, component);
  }

  public static ActivityBargainDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBargainDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_bargain_details, since
    // ViewDataBinding's bind chooses the binding by that layout id.
    return (ActivityBargainDetailsBinding) bind(component, view, R.layout.activity_bargain_details);
  }
}
