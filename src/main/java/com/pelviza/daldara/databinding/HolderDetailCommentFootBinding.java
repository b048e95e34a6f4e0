/*
 * Binds the holder_detail_comment_foot layout, whose only field is its RelativeLayout root. bind
 * does no child lookups: it checks rootView for null and exposes the root both through getRoot and
 * through containerItem.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelviza.daldara.R;

public final class HolderDetailCommentFootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerItem;

  private HolderDetailCommentFootBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerItem) {
    this.rootView = rootView;
    this.containerItem = containerItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDetailCommentFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDetailCommentFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_detail_comment_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDetailCommentFootBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the id lookups the other bindings use, so a null view fails
    // with the message "rootView" rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // containerItem is the root itself, not a child, so it is taken by cast rather than searched
    // for; a non-RelativeLayout root throws ClassCastException here.
    RelativeLayout containerItem = (RelativeLayout) rootView;

    // Both arguments are the same object, so containerItem and getRoot() always return the same
    // view.
    return new HolderDetailCommentFootBinding((RelativeLayout) rootView, containerItem);
  }
}
