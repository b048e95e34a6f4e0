/*
 * Abstract binding for the order-result layout that exposes the included app-bar binding alongside
 * the action and title TextViews. Its static methods either inflate R.layout.activity_order_result
 * or wrap a view already inflated from it. The shorter inflate overloads and the one-argument bind
 * fill in DataBindingUtil's default component and delegate to overloads that pass the layout id to
 * ViewDataBinding.inflateInternal or bind.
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
 * Binding for activity_order_result, written by hand: the fields hold its views with ids.
 */
public abstract class ActivityOrderResultBinding extends ViewDataBinding {
  /**
   * Holds the nested binding of the included layout rather than a View.
   */
  @NonNull
  public final com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding appbarLayout;

  @NonNull
  public final android.widget.TextView tvAction;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected ActivityOrderResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding appbarLayout,
      android.widget.TextView tvAction,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters and the
    // root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderResultBinding>inflateInternal(inflater, R.layout.activity_order_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back detached and without layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityOrderResultBinding>inflateInternal(inflater, R.layout.activity_order_result, null, false, component);
  }

  public static ActivityOrderResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class lookup for this layout id to this type.
    return (ActivityOrderResultBinding)bind(component, view, R.layout.activity_order_result);
  }
}
