/*
 * Binds the include_main_shop_extra layout, whose root is a LinearLayout, to typed final fields
 * for its divider image, heart-election row and text, image list, avatar and title. Both inflate
 * overloads end in bind, which looks up each child by id under the root. An instance is built only
 * when every lookup succeeds. The private constructor sets each field once, so a binding never
 * changes which views it holds.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public final class IncludeMainShopExtraBinding implements ViewBinding {
  /**
   * The layout's root LinearLayout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llHeartElection;

  @NonNull
  public final RecyclerView rvExtraImages;

  @NonNull
  public final SimpleDraweeView sdvExtraAvatar;

  @NonNull
  public final TextView tvExtraTitle;

  @NonNull
  public final TextView tvHeartElection;

  private IncludeMainShopExtraBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLine,
      @NonNull LinearLayout llHeartElection, @NonNull RecyclerView rvExtraImages,
      @NonNull SimpleDraweeView sdvExtraAvatar, @NonNull TextView tvExtraTitle,
      @NonNull TextView tvHeartElection) {
    this.root = rootView;
    this.ivLine = ivLine;
    this.llHeartElection = llHeartElection;
    this.rvExtraImages = rvExtraImages;
    this.sdvExtraAvatar = sdvExtraAvatar;
    this.tvExtraTitle = tvExtraTitle;
    this.tvHeartElection = tvHeartElection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeMainShopExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainShopExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params; the view is added to the parent separately below.
    View root = inflater.inflate(R.layout.include_main_shop_extra, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainShopExtraBinding bind(@NonNull View rootView) {
    // Breaks out at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // If iv_line is found but ll_heart_election is not, id already holds R.id.ll_heart_election
      // when the break runs, so the message names that resource and not iv_line.
      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ll_heart_election;
      LinearLayout llHeartElection = ViewBindings.findChildViewById(rootView, id);
      if (llHeartElection == null) {
        break missingId;
      }

      id = R.id.rv_extra_images;
      RecyclerView rvExtraImages = ViewBindings.findChildViewById(rootView, id);
      if (rvExtraImages == null) {
        break missingId;
      }

      id = R.id.sdv_extra_avatar;
      SimpleDraweeView sdvExtraAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvExtraAvatar == null) {
        break missingId;
      }

      id = R.id.tv_extra_title;
      TextView tvExtraTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraTitle == null) {
        break missingId;
      }

      id = R.id.tv_heart_election;
      TextView tvHeartElection = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartElection == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new IncludeMainShopExtraBinding((LinearLayout) rootView, ivLine, llHeartElection,
          rvExtraImages, sdvExtraAvatar, tvExtraTitle, tvHeartElection);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
