/*
 * Typed binding for the library_base_activity_error layout, exposing a ConstraintLayout root and a
 * SimpleDraweeView. Every bind or inflate path hands the library_base_activity_error id to
 * ViewDataBinding.bind or inflateInternal. Each path then casts the result to this class. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public abstract class LibraryBaseActivityErrorBinding extends ViewDataBinding {
  /**
   * Root of the layout, supplied from bindings[0] by the subclass.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * Slot 1 of the mapping, found through R.id.sdv_error.
   */
  @NonNull
  public final SimpleDraweeView sdvError;

  protected LibraryBaseActivityErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItem, SimpleDraweeView sdvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = clItem;
    this.sdvError = sdvError;
  }

  public static LibraryBaseActivityErrorBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibraryBaseActivityErrorBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated library_base_activity_error layout.
    return (LibraryBaseActivityErrorBinding)ViewDataBinding.bind(component, view, R.layout.library_base_activity_error);
  }

  @NonNull
  public static LibraryBaseActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibraryBaseActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is not added to root; root then only supplies
    // layout parameters.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibraryBaseActivityErrorBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LibraryBaseActivityErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.library_base_activity_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LibraryBaseActivityErrorBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false return a detached view with no parent layout parameters.
    return (LibraryBaseActivityErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.library_base_activity_error, null, false, component);
  }
}
