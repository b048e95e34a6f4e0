/*
 * Connects the card_item_search_subject_diary layout, rooted in a MaterialCardView, to typed
 * fields for its child views. The inflate overloads create the view tree and delegate to bind.
 * bind finds each required child by id, in the order the fields are declared. A complete set of
 * views yields a binding whose fields cannot be reassigned. The first absent id instead produces a
 * NullPointerException carrying that id's resource name.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.daldara.core.support.images.RtRatioImageView;
import com.pelviza.daldara.R;

public final class CardItemSearchSubjectDiaryBinding implements ViewBinding {
  /**
   * The card root returned by getRoot. bind casts the passed view to MaterialCardView, so any
   * other root class fails with ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout containerLike;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RtRatioImageView ivCover;

  @NonNull
  public final ImageView ivIncluded;

  /**
   * The declared types differ between fields, for example AppCompatImageView here and ImageView
   * for the neighbouring images. Each lookup's result is cast to the declared type, so the view
   * under this id must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final MaterialButton likeButton;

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
   * Stores the views resolved by bind without any checks. Because it is private, in the shown code
   * an instance exists only when bind has found all fourteen child views.
   */
  private CardItemSearchSubjectDiaryBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout containerLike, @NonNull ImageView ivAvatar,
      @NonNull RtRatioImageView ivCover, @NonNull ImageView ivIncluded,
      @NonNull AppCompatImageView ivLocation, @NonNull ImageView ivVideo,
      @NonNull MaterialButton likeButton, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llPoi, @NonNull TextView tvContent,
      @NonNull AppCompatTextView tvDistance, @NonNull TextView tvLikeCount,
      @NonNull TextView tvName, @NonNull AppCompatTextView tvShop) {
    this.rootView = rootView;
    this.containerLike = containerLike;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivIncluded = ivIncluded;
    this.ivLocation = ivLocation;
    this.ivVideo = ivVideo;
    this.likeButton = likeButton;
    this.llLike = llLike;
    this.llPoi = llPoi;
    this.tvContent = tvContent;
    this.tvDistance = tvDistance;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemSearchSubjectDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemSearchSubjectDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the card's own root instead of parent, which the
    // cast in bind needs. parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.card_item_search_subject_diary, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemSearchSubjectDiaryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each lookup first records its id, so a break leaves id naming the first missing view. For
    // example, with container_like and iv_avatar present but iv_cover absent, the block exits
    // holding R.id.iv_cover, and the message reports that name rather than a later missing one.
    missingId: {
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth inside the card.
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

      id = R.id.iv_included;
      ImageView ivIncluded = rootView.findViewById(id);
      if (ivIncluded == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.like_button;
      MaterialButton likeButton = rootView.findViewById(id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_poi;
      LinearLayout llPoi = rootView.findViewById(id);
      if (llPoi == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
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

      id = R.id.tv_shop;
      AppCompatTextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups return non-null. Only then is the root cast, so a
      // wrong root class is reported after every child check has passed.
      return new CardItemSearchSubjectDiaryBinding((MaterialCardView) rootView, containerLike,
          ivAvatar, ivCover, ivIncluded, ivLocation, ivVideo, likeButton, llLike, llPoi, tvContent,
          tvDistance, tvLikeCount, tvName, tvShop);
    }
    // Reached only through a break. getResourceName turns the recorded id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
