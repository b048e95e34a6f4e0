/*
 * Gives typed access to the two views with ids in R.layout.fragment_discount_order, a RecyclerView
 * and a SwipeRefreshLayout. The inflate and bind methods hand the layout id to the data binding
 * library, which creates FragmentDiscountOrderBindingImpl. That subclass finds both views and
 * passes them to the protected constructor, so the public fields never change once the binding
 * exists.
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
 * Data binding for R.layout.fragment_discount_order, written by hand: the build runs no binding compiler.
 * FragmentDiscountOrderBindingImpl maps the views.
 */
public abstract class FragmentDiscountOrderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Arguments follow the Impl's slots, with recycler_view in slot 1 and swipe_refresh_layout in
   * slot 2.
   */
  protected FragmentDiscountOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentDiscountOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentDiscountOrderBinding>inflateInternal(inflater, R.layout.fragment_discount_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscountOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout_ attributes are not applied.
    return ViewDataBinding.<FragmentDiscountOrderBinding>inflateInternal(inflater, R.layout.fragment_discount_order, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDiscountOrderBinding bind(@NonNull View view) {
    return (FragmentDiscountOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_discount_order);
  }
}
