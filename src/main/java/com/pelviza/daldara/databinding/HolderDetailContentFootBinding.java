/*
 * Inflates or wraps the holder_detail_content_foot layout and exposes its RelativeLayout root plus
 * twelve public view fields as typed, non-null references. Both inflate overloads funnel into
 * bind, which looks up each child by id in a fixed order and builds the binding only once every
 * lookup has succeeded. The first absent id ends the lookup and is reported in a
 * NullPointerException naming that resource, so a caller receives either a fully populated binding
 * or an exception. All fields are final and set once by the private constructor, which only bind
 * calls.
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

import com.pelviza.daldara.R;

public final class HolderDetailContentFootBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; the same object is also stored in containerFoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerCarrotScore;

  /**
   * Not found by id lookup: bind fills it by casting the root view, so it is always the same
   * instance that getRoot returns.
   */
  @NonNull
  public final RelativeLayout containerFoot;

  @NonNull
  public final RelativeLayout containerPoiScore;

  @NonNull
  public final RelativeLayout containerShopVisit;

  @NonNull
  public final TextView tvBookedCount;

  @NonNull
  public final TextView tvContentCarrot;

  @NonNull
  public final TextView tvContentCarrotScore;

  @NonNull
  public final TextView tvContentCarrotTitle;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvShopVisit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopic;

  /**
   * Private so that instances come only from bind, which has already checked every view argument
   * against null.
   */
  private HolderDetailContentFootBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerCarrotScore, @NonNull RelativeLayout containerFoot,
      @NonNull RelativeLayout containerPoiScore, @NonNull RelativeLayout containerShopVisit,
      @NonNull TextView tvBookedCount, @NonNull TextView tvContentCarrot,
      @NonNull TextView tvContentCarrotScore, @NonNull TextView tvContentCarrotTitle,
      @NonNull TextView tvLikeCount, @NonNull TextView tvShopVisit, @NonNull TextView tvTime,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.containerCarrotScore = containerCarrotScore;
    this.containerFoot = containerFoot;
    this.containerPoiScore = containerPoiScore;
    this.containerShopVisit = containerShopVisit;
    this.tvBookedCount = tvBookedCount;
    this.tvContentCarrot = tvContentCarrot;
    this.tvContentCarrotScore = tvContentCarrotScore;
    this.tvContentCarrotTitle = tvContentCarrotTitle;
    this.tvLikeCount = tvLikeCount;
    this.tvShopVisit = tvShopVisit;
    this.tvTime = tvTime;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false), so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static HolderDetailContentFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDetailContentFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but the view is
    // not attached here. With attach set to true the inflater would return the parent rather than
    // the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.holder_detail_content_foot, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. Its root must be a RelativeLayout, or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static HolderDetailContentFootBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container_carrot_score;
      // findChildViewById searches only the descendants of rootView and skips rootView itself, so
      // an id carried by the root would not be found here.
      RelativeLayout containerCarrotScore = ViewBindings.findChildViewById(rootView, id);
      if (containerCarrotScore == null) {
        break missingId;
      }
      // The foot container is the root itself, so it is taken by a cast instead of a lookup and
      // needs no null check.
      RelativeLayout containerFoot = (RelativeLayout) rootView;

      id = R.id.container_poi_score;
      RelativeLayout containerPoiScore = ViewBindings.findChildViewById(rootView, id);
      if (containerPoiScore == null) {
        break missingId;
      }

      id = R.id.container_shop_visit;
      RelativeLayout containerShopVisit = ViewBindings.findChildViewById(rootView, id);
      if (containerShopVisit == null) {
        break missingId;
      }

      id = R.id.tv_booked_count;
      TextView tvBookedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBookedCount == null) {
        break missingId;
      }

      id = R.id.tv_content_carrot;
      TextView tvContentCarrot = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCarrot == null) {
        break missingId;
      }

      id = R.id.tv_content_carrot_score;
      TextView tvContentCarrotScore = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCarrotScore == null) {
        break missingId;
      }

      id = R.id.tv_content_carrot_title;
      TextView tvContentCarrotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCarrotTitle == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_shop_visit;
      TextView tvShopVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvShopVisit == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported. If both tv_like_count and tv_time
      // are absent, the break at tv_like_count fires first and only that name appears in the
      // message.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      return new HolderDetailContentFootBinding((RelativeLayout) rootView, containerCarrotScore,
          containerFoot, containerPoiScore, containerShopVisit, tvBookedCount, tvContentCarrot,
          tvContentCarrotScore, tvContentCarrotTitle, tvLikeCount, tvShopVisit, tvTime, tvTopic);
    }
    // id still holds the resource whose lookup failed, and getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
