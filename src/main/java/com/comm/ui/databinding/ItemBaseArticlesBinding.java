/*
 * Holds the thirteen views of the item_base_articles layout, including a BarragePlayer and an
 * RtRatioImageView cover, and builds instances by inflating that layout or by binding to an
 * existing view tree from it. Default-component overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take a component, which
 * pass R.layout.item_base_articles to ViewDataBinding. A concrete subclass locates the views and
 * passes them to the protected constructor, which assigns each final field exactly once.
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
import com.daldara.core.support.images.RtRatioImageView;
import com.daldara.core.widget.barrage.BarragePlayer;

public abstract class ItemBaseArticlesBinding extends ViewDataBinding {
  @NonNull
  public final BarragePlayer barragePlayer;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView avatarImage;

  /**
   * This field is typed as RtRatioImageView rather than ImageView, so the layout's iv_cover
   * element must be that class or the cast that supplies it fails.
   */
  @NonNull
  public final RtRatioImageView coverImage;

  @NonNull
  public final ImageView topImage;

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

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView shopText;

  /**
   * Five TextView and four ImageView parameters sit side by side, and their order alone maps each
   * view to its field.
   */
  protected ItemBaseArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarragePlayer barragePlayer, LinearLayout containerLike, ImageView ivAvatar,
      RtRatioImageView ivCover, ImageView ivTop, ImageView ivVideo, ImageView likeButton,
      LinearLayout llLike, TextView tvContent, TextView tvLikeCount, TextView tvName,
      TextView tvNumber, TextView tvShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barragePlayer = barragePlayer;
    this.containerLayout = containerLike;
    this.avatarImage = ivAvatar;
    this.coverImage = ivCover;
    this.topImage = ivTop;
    this.videoImage = ivVideo;
    this.likeButton = likeButton;
    this.likeLayout = llLike;
    this.contentText = tvContent;
    this.likeCountText = tvLikeCount;
    this.nameText = tvName;
    this.numberText = tvNumber;
    this.shopText = tvShop;
  }

  @NonNull
  public static ItemBaseArticlesBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBaseArticlesBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view joins root immediately; with false, root only supplies
    // layout parameters and the caller adds the view later.
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBaseArticlesBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBaseArticlesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_base_articles, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBaseArticlesBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must place it.
    return (ItemBaseArticlesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_base_articles, null, false, component);
  }

  public static ItemBaseArticlesBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseArticlesBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding type for a view that is already
    // inflated.
    return (ItemBaseArticlesBinding)ViewDataBinding.bind(component, view, R.layout.item_base_articles);
  }
}
