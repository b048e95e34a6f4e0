/*
 * Binds the item_detail_shop_recommend_subject_image layout: a RelativeLayout root holding an
 * image CardView, an info RelativeLayout, a like-count icon and text, and two SimpleDraweeViews
 * for an image and its background. The inflate overloads inflate the layout and hand the root to
 * bind. bind looks up six children in order, then builds the binding, or throws
 * NullPointerException naming the first missing id. Unlike the other bindings in this package, the
 * root is cast only when the binding is built, and no separate container field repeats the root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public final class ItemDetailShopRecommendSubjectImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final RelativeLayout infoContainer;

  @NonNull
  public final ImageView likeCountIcon;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final SimpleDraweeView imageBackground;

  @NonNull
  public final TextView likeCountText;

  private ItemDetailShopRecommendSubjectImageBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView containerImage, @NonNull RelativeLayout containerInfo,
      @NonNull ImageView ivLikeCount, @NonNull SimpleDraweeView sdvImage,
      @NonNull SimpleDraweeView sdvImageBackground, @NonNull TextView tvLikeCount) {
    this.rootView = rootView;
    this.imageContainer = containerImage;
    this.infoContainer = containerInfo;
    this.likeCountIcon = ivLikeCount;
    this.image = sdvImage;
    this.imageBackground = sdvImageBackground;
    this.likeCountText = tvLikeCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailShopRecommendSubjectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout params come from whatever container the
    // caller later adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailShopRecommendSubjectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only reads parent for layout params; with attachToParent true,
    // addView attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_shop_recommend_subject_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailShopRecommendSubjectImageBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break reports the right view; with
      // container_image and container_info present but iv_like_count absent, the message names
      // iv_like_count.
      id = R.id.container_image;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.container_info;
      RelativeLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.iv_like_count;
      ImageView likeCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeCountIcon == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      // This is the same view the constructor receives as sdvImage and stores in the image field.
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.sdv_image_background;
      SimpleDraweeView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView likeCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all six lookups succeed, so a root of
      // another type that is missing a child reports the missing id first.
      return new ItemDetailShopRecommendSubjectImageBinding((RelativeLayout) rootView, imageContainer, infoContainer, likeCountIcon, image, imageBackground, likeCountText);
    }
    // Reached only through a break, with id holding the first view that was not found, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
