/*
 * Exposes the activity_jpush_list layout's included app-bar binding and its RecyclerView, and
 * supplies the inflate and bind factories for that layout. Every inflate variant goes through
 * inflateInternal and both bind variants through ViewDataBinding.bind, keyed by
 * R.layout.activity_jpush_list. The concrete subclass sets the two fields through the protected
 * constructor.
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
 * Binding for activity_jpush_list, written by hand: the fields hold its views with ids.
 */
public abstract class ActivityJpushListBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout rather than a View. Its views are reached through its
   * own fields, and its root through getRoot().
   */
  @NonNull
  public final com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding appbarLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvJpush;

  /**
   * The subclass passes 1 as _localFieldCount, because it observes the included binding.
   */
  protected ActivityJpushListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding appbarLayout,
      androidx.recyclerview.widget.RecyclerView rvJpush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.rvJpush = rvJpush;
  }

  @NonNull
  public static ActivityJpushListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJpushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJpushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityJpushListBinding>inflateInternal(inflater, R.layout.activity_jpush_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityJpushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityJpushListBinding>inflateInternal(inflater, R.layout.activity_jpush_list, null, false, component);
  }

  public static ActivityJpushListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJpushListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding built for this layout id, cast to the abstract type.
    return (ActivityJpushListBinding)bind(component, view, R.layout.activity_jpush_list);
  }
}
