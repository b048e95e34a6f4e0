/*
 * Gives typed access to the six views of the activity_article_detail layout through final non-null
 * fields, which a concrete subclass fills in its constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent(). The result is cast to this abstract type, so callers
 * never need to name the concrete class.
 */
package com.comm.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.ui.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout containerDetailItem;

  @NonNull
  public final AppBarLayout containerHead;

  @NonNull
  public final CollapsingToolbarLayout containerToolbar;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final Toolbar tbItem;

  /**
   * Only subclasses call this, passing views they have already located; _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout containerDetailItem, AppBarLayout containerHead,
      CollapsingToolbarLayout containerToolbar, RecyclerView rvDetail, RecyclerView rvMedia,
      Toolbar tbItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerDetailItem = containerDetailItem;
    this.containerHead = containerHead;
    this.containerToolbar = containerToolbar;
    this.rvDetail = rvDetail;
    this.rvMedia = rvMedia;
    this.tbItem = tbItem;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityArticleDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_article_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets its layout params apply to the inflated root; attachToRoot decides whether the
    // root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityArticleDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_article_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from activity_article_detail, instead of inflating a
   * new one.
   */
  public static ActivityArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityArticleDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_article_detail);
  }
}
