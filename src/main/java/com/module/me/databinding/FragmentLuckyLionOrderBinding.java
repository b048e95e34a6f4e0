/*
 * Gives typed access to the two views with ids in R.layout.fragment_lucky_lion_order, a
 * RecyclerView and a SwipeRefreshLayout. The inflate and bind methods pass the layout id to the
 * data binding library, which creates FragmentLuckyLionOrderBindingImpl. That subclass finds both
 * views and passes them to the protected constructor, so the public fields keep the same views for
 * the binding's whole life.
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
 * Data binding for R.layout.fragment_lucky_lion_order, written by hand: the build runs no binding compiler.
 * FragmentLuckyLionOrderBindingImpl maps the views.
 */
public abstract class FragmentLuckyLionOrderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView orderList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Arguments follow the Impl's slots, with order_list in slot 1 and swipe_refresh_layout in slot
   * 2.
   */
  protected FragmentLuckyLionOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView orderList,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderList = orderList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentLuckyLionOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentLuckyLionOrderBinding>inflateInternal(inflater, R.layout.fragment_lucky_lion_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLuckyLionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout_ attributes are dropped.
    return ViewDataBinding.<FragmentLuckyLionOrderBinding>inflateInternal(inflater, R.layout.fragment_lucky_lion_order, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLuckyLionOrderBinding bind(@NonNull View view) {
    return (FragmentLuckyLionOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_lucky_lion_order);
  }
}
