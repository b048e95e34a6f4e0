/*
 * Keeps references to the views of one item_user_article layout: a CardView root holding a
 * BarragePlayer, an RtRatioImageView cover, image views, linear layouts and text views. Both
 * inflate overloads inflate the layout without attaching it and pass the root to bind, which
 * resolves fifteen children by id in a fixed order. The first lookup that returns null ends the
 * search, and bind throws NullPointerException carrying that id's resource name. Only a full set
 * of views reaches the private constructor, and no field duplicates the root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daldara.core.support.images.RtRatioImageView;
import com.daldara.core.widget.barrage.BarragePlayer;
import com.pelviza.daldara.R;

public final class ItemUserArticleBinding implements ViewBinding {
  /**
   * Reached through getRoot; it is the view given to bind, cast to CardView only after every
   * lookup has passed.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final BarragePlayer barragePlayer;

  @NonNull
  public final LinearLayout containerLike;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RtRatioImageView cover;

  @NonNull
  public final ImageView included;

  @NonNull
  public final AppCompatImageView location;

  @NonNull
  public final ImageView video;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final LinearLayout poiLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatTextView shop;

  /**
   * Private, so bind is the only way to build an instance, and every field is known to be
   * non-null.
   */
  private ItemUserArticleBinding(@NonNull CardView root, @NonNull BarragePlayer barragePlayer,
      @NonNull LinearLayout containerLike, @NonNull ImageView avatar,
      @NonNull RtRatioImageView cover, @NonNull ImageView included,
      @NonNull AppCompatImageView location, @NonNull ImageView video, @NonNull ImageView likeButton,
      @NonNull LinearLayout likeLayout, @NonNull LinearLayout poiLayout, @NonNull TextView content,
      @NonNull AppCompatTextView distance, @NonNull TextView likeCount, @NonNull TextView name,
      @NonNull AppCompatTextView shop) {
    this.root = root;
    this.barragePlayer = barragePlayer;
    this.containerLike = containerLike;
    this.avatar = avatar;
    this.cover = cover;
    this.included = included;
    this.location = location;
    this.video = video;
    this.likeButton = likeButton;
    this.likeLayout = likeLayout;
    this.poiLayout = poiLayout;
    this.content = content;
    this.distance = distance;
    this.likeCount = likeCount;
    this.name = name;
    this.shop = shop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemUserArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params while still returning the
    // new root for bind. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_user_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserArticleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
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
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // The generic findViewById result is cast to RtRatioImageView, so an iv_cover view of
      // another class throws ClassCastException instead of being reported missing.
      RtRatioImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_included;
      ImageView included = rootView.findViewById(id);
      if (included == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.like_button;
      ImageView likeButton = rootView.findViewById(id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout likeLayout = rootView.findViewById(id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.ll_poi;
      LinearLayout poiLayout = rootView.findViewById(id);
      if (poiLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView likeCount = rootView.findViewById(id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      AppCompatTextView shop = rootView.findViewById(id);
      if (shop == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException, and only after all
      // fifteen lookups have succeeded.
      return new ItemUserArticleBinding((CardView) rootView, barragePlayer, containerLike, avatar,
          cover, included, location, video, likeButton, likeLayout, poiLayout, content, distance,
          likeCount, name, shop);
    }
    // If only tv_shop is absent, fourteen views are found and dropped, id holds R.id.tv_shop, and
    // the message ends with that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
