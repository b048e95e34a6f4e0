/*
 * Declares the binding type for the activity_bargain_result layout and exposes a
 * SwipeRefreshLayout and a RecyclerView as final fields. The inflate and bind factories all route
 * to ViewDataBinding with R.layout.activity_bargain_result, and the overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). The data binding machinery creates the
 * object for that layout id, which is why each bind result is cast down to this type.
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
 * Abstract binding for activity_bargain_result; ActivityBargainResultBindingImpl fills its views.
 */
public abstract class ActivityBargainResultBinding extends ViewDataBinding {

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBargain;

  /**
   * swipeRefresh is the layout's root view, because the subclass passes slot 0 for it; rvBargain
   * is a child with its own id.
   */
  protected ActivityBargainResultBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, androidx.recyclerview.widget.RecyclerView rvBargain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.rvBargain = rvBargain;
  }

  @NonNull
  public static ActivityBargainResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBargainResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBargainResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBargainResultBinding>inflateInternal(inflater, R.layout.activity_bargain_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBargainResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityBargainResultBinding>inflateInternal(inflater, R.layout.activity_bargain_result, null, false, component);
  }

  public static ActivityBargainResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBargainResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBargainResultBinding) bind(component, view, R.layout.activity_bargain_result);
  }
}
