/*
 * Wraps the item_publish_mention_main layout: a RelativeLayout root with an avatar
 * SimpleDraweeView and a username TextView. The inflate overloads build the tree and pass its root
 * to bind, which looks up sdv_avatar and then tv_username. The first one missing ends the lookup
 * with a NullPointerException that names its resource. containerItem and rootView hold the same
 * root view.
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

@SuppressWarnings("unused")
public final class ItemPublishMentionMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerItem;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final TextView tvUsername;

  private ItemPublishMentionMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerItem, @NonNull SimpleDraweeView sdvAvatar,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.containerItem = containerItem;
    this.sdvAvatar = sdvAvatar;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishMentionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishMentionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; parent only provides layout params.
    // Attaching, if asked, happens right after and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_publish_mention_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishMentionMainBinding bind(@NonNull View rootView) {
    // containerItem is the root itself, cast up front; a root of another type throws
    // ClassCastException before the id checks.
    RelativeLayout containerItem = (RelativeLayout) rootView;

    // id is updated before each lookup so the error path reports the exact id that failed, e.g.
    // tv_username when the avatar was found but the name was not.
    int id;
    missingId: {
      id = R.id.sdv_avatar;
      SimpleDraweeView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ItemPublishMentionMainBinding((RelativeLayout) rootView, containerItem, sdvAvatar,
          tvUsername);
    }
    // Resolves the id to its resource name and throws, so a binding is returned only when every
    // required child exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
