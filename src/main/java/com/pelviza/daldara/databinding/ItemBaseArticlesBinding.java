/*
 * Binds the item_base_articles layout, a CardView root with thirteen child views, to typed final
 * fields so callers read the views without repeated searches. An inflate overload creates the tree
 * and passes its root to bind, or bind is called on an existing tree. bind resolves the children
 * in a fixed order and returns an instance only when all of them are present. Otherwise it throws
 * a NullPointerException naming the first absent ID.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daldara.core.support.images.RtRatioImageView;
import com.daldara.core.widget.barrage.BarragePlayer;
import com.pelviza.daldara.R;

public final class ItemBaseArticlesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BarragePlayer barragePlayer;

  @NonNull
  public final LinearLayout containerLike;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Declared as RtRatioImageView, so the view with ID iv_cover must be that class or a subclass;
   * otherwise the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final RtRatioImageView ivCover;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvShop;

  /**
   * Private; callers get instances through bind, which has already rejected any null view.
   */
  private ItemBaseArticlesBinding(@NonNull CardView rootView,
      @NonNull BarragePlayer barragePlayer, @NonNull LinearLayout containerLike,
      @NonNull ImageView ivAvatar, @NonNull RtRatioImageView ivCover, @NonNull ImageView ivTop,
      @NonNull ImageView ivVideo, @NonNull ImageView likeButton, @NonNull LinearLayout llLike,
      @NonNull TextView tvContent, @NonNull TextView tvLikeCount, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.barragePlayer = barragePlayer;
    this.containerLike = containerLike;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivTop = ivTop;
    this.ivVideo = ivVideo;
    this.likeButton = likeButton;
    this.llLike = llLike;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the card root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the card root rather than parent, whose only role here
    // is to supply layout params; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_base_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseArticlesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id names the first absent view in this order;
    // with like_button and tv_shop both missing, only like_button is reported.
    missingId: {
      id = R.id.barragePlayer;
      BarragePlayer barragePlayer = rootView.findViewById(id);
      if (barragePlayer == null) {
        break missingId;
      }

      id = R.id.container_like;
      LinearLayout containerLike = rootView.findViewById(id);
      if (containerLike == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RtRatioImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.like_button;
      ImageView likeButton = rootView.findViewById(id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root must be a CardView or the cast
      // throws ClassCastException.
      return new ItemBaseArticlesBinding((CardView) rootView, barragePlayer, containerLike,
          ivAvatar, ivCover, ivTop, ivVideo, likeButton, llLike, tvContent, tvLikeCount, tvName,
          tvNumber, tvShop);
    }
    // Reached only through a break, with id left at the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, so a missing tv_shop yields "Missing
    // required view with ID: com.pelviza.daldara:id/tv_shop".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
