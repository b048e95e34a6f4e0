/*
 * Typed handle on the comment-and-mention layout, which exposes a list and the swipe-to-refresh
 * container around it. Callers get one by inflating the layout or by binding an already inflated
 * view. The short factories add the default binding component and forward to deprecated ones.
 * Those go through ViewDataBinding so the library can build the concrete subclass, which finds
 * both views and hands them to the protected constructor.
 */
package com.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.message.R;

/**
 * Abstract so that instances come only from the library factories below, after the views have been
 * located.
 */
public abstract class ActivityCommentAndMentionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvInteraction;

  @NonNull
  public final SwipeRefreshLayout srlLayout;

  /**
   * Records the root through the base constructor first, then keeps the two views; the list comes
   * first in the argument order and the refresh layout second.
   */
  protected ActivityCommentAndMentionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvInteraction, SwipeRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInteraction = rvInteraction;
    this.srlLayout = srlLayout;
  }

  /**
   * No parent is used and nothing is attached, so the caller decides where the returned root view
   * goes.
   */
  @NonNull
  public static ActivityCommentAndMentionBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot true with a non-null root adds the inflated views to that root, following
   * LayoutInflater's rules.
   */
  @NonNull
  public static ActivityCommentAndMentionBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view inflated from activity_comment_and_mention, because that layout id is
   * what the bind call looks up.
   */
  public static ActivityCommentAndMentionBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * One-off method to inflate a view hierarchy based on a layout.
   *
   * @param bindingComponent the component to use
   */
  @Deprecated
  @NonNull
  public static ActivityCommentAndMentionBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The cast is sound because the layout id given determines which binding the library creates.
    return (ActivityCommentAndMentionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_and_mention, null, false, bindingComponent);
  }

  /**
   * One-off method to inflate a view hierarchy based on a layout.
   *
   * @param bindingComponent the component to use
   */
  @Deprecated
  @NonNull
  public static ActivityCommentAndMentionBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Differs from the unattached form only in forwarding root and attachToRoot to the inflater.
    return (ActivityCommentAndMentionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_and_mention, root, attachToRoot, bindingComponent);
  }

  /**
   * Bind the view to an already inflated layout hierarchy
   *
   * @param bindingComponent the component to use
   */
  @Deprecated
  public static ActivityCommentAndMentionBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Reuses the existing views instead of inflating new ones.
    return (ActivityCommentAndMentionBinding)bind(bindingComponent, view, R.layout.activity_comment_and_mention);
  }
}
