/*
 * Typed view holder for the notice fragment layout, covering an app bar, a title text, a
 * swipe-to-refresh container and a list. It can be created by inflating the layout, by inflating
 * into an optional parent, or by binding a hierarchy that is already inflated. The short forms
 * fill in the library's default component and forward to deprecated forms that take it explicitly;
 * those ask ViewDataBinding for the concrete subclass, which supplies the four views to the
 * protected constructor.
 */
package com.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.module.message.R;

/**
 * Abstract because the views are located only in the subclass that the library instantiates.
 */
public abstract class FragmentNoticeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvMainTitle;

  /**
   * Stores the four views in argument order after the base constructor has the root; the order is
   * app bar, refresh container, list, then title.
   */
  protected FragmentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, SwipeRefreshLayout srlRefresh, RecyclerView rvMain,
      TextView tvMainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.srlRefresh = srlRefresh;
    this.rvMain = rvMain;
    this.tvMainTitle = tvMainTitle;
  }

  /**
   * Without a parent, the returned root is not attached anywhere until the caller adds it.
   */
  @NonNull
  public static FragmentNoticeBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * LayoutInflater semantics apply: a non-null root with attachToRoot true becomes the parent of
   * the inflated views.
   */
  @NonNull
  public static FragmentNoticeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must have been inflated from fragment_notice, since that id selects the
   * binding.
   */
  public static FragmentNoticeBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * One-off method to inflate a view hierarchy based on a layout.
   *
   * @param bindingComponent the component to use
   */
  @Deprecated
  @NonNull
  public static FragmentNoticeBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout id fixes which concrete binding is built, which is why the cast holds.
    return (FragmentNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notice, null, false, bindingComponent);
  }

  /**
   * One-off method to inflate a view hierarchy based on a layout.
   *
   * @param bindingComponent the component to use
   */
  @Deprecated
  @NonNull
  public static FragmentNoticeBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Forwards root and attachToRoot to inflation; otherwise identical to the unattached variant.
    return (FragmentNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notice, root, attachToRoot, bindingComponent);
  }

  /**
   * Bind the view to an already inflated layout hierarchy
   *
   * @param bindingComponent the component to use
   */
  @Deprecated
  public static FragmentNoticeBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps existing views; no inflation takes place.
    return (FragmentNoticeBinding)bind(bindingComponent, view, R.layout.fragment_notice);
  }
}
