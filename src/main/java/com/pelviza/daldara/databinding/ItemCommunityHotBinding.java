package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

/**
 * Binding for item_community_hot, written by hand: the fields hold its views with ids.
 */
public abstract class ItemCommunityHotBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCollection;

  @NonNull
  public final android.widget.ImageView ivComment;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final android.widget.ImageView ivMenu;

  @NonNull
  public final android.widget.LinearLayout llComment;

  @NonNull
  public final android.widget.RelativeLayout rlShare;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView sdvAvt;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView sdvAvtComment;

  @NonNull
  public final android.widget.TextView tvCommentTips;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTopic;

  @NonNull
  public final android.widget.TextView tvUserName;

  protected ItemCommunityHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCollection,
      android.widget.ImageView ivComment,
      android.widget.ImageView ivLike,
      android.widget.ImageView ivMenu,
      android.widget.LinearLayout llComment,
      android.widget.RelativeLayout rlShare,
      com.facebook.drawee.view.SimpleDraweeView sdvAvt,
      com.facebook.drawee.view.SimpleDraweeView sdvAvtComment,
      android.widget.TextView tvCommentTips,
      android.widget.TextView tvFollow,
      android.widget.TextView tvTitle,
      android.widget.TextView tvTopic,
      android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivMenu = ivMenu;
    this.llComment = llComment;
    this.rlShare = rlShare;
    this.sdvAvt = sdvAvt;
    this.sdvAvtComment = sdvAvtComment;
    this.tvCommentTips = tvCommentTips;
    this.tvFollow = tvFollow;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemCommunityHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityHotBinding>inflateInternal(inflater, R.layout.item_community_hot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommunityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityHotBinding>inflateInternal(inflater, R.layout.item_community_hot, null, false, component);
  }

  public static ItemCommunityHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityHotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommunityHotBinding)bind(component, view, R.layout.item_community_hot);
  }
}
