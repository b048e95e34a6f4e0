/*
 * Declares the binding type for the fragment_message layout, with its refresh container and list
 * held in final fields that a subclass fills through the protected constructor. Every static
 * inflate and bind overload funnels into the data-binding library. Each passes the default
 * DataBindingComponent when none is given and casts the library's result to this type.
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
 * Binding for fragment_message, written by hand: the fields hold its views with ids.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout containerRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMain;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks;
   * FragmentMessageBindingImpl passes 0.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout containerRefresh,
      androidx.recyclerview.widget.RecyclerView rvMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerRefresh = containerRefresh;
    this.rvMain = rvMain;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_message under root, attaching only when
    // attachToRoot is true, and returns the binding the library creates for that layout.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id; the cast throws ClassCastException
    // if the binding made for the view is not of this type.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
