/*
 * Inflates or wraps the holder_detail_recommend_item layout and exposes its CardView root with
 * seven further typed fields: a like container, a LikeButton, two SimpleDraweeViews and three
 * TextViews. The eighth field, cvItem, is the root itself. Both inflate overloads delegate to
 * bind, which resolves the seven children in a fixed order. bind throws a NullPointerException
 * naming the first missing id, so it returns either a fully filled binding or nothing.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;
import com.like.LikeButton;

public final class HolderDetailRecommendItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout containerLike;

  /**
   * Holds the same CardView as getRoot, because bind obtains it by casting the root and not by an
   * id lookup.
   */
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final LikeButton likeButton;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvCover;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTitle;

  private HolderDetailRecommendItemBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout containerLike, @NonNull CardView cvItem,
      @NonNull LikeButton likeButton, @NonNull SimpleDraweeView sdvAvatar,
      @NonNull SimpleDraweeView sdvCover, @NonNull TextView tvDescription,
      @NonNull TextView tvLikeCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerLike = containerLike;
    this.cvItem = cvItem;
    this.likeButton = likeButton;
    this.sdvAvatar = sdvAvatar;
    this.sdvCover = sdvCover;
    this.tvDescription = tvDescription;
    this.tvLikeCount = tvLikeCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDetailRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDetailRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; attachment happens only through the explicit
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_detail_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDetailRecommendItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container_like;
      // findChildViewById skips the root, so containerLike must be a descendant of the card.
      RelativeLayout containerLike = ViewBindings.findChildViewById(rootView, id);
      if (containerLike == null) {
        break missingId;
      }
      // The item card is the root, so a cast replaces the lookup. The cast also fixes the
      // precondition that the root must be a CardView, otherwise it throws ClassCastException.
      CardView cvItem = (CardView) rootView;

      id = R.id.like_button;
      // The found view is returned as a LikeButton, so the view with this id in the layout must be
      // of that type.
      LikeButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.sdv_avatar;
      SimpleDraweeView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.sdv_cover;
      SimpleDraweeView sdvCover = ViewBindings.findChildViewById(rootView, id);
      if (sdvCover == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cvItem. For example, with all seven
      // children present, this constructs a binding where getRoot() and cvItem refer to the same
      // card.
      return new HolderDetailRecommendItemBinding((CardView) rootView, containerLike, cvItem,
          likeButton, sdvAvatar, sdvCover, tvDescription, tvLikeCount, tvTitle);
    }
    // Example: when sdv_cover is the first missing child, id still holds its value here and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
