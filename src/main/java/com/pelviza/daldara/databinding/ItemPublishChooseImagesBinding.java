/*
 * Wraps the item_publish_choose_images layout: a FrameLayout root, also exposed as containerItem,
 * that holds a RelativeLayout, a CardView, two ImageViews, a SimpleDraweeView and a TextView.
 * inflate creates the tree and hands it to bind. bind looks up six children in a fixed order and
 * takes the root directly as containerItem. The first lookup that returns null ends the search and
 * becomes a NullPointerException naming that id; otherwise every view goes to the private
 * constructor.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public final class ItemPublishChooseImagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout containerCard;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final FrameLayout containerItem;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final SimpleDraweeView sdvChoose;

  @NonNull
  public final TextView tvCover;

  private ItemPublishChooseImagesBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout containerCard, @NonNull FrameLayout containerItem,
      @NonNull CardView cvItem, @NonNull ImageView ivDelete, @NonNull ImageView ivVideo,
      @NonNull SimpleDraweeView sdvChoose, @NonNull TextView tvCover) {
    this.rootView = rootView;
    this.containerCard = containerCard;
    this.containerItem = containerItem;
    this.cvItem = cvItem;
    this.ivDelete = ivDelete;
    this.ivVideo = ivVideo;
    this.sdvChoose = sdvChoose;
    this.tvCover = tvCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishChooseImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishChooseImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_publish_choose_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishChooseImagesBinding bind(@NonNull View rootView) {
    int id;
    // For example, if container_card and cv_item are found but iv_delete is not, id holds
    // R.id.iv_delete at the break and the message names it. Views later in the order are never
    // searched.
    missingId: {
      id = R.id.container_card;
      RelativeLayout containerCard = ViewBindings.findChildViewById(rootView, id);
      if (containerCard == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, since findChildViewById searches only below the
      // root. id is not updated here, so a failure at this step shows up as a ClassCastException
      // rather than the missing-id error.
      FrameLayout containerItem = (FrameLayout) rootView;

      id = R.id.cv_item;
      CardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.sdv_choose;
      SimpleDraweeView sdvChoose = ViewBindings.findChildViewById(rootView, id);
      if (sdvChoose == null) {
        break missingId;
      }

      id = R.id.tv_cover;
      TextView tvCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCover == null) {
        break missingId;
      }

      // The argument order must match the constructor: containerCard comes before containerItem,
      // even though containerItem is the root.
      return new ItemPublishChooseImagesBinding((FrameLayout) rootView, containerCard,
          containerItem, cvItem, ivDelete, ivVideo, sdvChoose, tvCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
