/*
 * Abstract data binding type for activity_debugging that exposes one RecyclerView, debugList, set
 * once by the constructor. The static inflate and bind helpers get an instance from the data
 * binding library using this layout id and the default component.
 */
package com.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.me.R;

/**
 * Data binding for R.layout.activity_debugging, written by hand: the build runs no binding compiler.
 * ActivityDebuggingBindingImpl maps the views.
 */
public abstract class ActivityDebuggingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView debugList;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * ActivityDebuggingBindingImpl passes 0.
   */
  protected ActivityDebuggingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView debugList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debugList = debugList;
  }

  @NonNull
  public static ActivityDebuggingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityDebuggingBinding>inflateInternal(inflater, R.layout.activity_debugging, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDebuggingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityDebuggingBinding>inflateInternal(inflater, R.layout.activity_debugging, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDebuggingBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from activity_debugging.
    return (ActivityDebuggingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_debugging);
  }
}
