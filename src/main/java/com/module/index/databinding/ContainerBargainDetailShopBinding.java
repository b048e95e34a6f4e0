/*
 * Holds the shop card of the bargain detail screen: a cover image and four texts (title, category,
 * info and carrot score) under a RelativeLayout root. inflate builds the layout and passes its
 * root to bind. bind casts the root, then checks each child by id, and either returns the filled
 * holder or throws a NullPointerException naming the first missing id.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.index.R;

public final class ContainerBargainDetailShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same view as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvCarrotScore;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private ContainerBargainDetailShopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView ivCover,
      @NonNull TextView tvCarrotScore, @NonNull TextView tvCategory, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivCover = ivCover;
    this.tvCarrotScore = tvCarrotScore;
    this.tvCategory = tvCategory;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBargainDetailShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerBargainDetailShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching; addView then attaches the root only if asked.
    View root = inflater.inflate(R.layout.container_bargain_detail_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerBargainDetailShopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast once here for container and again at construction; a non-RelativeLayout
      // root fails here first.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv_cover;
      // Each step sets id before it searches, so the error path knows which view failed; e.g. a
      // missing tv_category ends the block after two successful lookups.
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_carrot_score;
      TextView tvCarrotScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrotScore == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every reference passed here was checked for null above, matching the @NonNull fields.
      return new ContainerBargainDetailShopBinding((RelativeLayout) rootView, container, ivCover,
          tvCarrotScore, tvCategory, tvInfo, tvTitle);
    }
    // id still holds the last id tried, which is the missing one, because the block stops at the
    // first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
