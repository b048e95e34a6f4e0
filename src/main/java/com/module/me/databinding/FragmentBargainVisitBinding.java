/*
 * Gives typed access to the two views with ids in R.layout.fragment_bargain_visit, a RecyclerView
 * and a SwipeRefreshLayout. The inflate and bind methods pass the layout id to the data binding
 * library, which builds FragmentBargainVisitBindingImpl. That subclass looks up both views and
 * hands them to the protected constructor, so the public fields are fixed for the binding's life.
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
 * Data binding for R.layout.fragment_bargain_visit, written by hand: the build runs no binding compiler.
 * FragmentBargainVisitBindingImpl maps the views.
 */
public abstract class FragmentBargainVisitBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The views come in the Impl's slot order, with recycler_view in slot 1 and swipe_refresh_layout
   * in slot 2.
   */
  protected FragmentBargainVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentBargainVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentBargainVisitBinding>inflateInternal(inflater, R.layout.fragment_bargain_visit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBargainVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout_ attributes are dropped.
    return ViewDataBinding.<FragmentBargainVisitBinding>inflateInternal(inflater, R.layout.fragment_bargain_visit, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBargainVisitBinding bind(@NonNull View view) {
    return (FragmentBargainVisitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bargain_visit);
  }
}
