/*
 * Gives typed access to the ten views of the item_articles layout and creates instances either by
 * inflating that layout or by attaching to a view tree already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and delegates to its
 * component-taking twin. As a result, only two methods call into ViewDataBinding for inflation and
 * one for binding. The view fields are final and are set once by the protected constructor, which
 * a concrete subclass calls after locating the views.
 */
package com.comm.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.ui.R;

public abstract class ItemArticlesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView includedImage;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView nameText;

  /**
   * Several parameters share a type, so nothing here catches a caller passing, say, the cover view
   * where the avatar view belongs. The argument order alone decides which view each field names.
   */
  protected ItemArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLike, ImageView ivAvatar, ImageView ivCover, ImageView ivIncluded,
      ImageView ivVideo, ImageView likeButton, LinearLayout llLike, TextView tvContent,
      TextView tvLikeCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLike;
    this.avatarImage = ivAvatar;
    this.coverImage = ivCover;
    this.includedImage = ivIncluded;
    this.videoImage = ivVideo;
    this.likeButton = likeButton;
    this.likeLayout = llLike;
    this.contentText = tvContent;
    this.likeCountText = tvLikeCount;
    this.nameText = tvName;
  }

  @NonNull
  public static ItemArticlesBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArticlesBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root at once; with false, root only supplies
    // layout parameters and the caller adds the view later.
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticlesBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemArticlesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_articles, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemArticlesBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view comes back detached, and its XML
    // layout parameters have no parent to be resolved against. Callers needing them should use
    // inflateLayoutWithRoot.
    return (ItemArticlesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_articles, null, false, component);
  }

  public static ItemArticlesBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticlesBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing hierarchy rather than inflating one; the layout id tells
    // ViewDataBinding which binding type to build.
    return (ItemArticlesBinding)ViewDataBinding.bind(component, view, R.layout.item_articles);
  }
}
