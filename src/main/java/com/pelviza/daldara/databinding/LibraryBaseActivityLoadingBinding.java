/*
 * Typed binding for the library_base_activity_loading layout, exposing only its SimpleDraweeView.
 * The root view is kept by the subclass and not published here. Each static factory resolves the
 * binding through ViewDataBinding.bind or inflateInternal with the layout id. Each casts the
 * result to this class, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public abstract class LibraryBaseActivityLoadingBinding extends ViewDataBinding {
  /**
   * Filled from bindings[1] by the subclass; slot 0 is the root.
   */
  @NonNull
  public final SimpleDraweeView sdvLoading;

  protected LibraryBaseActivityLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView sdvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvLoading = sdvLoading;
  }

  public static LibraryBaseActivityLoadingBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibraryBaseActivityLoadingBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated library_base_activity_loading
    // layout.
    return (LibraryBaseActivityLoadingBinding)ViewDataBinding.bind(component, view, R.layout.library_base_activity_loading);
  }

  @NonNull
  public static LibraryBaseActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibraryBaseActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the result is not attached, and root only supplies layout
    // parameters.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibraryBaseActivityLoadingBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LibraryBaseActivityLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.library_base_activity_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LibraryBaseActivityLoadingBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false the returned view is detached.
    return (LibraryBaseActivityLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.library_base_activity_loading, null, false, component);
  }
}
