/*
 * Holds references to the views of one item_index_articles layout: a MaterialCardView root holding
 * a BarragePlayer, four LottieAnimationViews, an RtRatioImageView, image views, linear layouts and
 * text views. Both inflate overloads inflate the layout detached and pass its root to bind. bind
 * looks up twenty-two children by id in a fixed order, stops at the first null, and throws
 * NullPointerException with that id's resource name. The constructor is called only when every
 * lookup succeeds, so a returned binding never holds a null view. The root is stored twice, as the
 * private root and as the public card field.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.daldara.core.support.images.RtRatioImageView;
import com.daldara.core.widget.barrage.BarragePlayer;
import com.pelviza.daldara.R;

public final class ItemIndexArticlesBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance as card, since both come from casting the view
   * passed to bind.
   */
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final BarragePlayer barragePlayer;

  @NonNull
  public final LinearLayout containerLike;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LottieAnimationView bargain;

  @NonNull
  public final LottieAnimationView coupon;

  @NonNull
  public final RtRatioImageView cover;

  @NonNull
  public final AppCompatImageView location;

  @NonNull
  public final LottieAnimationView lottery;

  @NonNull
  public final LottieAnimationView seckill;

  @NonNull
  public final ImageView top;

  @NonNull
  public final ImageView video;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final LinearLayout poiLayout;

  /**
   * Not found by id: it is the root itself, so reading card and calling getRoot reach the same
   * MaterialCardView.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final AppCompatTextView shop;

  /**
   * Private, so instances come only from bind, which passes this constructor only views it has
   * already checked for null.
   */
  private ItemIndexArticlesBinding(@NonNull MaterialCardView root,
      @NonNull BarragePlayer barragePlayer, @NonNull LinearLayout containerLike,
      @NonNull ImageView avatar, @NonNull LottieAnimationView bargain,
      @NonNull LottieAnimationView coupon, @NonNull RtRatioImageView cover,
      @NonNull AppCompatImageView location, @NonNull LottieAnimationView lottery,
      @NonNull LottieAnimationView seckill, @NonNull ImageView top, @NonNull ImageView video,
      @NonNull ImageView likeButton, @NonNull LinearLayout couponLayout,
      @NonNull LinearLayout likeLayout, @NonNull LinearLayout poiLayout,
      @NonNull MaterialCardView card, @NonNull TextView content, @NonNull TextView couponTitle,
      @NonNull AppCompatTextView distance, @NonNull TextView likeCount, @NonNull TextView name,
      @NonNull TextView number, @NonNull AppCompatTextView shop) {
    this.root = root;
    this.barragePlayer = barragePlayer;
    this.containerLike = containerLike;
    this.avatar = avatar;
    this.bargain = bargain;
    this.coupon = coupon;
    this.cover = cover;
    this.location = location;
    this.lottery = lottery;
    this.seckill = seckill;
    this.top = top;
    this.video = video;
    this.likeButton = likeButton;
    this.couponLayout = couponLayout;
    this.likeLayout = likeLayout;
    this.poiLayout = poiLayout;
    this.card = card;
    this.content = content;
    this.couponTitle = couponTitle;
    this.distance = distance;
    this.likeCount = likeCount;
    this.name = name;
    this.number = number;
    this.shop = shop;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemIndexArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent but return the
    // new root instead of parent. bind needs that root, so attaching is done separately below. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_index_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexArticlesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.barragePlayer;
      // findViewById's result is cast to the declared variable type. A layout view of an
      // incompatible class therefore fails with ClassCastException rather than being reported as
      // missing.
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

      id = R.id.iv_bargain;
      LottieAnimationView bargain = rootView.findViewById(id);
      if (bargain == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      LottieAnimationView coupon = rootView.findViewById(id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RtRatioImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.iv_lottery;
      LottieAnimationView lottery = rootView.findViewById(id);
      if (lottery == null) {
        break missingId;
      }

      id = R.id.iv_seckill;
      LottieAnimationView seckill = rootView.findViewById(id);
      if (seckill == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView top = rootView.findViewById(id);
      if (top == null) {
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

      id = R.id.ll_coupon;
      LinearLayout couponLayout = rootView.findViewById(id);
      if (couponLayout == null) {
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

      // Cast here, in the middle of the sequence, so a root that is not a MaterialCardView throws
      // ClassCastException before the text views from tv_content on are checked. The card needs no
      // id and can never be the one reported missing.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.tv_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView couponTitle = rootView.findViewById(id);
      if (couponTitle == null) {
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

      id = R.id.tv_number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      AppCompatTextView shop = rootView.findViewById(id);
      if (shop == null) {
        break missingId;
      }

      return new ItemIndexArticlesBinding((MaterialCardView) rootView, barragePlayer, containerLike,
          avatar, bargain, coupon, cover, location, lottery, seckill, top, video, likeButton,
          couponLayout, likeLayout, poiLayout, card, content, couponTitle, distance, likeCount,
          name, number, shop);
    }
    // getResourceName gives the full package:type/entry name. For example, if iv_cover is absent
    // while the five earlier lookups succeed, the message names iv_cover, and the barrage player,
    // containerLike, avatar, bargain and coupon views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
