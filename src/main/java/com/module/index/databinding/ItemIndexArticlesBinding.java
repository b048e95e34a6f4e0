/*
 * Declares the abstract data-binding type for the item_index_articles layout, with one public
 * final field per identified view, from the cover image and barrage player to the like counters
 * and shop label. Subclasses pass the inflated views into the protected constructor. Callers
 * obtain an instance through the static inflate or bind methods, which all funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and a binding
 * component. Overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.module.index.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.daldara.core.support.images.RtRatioImageView;
import com.daldara.core.widget.barrage.BarragePlayer;
import com.module.index.R;

public abstract class ItemIndexArticlesBinding extends ViewDataBinding {
  @NonNull
  public final BarragePlayer barragePlayer;

  @NonNull
  public final LinearLayout containerLike;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LottieAnimationView ivBargain;

  @NonNull
  public final LottieAnimationView ivCoupon;

  @NonNull
  public final RtRatioImageView ivCover;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final LottieAnimationView ivLottery;

  @NonNull
  public final LottieAnimationView ivSeckill;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llPoi;

  @NonNull
  public final MaterialCardView cardRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final AppCompatTextView tvShop;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its observable-field
   * listeners; each view argument is stored unchanged in the field of the same name.
   */
  protected ItemIndexArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarragePlayer barragePlayer, LinearLayout containerLike, ImageView ivAvatar,
      LottieAnimationView ivBargain, LottieAnimationView ivCoupon, RtRatioImageView ivCover,
      AppCompatImageView ivLocation, LottieAnimationView ivLottery, LottieAnimationView ivSeckill,
      ImageView ivTop, ImageView ivVideo, ImageView likeButton, LinearLayout llCoupon,
      LinearLayout llLike, LinearLayout llPoi, MaterialCardView cardRoot, TextView tvContent,
      TextView tvCouponTitle, AppCompatTextView tvDistance, TextView tvLikeCount, TextView tvName,
      TextView tvNumber, AppCompatTextView tvShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barragePlayer = barragePlayer;
    this.containerLike = containerLike;
    this.ivAvatar = ivAvatar;
    this.ivBargain = ivBargain;
    this.ivCoupon = ivCoupon;
    this.ivCover = ivCover;
    this.ivLocation = ivLocation;
    this.ivLottery = ivLottery;
    this.ivSeckill = ivSeckill;
    this.ivTop = ivTop;
    this.ivVideo = ivVideo;
    this.likeButton = likeButton;
    this.llCoupon = llCoupon;
    this.llLike = llLike;
    this.llPoi = llPoi;
    this.cardRoot = cardRoot;
    this.tvContent = tvContent;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDistance = tvDistance;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvShop = tvShop;
  }

  @NonNull
  public static ItemIndexArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndexArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndexArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing this layout's id lets the library inflate item_index_articles and build its binding;
    // the explicit generic argument types the result, so no cast is written here.
    return ViewDataBinding.<ItemIndexArticlesBinding>inflateInternal(inflater, R.layout.item_index_articles, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemIndexArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above with no parent and no attachment.
    return ViewDataBinding.<ItemIndexArticlesBinding>inflateInternal(inflater, R.layout.item_index_articles, null, false, component);
  }

  public static ItemIndexArticlesBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexArticlesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, hence the cast; the view is expected
    // to come from item_index_articles.
    return (ItemIndexArticlesBinding)bind(component, view, R.layout.item_index_articles);
  }
}
