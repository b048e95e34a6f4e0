/*
 * Declares the data binding class for the item_new_detail layout: public final references to its
 * views (a banner, several lists, buttons, images and text views), all set once in the protected
 * constructor. Being abstract, it is instantiated through the data binding library: the inflate
 * overloads call ViewDataBinding.inflateInternal with the item_new_detail layout, and the bind
 * overloads go through the static ViewDataBinding.bind for the same layout. The non-deprecated
 * overloads just supply DataBindingUtil's default component and forward to the deprecated ones
 * that take a component explicitly.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.daldara.core.widget.barrage.BarrageRecyclerView;
import com.pelviza.core.view.text.ExpandableView;
import com.pelviza.daldara.R;

/**
 * Subclasses must pass every view to the constructor; the fields have no setters, so the
 * references stay fixed for the life of the binding.
 */
public abstract class ItemNewDetailBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner banner;

  @NonNull
  public final BarrageRecyclerView barrageRecycler;

  @NonNull
  public final MaterialButton btToggle;

  @NonNull
  public final MaterialButton ivCollection;

  @NonNull
  public final MaterialButton ivComment;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final MaterialButton ivLike;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final MaterialButton ivShare;

  @NonNull
  public final ConstraintLayout llAddComment;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llKeyword;

  @NonNull
  public final RelativeLayout rlCollection;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final RecyclerView rvSetMeal;

  @NonNull
  public final SimpleDraweeView sdvAvt;

  @NonNull
  public final SimpleDraweeView sdvAvtComment;

  @NonNull
  public final SimpleDraweeView sdvRecommend;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentTips;

  @NonNull
  public final TextView tvContentCarrotScore;

  @NonNull
  public final TextView tvContentCarrotTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ExpandableView tvExpand;

  @NonNull
  public final MaterialButton tvFollow;

  @NonNull
  public final TextView tvImgPage;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUserName;

  /**
   * Called by a subclass with the views it found; _bindingComponent, _root and _localFieldCount go
   * straight to ViewDataBinding, and each remaining argument is stored unchanged in the field of
   * the same name.
   */
  protected ItemNewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner, BarrageRecyclerView barrageRecycler, MaterialButton btToggle,
      MaterialButton ivCollection, MaterialButton ivComment, ImageView ivHeart,
      MaterialButton ivLike, ImageView ivMenu, MaterialButton ivShare,
      ConstraintLayout llAddComment, LinearLayout llComment, LinearLayout llKeyword,
      RelativeLayout rlCollection, RelativeLayout rlComment, RelativeLayout rlLike,
      RelativeLayout rlShare, RelativeLayout rlUser, RecyclerView rvMedia, RecyclerView rvSetMeal,
      SimpleDraweeView sdvAvt, SimpleDraweeView sdvAvtComment, SimpleDraweeView sdvRecommend,
      TextView tvCollection, TextView tvComment, TextView tvCommentTips,
      TextView tvContentCarrotScore, TextView tvContentCarrotTitle, TextView tvDate,
      ExpandableView tvExpand, MaterialButton tvFollow, TextView tvImgPage, TextView tvLike,
      TextView tvShare, TextView tvTitle, TextView tvTopic, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.barrageRecycler = barrageRecycler;
    this.btToggle = btToggle;
    this.ivCollection = ivCollection;
    this.ivComment = ivComment;
    this.ivHeart = ivHeart;
    this.ivLike = ivLike;
    this.ivMenu = ivMenu;
    this.ivShare = ivShare;
    this.llAddComment = llAddComment;
    this.llComment = llComment;
    this.llKeyword = llKeyword;
    this.rlCollection = rlCollection;
    this.rlComment = rlComment;
    this.rlLike = rlLike;
    this.rlShare = rlShare;
    this.rlUser = rlUser;
    this.rvMedia = rvMedia;
    this.rvSetMeal = rvSetMeal;
    this.sdvAvt = sdvAvt;
    this.sdvAvtComment = sdvAvtComment;
    this.sdvRecommend = sdvRecommend;
    this.tvCollection = tvCollection;
    this.tvComment = tvComment;
    this.tvCommentTips = tvCommentTips;
    this.tvContentCarrotScore = tvContentCarrotScore;
    this.tvContentCarrotTitle = tvContentCarrotTitle;
    this.tvDate = tvDate;
    this.tvExpand = tvExpand;
    this.tvFollow = tvFollow;
    this.tvImgPage = tvImgPage;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.tvUserName = tvUserName;
  }

  /**
   * Uses whatever component DataBindingUtil currently holds as default, so a call here behaves
   * like the four-argument overload given that component.
   */
  @NonNull
  public static ItemNewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to inflating with no parent and attachToRoot false, through the default component.
   */
  @NonNull
  public static ItemNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an item_new_detail layout, since bind resolves it
   * against that layout ID.
   */
  public static ItemNewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID is fixed here, so every inflate overload produces the item_new_detail tree;
    // the explicit type argument types inflateInternal's result as ItemNewDetailBinding.
    return ViewDataBinding.<ItemNewDetailBinding>inflateInternal(inflater, R.layout.item_new_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no parent layout parameters and is
    // not attached.
    return ViewDataBinding.<ItemNewDetailBinding>inflateInternal(inflater, R.layout.item_new_detail, null, false, component);
  }

  @Deprecated
  public static ItemNewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind inherited from ViewDataBinding returns a ViewDataBinding, so the result is
    // cast to this type.
    return (ItemNewDetailBinding)bind(component, view, R.layout.item_new_detail);
  }
}
