/*
 * Declares the data binding view holder for the activity_comment_mention layout, exposing its
 * RecyclerView and SwipeRefreshLayout. Static inflate and bind methods fill in the library default
 * binding component when none is given. They let ViewDataBinding build the concrete subclass for
 * the layout id, which calls the protected constructor with the two views.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelviza.daldara.R;

public abstract class ActivityCommentMentionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView interactionRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The subclass supplies the views and its local field count, which is passed straight to
   * ViewDataBinding.
   */
  protected ActivityCommentMentionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvInteraction, SwipeRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interactionRecyclerView = rvInteraction;
    this.refreshLayout = srlLayout;
  }

  @NonNull
  public static ActivityCommentMentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload, so the layout is inflated with no
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityCommentMentionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_mention, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityCommentMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityCommentMentionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_mention, null, false, bindingComponent);
  }

  public static ActivityCommentMentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentMentionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view tree from this layout; the cast relies on ViewDataBinding.bind
    // returning the binding mapped to R.layout.activity_comment_mention.
    return (ActivityCommentMentionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_comment_mention);
  }
}
