/*
 * Declares the data-binding type for the item_article_list layout, with final fields for its like
 * container, icons, like button, images and text views. The static inflate and bind methods never
 * construct it directly. They pass the layout id to ViewDataBinding, which builds the concrete
 * subclass and supplies the located views. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;
import com.like.LikeButton;

public abstract class ItemArticleListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerLike;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LikeButton likeButton;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvCover;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTagContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this, with views already located; _localFieldCount goes up to
   * ViewDataBinding, which sizes its observable-field tracking from it.
   */
  protected ItemArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerLike, ImageView ivTag, ImageView ivVideo, LikeButton likeButton,
      SimpleDraweeView sdvAvatar, SimpleDraweeView sdvCover, TextView tvContent,
      TextView tvLikeCount, TextView tvTagContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLike = containerLike;
    this.ivTag = ivTag;
    this.ivVideo = ivVideo;
    this.likeButton = likeButton;
    this.sdvAvatar = sdvAvatar;
    this.sdvCover = sdvCover;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvTagContent = tvTagContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_article_list and binds it with the given component;
    // the type argument makes the result this type.
    return ViewDataBinding.<ItemArticleListBinding>inflateInternal(inflater, R.layout.item_article_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleListBinding>inflateInternal(inflater, R.layout.item_article_list, null, false, component);
  }

  public static ItemArticleListBinding bind(@NonNull View view) {
    // Delegates with the default component; the overload below casts the result, so view should
    // come from item_article_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for this view and layout id; the result
    // is cast to this type.
    return (ItemArticleListBinding)bind(component, view, R.layout.item_article_list);
  }
}
