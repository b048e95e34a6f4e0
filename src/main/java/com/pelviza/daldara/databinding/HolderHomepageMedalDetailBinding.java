/*
 * Wraps the holder_homepage_medal_detail layout in a ViewBinding with typed fields for a connector
 * image, two drawee images and four text views under a RelativeLayout root. inflate creates the
 * tree, and bind looks up all seven children by id before building the instance through the
 * private constructor. A layout lacking any of them fails in bind with a NullPointerException
 * naming the first absent id.
 */
package com.pelviza.daldara.databinding;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public final class HolderHomepageMedalDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final SimpleDraweeView sdvBackground;

  @NonNull
  public final SimpleDraweeView sdvConnect;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMission;

  @NonNull
  public final TextView tvTime;

  private HolderHomepageMedalDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivConnect, @NonNull SimpleDraweeView sdvBackground,
      @NonNull SimpleDraweeView sdvConnect, @NonNull TextView tvCount, @NonNull TextView tvLevel,
      @NonNull TextView tvMission, @NonNull TextView tvTime) {
    this.root = rootView;
    this.ivConnect = ivConnect;
    this.sdvBackground = sdvBackground;
    this.sdvConnect = sdvConnect;
    this.tvCount = tvCount;
    this.tvLevel = tvLevel;
    this.tvMission = tvMission;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HolderHomepageMedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomepageMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout's own root view. When attachToParent is
    // true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.holder_homepage_medal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomepageMedalDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id first, so a break from any check below leaves the id of
    // the view that was missing.
    missingId: {
      // Lookups run in the order shown, so if both iv_connect and tv_time were absent, only
      // iv_connect would be reported.
      id = R.id.iv_connect;
      ImageView ivConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivConnect == null) {
        break missingId;
      }

      id = R.id.sdv_background;
      SimpleDraweeView sdvBackground = ViewBindings.findChildViewById(rootView, id);
      if (sdvBackground == null) {
        break missingId;
      }

      id = R.id.sdv_connect;
      SimpleDraweeView sdvConnect = ViewBindings.findChildViewById(rootView, id);
      if (sdvConnect == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_mission;
      TextView tvMission = ViewBindings.findChildViewById(rootView, id);
      if (tvMission == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast requires the root to be a
      // RelativeLayout.
      return new HolderHomepageMedalDetailBinding((RelativeLayout) rootView, ivConnect,
          sdvBackground, sdvConnect, tvCount, tvLevel, tvMission, tvTime);
    }
    // getResourceName maps the failed numeric id to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
