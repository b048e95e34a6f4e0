/*
 * Abstract data-binding class for the layout_recyclerview layout, exposing its single
 * RecyclerView. Every inflate and bind overload passes R.layout.layout_recyclerview to the
 * data-binding library, which creates the concrete binding. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.index.R;

public abstract class LayoutRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes the RecyclerView it found. The base class receives the component, the root
   * and the local field count.
   */
  protected LayoutRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout params.
    return ViewDataBinding.<LayoutRecyclerviewBinding>inflateInternal(inflater, R.layout.layout_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent is given and nothing is attached.
    return ViewDataBinding.<LayoutRecyclerviewBinding>inflateInternal(inflater, R.layout.layout_recyclerview, null, false, component);
  }

  public static LayoutRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this view and layout id to this binding type.
    return (LayoutRecyclerviewBinding)bind(component, view, R.layout.layout_recyclerview);
  }
}
