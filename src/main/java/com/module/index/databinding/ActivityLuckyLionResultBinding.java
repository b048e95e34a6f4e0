/*
 * Gives typed access to the list and the pull-to-refresh container of the result layout. It offers
 * the same inflate and bind factories as the other bindings, all routed to
 * R.layout.activity_lucky_lion_result. Only two views are held, and the implementation fills
 * refreshLayout from slot 0, so that field is the layout root itself.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.index.R;

public abstract class ActivityLuckyLionResultBinding extends ViewDataBinding {
  /**
   * The list view; which adapter or layout manager it uses is left to the code that owns the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Because this is the root view, it is the same object that getRoot() returns.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * recyclerView and refreshLayout have different types, so a swap between them would fail to
   * compile rather than wire the wrong view.
   */
  protected ActivityLuckyLionResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Inflates without a parent and with the default component.
   */
  @NonNull
  public static ActivityLuckyLionResultBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true, the SwipeRefreshLayout root is added to parent as well as being
   * returned inside the binding.
   */
  @NonNull
  public static ActivityLuckyLionResultBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithComponent(inflater, parent, attachToParent,DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLuckyLionResultBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityLuckyLionResultBinding>inflateInternal(inflater, R.layout.activity_lucky_lion_result, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLuckyLionResultBinding inflateViewWithComponentNoParent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLuckyLionResultBinding>inflateInternal(inflater, R.layout.activity_lucky_lion_result, null, false, component);
  }

  /**
   * Wraps an existing root inflated from this layout, using the default component.
   */
  public static ActivityLuckyLionResultBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLuckyLionResultBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLuckyLionResultBinding)bind(component, view, R.layout.activity_lucky_lion_result);
  }
}
