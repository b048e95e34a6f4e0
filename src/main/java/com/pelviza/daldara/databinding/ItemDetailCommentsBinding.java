/*
 * Binds the item_detail_comments layout, a LinearLayout root holding the like area, avatar and
 * level images, text fields and a RecyclerView of replies, and exposes every view as a field. The
 * inflate overloads inflate the layout and hand its root to bind. bind looks up eleven children in
 * a fixed order and builds the binding only if all eleven are found. Otherwise it throws
 * NullPointerException with the resource name of the first one missing. The field names differ
 * from the constructor parameter names: likeIcon is stored from ivLike, replyList from rvReply,
 * and so on.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public final class ItemDetailCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerItem;

  @NonNull
  public final RelativeLayout containerLike;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final RecyclerView replyList;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final SimpleDraweeView levelImage;

  @NonNull
  public final TextView commentsText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView usernameText;

  private ItemDetailCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerItem, @NonNull RelativeLayout containerLike,
      @NonNull ImageView ivLike, @NonNull RecyclerView rvReply,
      @NonNull SimpleDraweeView sdvAvatar, @NonNull SimpleDraweeView sdvLevel,
      @NonNull TextView tvComments, @NonNull TextView tvLevel, @NonNull TextView tvLikeCount,
      @NonNull TextView tvReply, @NonNull TextView tvTime, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.containerItem = containerItem;
    this.containerLike = containerLike;
    this.likeIcon = ivLike;
    this.replyList = rvReply;
    this.avatarImage = sdvAvatar;
    this.levelImage = sdvLevel;
    this.commentsText = tvComments;
    this.levelText = tvLevel;
    this.likeCountText = tvLikeCount;
    this.replyText = tvReply;
    this.timeText = tvTime;
    this.usernameText = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater only uses parent for layout params; when attachToParent is
    // true, addView attaches the view, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_detail_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailCommentsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The root is cast up front, so a root that is not a LinearLayout throws ClassCastException
      // before any child lookup; containerItem ends up as the same view as getRoot().
      LinearLayout containerItem = (LinearLayout) rootView;
      // Each step stores the id before its lookup, so a break leaves id naming the failing view;
      // if only tv_time were missing, the eight earlier lookups would pass and the message would
      // name tv_time.
      id = R.id.container_like;
      RelativeLayout containerLike = ViewBindings.findChildViewById(rootView, id);
      if (containerLike == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.rv_reply;
      // findChildViewById returns the view typed as the local's declared class, so a view with
      // this id that is not a RecyclerView fails with a cast error rather than the missing-view
      // message.
      RecyclerView replyList = ViewBindings.findChildViewById(rootView, id);
      if (replyList == null) {
        break missingId;
      }

      id = R.id.sdv_avatar;
      SimpleDraweeView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.sdv_level;
      SimpleDraweeView levelImage = ViewBindings.findChildViewById(rootView, id);
      if (levelImage == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView commentsText = ViewBindings.findChildViewById(rootView, id);
      if (commentsText == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView likeCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups return non-null, so every public field in
      // the binding is non-null.
      return new ItemDetailCommentsBinding((LinearLayout) rootView, containerItem, containerLike,
          likeIcon, replyList, avatarImage, levelImage, commentsText, levelText, likeCountText,
          replyText, timeText, usernameText);
    }
    // This is reached only through a break, when id holds the first required view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
