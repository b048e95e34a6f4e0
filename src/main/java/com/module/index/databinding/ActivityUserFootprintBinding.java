/*
 * Declares the typed handle for the user footprint activity layout, exposing its single
 * FrameLayout, and static factories that inflate or bind that layout through ViewDataBinding. The
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one explicitly.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.index.R;

public abstract class ActivityUserFootprintBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * _localFieldCount tells the base class how many observed fields the concrete subclass tracks;
   * the footprint implementation passes 0.
   */
  protected ActivityUserFootprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityUserFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached, so the caller must add the returned
    // root to a view tree.
    return (ActivityUserFootprintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_footprint, null, false, component);
  }

  @NonNull
  public static ActivityUserFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class is built, and the cast relies on it being a
    // subclass of this type.
    return (ActivityUserFootprintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_footprint, root, attachToRoot, component);
  }

  public static ActivityUserFootprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserFootprintBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_user_footprint view instead of inflating a new one.
    return (ActivityUserFootprintBinding)bind(component, view, R.layout.activity_user_footprint);
  }
}
