/*
 * Holds the twenty-five views of item_video_play as public final fields, which
 * ItemVideoPlayBindingImpl sets once through the protected constructor after looking each one up
 * by id. The static inflate methods inflate the layout through ViewDataBinding with the default
 * binding component, and bind wraps an existing view of that layout; all of them cast the result
 * to this type. Field names follow the ids, so root_view becomes rootView and tv_like_count
 * becomes tvLikeCount.
 */
package com.comm.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.comm.video.R;

/**
 * Data binding for R.layout.item_video_play, written by hand: the build runs no binding compiler.
 * ItemVideoPlayBindingImpl maps the views.
 */
public abstract class ItemVideoPlayBinding extends ViewDataBinding {
  /**
   * rootView comes from the id root_view, index 1 of the bindings, separately from the root view
   * handed to the constructor and returned by getRoot().
   */
  @NonNull
  public final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageView imgThumb;

  /**
   * Typed as a plain View, as is likeArea, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final android.view.View vMask;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.ImageView ivAvt;

  @NonNull
  public final android.widget.TextView tvFollow;

  /**
   * tvContent is not a TextView despite its prefix; its type is ExpandableView.
   */
  @NonNull
  public final com.pelviza.core.view.text.ExpandableView tvContent;

  @NonNull
  public final android.widget.TextView btToggle;

  @NonNull
  public final android.widget.TextView tvTag;

  @NonNull
  public final android.widget.TextView tvPoi;

  @NonNull
  public final android.widget.LinearLayout llLike;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final android.widget.ImageView ivHeart;

  @NonNull
  public final android.widget.TextView tvLikeCount;

  @NonNull
  public final android.widget.LinearLayout llComment;

  @NonNull
  public final android.widget.TextView tvCommentTips;

  @NonNull
  public final android.widget.LinearLayout llCollection;

  @NonNull
  public final android.widget.ImageView ivCollection;

  @NonNull
  public final android.view.View likeArea;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvCollectionCount;

  @NonNull
  public final android.widget.TextView tvCommentCount;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.daldara.core.widget.barrage.BarrageRecyclerView rvBarrage;

  /**
   * Arguments run in the order of the indices 1 to 25 that ItemVideoPlayBindingImpl gives the ids
   * and passes by position. Adding, removing or reordering a view means changing both lists and
   * the array size there.
   */
  protected ItemVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout rootView, android.widget.ImageView imgThumb, android.view.View vMask, android.widget.ImageView ivBack, android.widget.ImageView ivShare, android.widget.ImageView ivAvt, android.widget.TextView tvFollow, com.pelviza.core.view.text.ExpandableView tvContent, android.widget.TextView btToggle, android.widget.TextView tvTag, android.widget.TextView tvPoi, android.widget.LinearLayout llLike, android.widget.ImageView ivLike, android.widget.ImageView ivHeart, android.widget.TextView tvLikeCount, android.widget.LinearLayout llComment, android.widget.TextView tvCommentTips, android.widget.LinearLayout llCollection, android.widget.ImageView ivCollection, android.view.View likeArea, android.widget.TextView tvUserName, android.widget.TextView tvCollectionCount, android.widget.TextView tvCommentCount, android.widget.TextView tvTitle, com.daldara.core.widget.barrage.BarrageRecyclerView rvBarrage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.vMask = vMask;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivAvt = ivAvt;
    this.tvFollow = tvFollow;
    this.tvContent = tvContent;
    this.btToggle = btToggle;
    this.tvTag = tvTag;
    this.tvPoi = tvPoi;
    this.llLike = llLike;
    this.ivLike = ivLike;
    this.ivHeart = ivHeart;
    this.tvLikeCount = tvLikeCount;
    this.llComment = llComment;
    this.tvCommentTips = tvCommentTips;
    this.llCollection = llCollection;
    this.ivCollection = ivCollection;
    this.likeArea = likeArea;
    this.tvUserName = tvUserName;
    this.tvCollectionCount = tvCollectionCount;
    this.tvCommentCount = tvCommentCount;
    this.tvTitle = tvTitle;
    this.rvBarrage = rvBarrage;
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the inflated layout is added to root; root may be null.
    return ViewDataBinding.<ItemVideoPlayBinding>inflateInternal(inflater, R.layout.item_video_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached.
    return ViewDataBinding.<ItemVideoPlayBinding>inflateInternal(inflater, R.layout.item_video_play, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVideoPlayBinding bind(@NonNull View view) {
    // The view is expected to be the root of an item_video_play layout.
    return (ItemVideoPlayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_video_play);
  }
}
