/*
 * Typed access to the thirteen views of the notice header layout, which holds an image and several
 * RelativeLayout rows, each paired with LinearLayouts and count or label TextViews. Callers get it
 * by inflating the layout, by inflating it into an optional parent, or by binding views that
 * already exist. The short factories add the default binding component and forward to deprecated
 * ones, which go through ViewDataBinding so the library creates the concrete subclass. That
 * subclass locates every view and passes them to the protected constructor in a fixed order.
 */
package com.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.message.R;

/**
 * Abstract so that only the library-created subclass, which has found all the views, can construct
 * it.
 */
public abstract class HeadNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final RelativeLayout rlOpenNotice;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenNotice;

  /**
   * Stores each view in argument order after the base constructor has the root. Many parameters
   * share a type (three LinearLayouts, four RelativeLayouts, five TextViews), so a call with
   * swapped arguments still compiles and would silently point fields at the wrong views.
   */
  protected HeadNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNotice, LinearLayout llComment, LinearLayout llFollow, LinearLayout llLike,
      RelativeLayout rlLike, RelativeLayout rlComment, RelativeLayout rlFollow,
      RelativeLayout rlOpenNotice, TextView tvCommentCount, TextView tvFollowCount,
      TextView tvLikeCount, TextView tvOpen, TextView tvOpenNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotice = ivNotice;
    this.llComment = llComment;
    this.llFollow = llFollow;
    this.llLike = llLike;
    this.rlLike = rlLike;
    this.rlComment = rlComment;
    this.rlFollow = rlFollow;
    this.rlOpenNotice = rlOpenNotice;
    this.tvCommentCount = tvCommentCount;
    this.tvFollowCount = tvFollowCount;
    this.tvLikeCount = tvLikeCount;
    this.tvOpen = tvOpen;
    this.tvOpenNotice = tvOpenNotice;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * itself.
   */
  @NonNull
  public static HeadNoticeBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot true receives the inflated header as a child, as
   * LayoutInflater does.
   */
  @NonNull
  public static HeadNoticeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from head_notice, since that layout id is what bind uses to choose the
   * binding.
   */
  public static HeadNoticeBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * One-off method to inflate a view hierarchy based on a layout.
   *
   * @param bindingComponent the component to use
   */
  @Deprecated
  @NonNull
  public static HeadNoticeBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast is valid because head_notice determines which concrete binding the library returns.
    return (HeadNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.head_notice, null, false, bindingComponent);
  }

  /**
   * One-off method to inflate a view hierarchy based on a layout.
   *
   * @param bindingComponent the component to use
   */
  @Deprecated
  @NonNull
  public static HeadNoticeBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Same as the unattached variant, with root and attachToRoot passed on to inflation.
    return (HeadNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.head_notice, root, attachToRoot, bindingComponent);
  }

  /**
   * Bind the view to an already inflated layout hierarchy
   *
   * @param bindingComponent the component to use
   */
  @Deprecated
  public static HeadNoticeBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds the existing views without inflating anything.
    return (HeadNoticeBinding)bind(bindingComponent, view, R.layout.head_notice);
  }
}
