/*
 * Binds the activity_detail layout, whose root is a CoordinatorLayout, to typed fields for its
 * image buttons, edit text, layout containers, animation view, list and toolbar. inflate creates
 * the tree and passes its root to bind. bind resolves nineteen ids in a fixed order and breaks out
 * on the first null, throwing with that view's resource name; otherwise it hands everything to the
 * private constructor. One field, containerDetailItem, is the root itself, so the same
 * CoordinatorLayout is reachable both through getRoot and through that field. Every field is
 * non-null whenever an instance exists.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.ui.mentions.MentionEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelviza.daldara.R;

public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnAt;

  @NonNull
  public final ImageButton btnPublish;

  @NonNull
  public final LinearLayout containerCommentBottom;

  /**
   * Same object as rootView; bind assigns it by casting rather than by id lookup, so it can never
   * be reported missing.
   */
  @NonNull
  public final CoordinatorLayout containerDetailItem;

  @NonNull
  public final LinearLayout containerDoBooked;

  @NonNull
  public final LinearLayout containerDoComment;

  @NonNull
  public final LinearLayout containerDoLike;

  @NonNull
  public final LinearLayout containerDoShare;

  @NonNull
  public final RelativeLayout containerEnroll;

  @NonNull
  public final LinearLayout containerEvent;

  @NonNull
  public final AppBarLayout containerHead;

  @NonNull
  public final FrameLayout containerImages;

  @NonNull
  public final CollapsingToolbarLayout containerToolbar;

  /**
   * A MentionEditText; the lookup result is assigned to this type, so another view class under
   * et_comment fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final MentionEditText etComment;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivEnroll;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LottieAnimationView lavCarrot;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final Toolbar tbItem;

  /**
   * Private; only bind calls it, with every reference already checked non-null.
   */
  private ActivityDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton btnAt,
      @NonNull ImageButton btnPublish, @NonNull LinearLayout containerCommentBottom,
      @NonNull CoordinatorLayout containerDetailItem, @NonNull LinearLayout containerDoBooked,
      @NonNull LinearLayout containerDoComment, @NonNull LinearLayout containerDoLike,
      @NonNull LinearLayout containerDoShare, @NonNull RelativeLayout containerEnroll,
      @NonNull LinearLayout containerEvent, @NonNull AppBarLayout containerHead,
      @NonNull FrameLayout containerImages, @NonNull CollapsingToolbarLayout containerToolbar,
      @NonNull MentionEditText etComment, @NonNull ImageView ivBookmark,
      @NonNull ImageView ivEnroll, @NonNull ImageView ivLike,
      @NonNull LottieAnimationView lavCarrot, @NonNull RecyclerView rvMain,
      @NonNull Toolbar tbItem) {
    this.rootView = rootView;
    this.btnAt = btnAt;
    this.btnPublish = btnPublish;
    this.containerCommentBottom = containerCommentBottom;
    this.containerDetailItem = containerDetailItem;
    this.containerDoBooked = containerDoBooked;
    this.containerDoComment = containerDoComment;
    this.containerDoLike = containerDoLike;
    this.containerDoShare = containerDoShare;
    this.containerEnroll = containerEnroll;
    this.containerEvent = containerEvent;
    this.containerHead = containerHead;
    this.containerImages = containerImages;
    this.containerToolbar = containerToolbar;
    this.etComment = etComment;
    this.ivBookmark = ivBookmark;
    this.ivEnroll = ivEnroll;
    this.ivLike = ivLike;
    this.lavCarrot = lavCarrot;
    this.rvMain = rvMain;
    this.tbItem = tbItem;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root, which bind needs;
    // attachment happens separately below.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before the lookup keeps it equal to the id being searched, so a break leaves id
      // pointing at the missing view. If btn_at is missing, the exception names btn_at and nothing
      // after it is searched.
      id = R.id.btn_at;
      ImageButton btnAt = ViewBindings.findChildViewById(rootView, id);
      if (btnAt == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      ImageButton btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.container_comment_bottom;
      LinearLayout containerCommentBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerCommentBottom == null) {
        break missingId;
      }

      // Filled by casting rootView, not by lookup, so it needs no null check. A root of another
      // type raises ClassCastException here instead of the missing-view exception, and id keeps
      // its previous value because no break follows.
      CoordinatorLayout containerDetailItem = (CoordinatorLayout) rootView;

      id = R.id.container_do_booked;
      LinearLayout containerDoBooked = ViewBindings.findChildViewById(rootView, id);
      if (containerDoBooked == null) {
        break missingId;
      }

      id = R.id.container_do_comment;
      LinearLayout containerDoComment = ViewBindings.findChildViewById(rootView, id);
      if (containerDoComment == null) {
        break missingId;
      }

      id = R.id.container_do_like;
      LinearLayout containerDoLike = ViewBindings.findChildViewById(rootView, id);
      if (containerDoLike == null) {
        break missingId;
      }

      id = R.id.container_do_share;
      LinearLayout containerDoShare = ViewBindings.findChildViewById(rootView, id);
      if (containerDoShare == null) {
        break missingId;
      }

      id = R.id.container_enroll;
      RelativeLayout containerEnroll = ViewBindings.findChildViewById(rootView, id);
      if (containerEnroll == null) {
        break missingId;
      }

      id = R.id.container_event;
      LinearLayout containerEvent = ViewBindings.findChildViewById(rootView, id);
      if (containerEvent == null) {
        break missingId;
      }

      id = R.id.container_head;
      AppBarLayout containerHead = ViewBindings.findChildViewById(rootView, id);
      if (containerHead == null) {
        break missingId;
      }

      id = R.id.container_images;
      FrameLayout containerImages = ViewBindings.findChildViewById(rootView, id);
      if (containerImages == null) {
        break missingId;
      }

      id = R.id.container_toolbar;
      CollapsingToolbarLayout containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      id = R.id.et_comment;
      MentionEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_enroll;
      ImageView ivEnroll = ViewBindings.findChildViewById(rootView, id);
      if (ivEnroll == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.lav_carrot;
      LottieAnimationView lavCarrot = ViewBindings.findChildViewById(rootView, id);
      if (lavCarrot == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tb_item;
      Toolbar tbItem = ViewBindings.findChildViewById(rootView, id);
      if (tbItem == null) {
        break missingId;
      }

      // Reached only when the nineteen lookups all returned views; rootView is passed twice, once
      // as the root and once as containerDetailItem.
      return new ActivityDetailBinding((CoordinatorLayout) rootView, btnAt, btnPublish,
          containerCommentBottom, containerDetailItem, containerDoBooked, containerDoComment,
          containerDoLike, containerDoShare, containerEnroll, containerEvent, containerHead,
          containerImages, containerToolbar, etComment, ivBookmark, ivEnroll, ivLike, lavCarrot,
          rvMain, tbItem);
    }
    // Converts the failing id into its resource name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order, even when more are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
