/*
 * Exposes fifteen views of item_user_article as public final, non-null fields, and provides the
 * inflate and bind entry points for the layout. Two of the field types come from the
 * com.daldara.core package rather than the platform or androidx. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_user_article. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldara.core.support.images.RtRatioImageView;
import com.daldara.core.widget.barrage.BarragePlayer;
import com.module.me.R;

/**
 * Abstract so that a subclass, which finds the views, is the only thing that can construct it.
 */
@SuppressWarnings("unchecked")
public abstract class ItemUserArticleBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and never changes afterwards.
   */
  @NonNull
  public final BarragePlayer barragePlayer;

  @NonNull
  public final LinearLayout containerLike;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RtRatioImageView cover;

  @NonNull
  public final ImageView includedImage;

  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llPoi;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvShop;

  /**
   * Fifteen views arrive in a fixed parameter order, and several share a type: five
   * ImageView-typed, three LinearLayout, three TextView. A swapped argument of the same type still
   * compiles, so each must match its parameter name.
   */
  protected ItemUserArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarragePlayer barragePlayer, LinearLayout containerLike, ImageView avatar, RtRatioImageView cover,
      ImageView includedImage, AppCompatImageView locationIcon, ImageView videoIcon,
      ImageView likeButton, LinearLayout llLike, LinearLayout llPoi, TextView tvContent,
      AppCompatTextView tvDistance, TextView tvLikeCount, TextView tvName, AppCompatTextView tvShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barragePlayer = barragePlayer;
    this.containerLike = containerLike;
    this.avatar = avatar;
    this.cover = cover;
    this.includedImage = includedImage;
    this.locationIcon = locationIcon;
    this.videoIcon = videoIcon;
    this.likeButton = likeButton;
    this.llLike = llLike;
    this.llPoi = llPoi;
    this.tvContent = tvContent;
    this.tvDistance = tvDistance;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvShop = tvShop;
  }

  @NonNull
  public static ItemUserArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot false return a detached root with no container layout
    // params.
    return ViewDataBinding.<ItemUserArticleBinding>inflateInternal(inflater, R.layout.item_user_article, null, false, component);
  }

  @NonNull
  public static ItemUserArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given parent supplies layout params. The new view is added to it only if attachToRoot is
    // true.
    return ViewDataBinding.<ItemUserArticleBinding>inflateInternal(inflater, R.layout.item_user_article, root, attachToRoot, component);
  }

  public static ItemUserArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (ItemUserArticleBinding)bind(component, view, R.layout.item_user_article);
  }
}
