/*
 * Gives typed access to the activity_article_list layout through final non-null fields that a
 * subclass sets. The fields cover an included app bar as a nested BaseAppbarBinding, two image
 * buttons, a comment EditText, its RelativeLayout container and a RecyclerView. Inflate overloads
 * end in ViewDataBinding.inflateInternal with this layout id, and bind overloads end in
 * ViewDataBinding.bind. The shorter overloads pass DataBindingUtil.getDefaultComponent().
 */
package com.comm.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.ui.R;

public abstract class ActivityArticleListBinding extends ViewDataBinding {
  @NonNull
  public final BaseAppbarBinding appbarLayout;

  @NonNull
  public final ImageButton btnAt;

  @NonNull
  public final ImageButton btnPublish;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final RelativeLayout llComment;

  @NonNull
  public final RecyclerView rvCommunity;

  /**
   * Subclasses pass views and the included binding already resolved; _localFieldCount is how many
   * observable fields the base class tracks, such as the included binding.
   */
  protected ActivityArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseAppbarBinding appbarLayout, ImageButton btnAt, ImageButton btnPublish, EditText etComment,
      RelativeLayout llComment, RecyclerView rvCommunity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnAt = btnAt;
    this.btnPublish = btnPublish;
    this.etComment = etComment;
    this.llComment = llComment;
    this.rvCommunity = rvCommunity;
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and no attach leave the inflated root detached, without layout params from a
    // parent.
    return (ActivityArticleListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_article_list, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets its layout params apply; attachToRoot decides whether the root is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityArticleListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_article_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_article_list instead of inflating a new one.
   */
  public static ActivityArticleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityArticleListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_article_list);
  }
}
