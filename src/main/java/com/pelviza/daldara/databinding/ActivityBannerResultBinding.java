/*
 * Abstract data-binding class for the banner result layout, exposing the included app bar binding
 * and a FrameLayout container. Its static bind and inflate factories fix the layout resource.
 * Where no component is given, they fill in the DataBindingUtil default component, and they cast
 * whatever the ViewDataBinding helpers return.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

public abstract class ActivityBannerResultBinding extends ViewDataBinding {
  @NonNull
  public final LibraryIncludeAppbarBaseBinding appbarLayout;

  /**
   * Nothing in this binding writes to this container.
   */
  @NonNull
  public final FrameLayout containerMain;

  /**
   * Stores the two views in the order the subclass reads them from its bindings array.
   */
  protected ActivityBannerResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LibraryIncludeAppbarBaseBinding appbarLayout, FrameLayout containerMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.containerMain = containerMain;
  }

  /**
   * Wraps an existing view of this layout with the default binding component.
   */
  public static ActivityBannerResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBannerResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBannerResultBinding)bind(component, view, R.layout.activity_banner_result);
  }

  @NonNull
  public static ActivityBannerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root is used for layout params, and attachToRoot decides whether the inflated view is added to
   * it.
   */
  @NonNull
  public static ActivityBannerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBannerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBannerResultBinding)inflateInternal(inflater, R.layout.activity_banner_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBannerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Like the one-argument inflate, but with an explicit component: no parent, not attached.
    return (ActivityBannerResultBinding)inflateInternal(inflater, R.layout.activity_banner_result, null, false, component);
  }
}
