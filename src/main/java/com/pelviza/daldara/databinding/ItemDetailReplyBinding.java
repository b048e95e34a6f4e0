/*
 * Binds the item_detail_reply layout, a RelativeLayout root holding avatar and level images plus
 * text views for the comment, count, like count, time and username. The inflate overloads inflate
 * the layout and pass the root to bind. bind looks up the seven children in a fixed order and
 * builds the binding only if all of them are found. Otherwise it throws NullPointerException with
 * the resource name of the first missing id. The constructor parameters keep sdv and tv prefixes,
 * while the public fields use the descriptive names such as avatarImage and countText.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public final class ItemDetailReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerItem;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final SimpleDraweeView levelImage;

  @NonNull
  public final TextView commentsText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView usernameText;

  private ItemDetailReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerItem, @NonNull SimpleDraweeView sdvAvatar,
      @NonNull SimpleDraweeView sdvLevel, @NonNull TextView tvComments, @NonNull TextView tvCount,
      @NonNull TextView tvLikeCount, @NonNull TextView tvTime, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.containerItem = containerItem;
    this.avatarImage = sdvAvatar;
    this.levelImage = sdvLevel;
    this.commentsText = tvComments;
    this.countText = tvCount;
    this.likeCountText = tvLikeCount;
    this.timeText = tvTime;
    this.usernameText = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true, addView below does it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailReplyBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The cast happens inside the block before any lookup, so a root that is not a
      // RelativeLayout throws ClassCastException, not the missing-view error.
      RelativeLayout rootView1 = (RelativeLayout) rootView;
      // Setting id before each lookup lets the catch-all below report exactly one missing view;
      // with sdv_avatar and tv_count both absent, only sdv_avatar is named, because the block
      // breaks at the first failure.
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

      // tv_count is the one lookup with no match in the comments binding, so the two bindings
      // share the other ids but not this one.
      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView likeCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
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

      // rootView1 is passed twice, so containerItem and getRoot() always refer to the same
      // RelativeLayout.
      return new ItemDetailReplyBinding(rootView1, rootView1, avatarImage, levelImage,
          commentsText, countText, likeCountText, timeText, usernameText);
    }
    // Reached only by a break; getResourceName turns the stored id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
