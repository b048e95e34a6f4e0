/*
 * Declares the typed data-binding holder for the tab layout, which exposes a name text and a
 * bottom view, plus static entry points that inflate or bind it. Each overload without a component
 * passes the default component from DataBindingUtil. All overloads get the instance from the
 * data-binding runtime and cast it to this type.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.index.R;

public abstract class TabIndexViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vBottom;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass in
   * this document passes 0.
   */
  protected TabIndexViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.vBottom = vBottom;
  }

  @NonNull
  public static TabIndexViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabIndexViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (TabIndexViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_index_view, null, false, component);
  }

  @NonNull
  public static TabIndexViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabIndexViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one runtime call keyed by the tab layout id. attachToRoot is
    // handled inside that call rather than by a separate addView.
    return (TabIndexViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_index_view, root, attachToRoot, component);
  }

  public static TabIndexViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabIndexViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabIndexViewBinding) ViewDataBinding.bind(component, view, R.layout.tab_index_view);
  }
}
