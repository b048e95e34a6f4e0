/*
 * Binds the holder_detail_comments layout, a LinearLayout root, to seven child views: two
 * containers, an ImageView, a RelativeLayout, a SimpleDraweeView and two TextViews. The inflate
 * overloads hand the inflated tree to bind, and bind can also wrap an existing view. bind looks up
 * the children by id in a fixed order and constructs the binding only when every one is found. It
 * throws a NullPointerException naming the first id that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public final class HolderDetailCommentsBinding implements ViewBinding {
  /**
   * The root returned by getRoot; unlike in some bindings here, no public field also points at it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerHead;

  @NonNull
  public final LinearLayout containerMain;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final SimpleDraweeView sdvAvt;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all seven lookups have succeeded, so each field is non-null once
   * the object exists.
   */
  private HolderDetailCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerHead, @NonNull LinearLayout containerMain,
      @NonNull ImageView ivTitle, @NonNull RelativeLayout rlQuestion,
      @NonNull SimpleDraweeView sdvAvt, @NonNull TextView tvQuestion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerHead = containerHead;
    this.containerMain = containerMain;
    this.ivTitle = ivTitle;
    this.rlQuestion = rlQuestion;
    this.sdvAvt = sdvAvt;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDetailCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDetailCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root. Attaching happens only
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_detail_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDetailCommentsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order of the fields. If container_head and tv_title were both missing,
    // the loop breaks at container_head, and only that id appears in the exception.
    missingId: {
      id = R.id.container_head;
      RelativeLayout containerHead = ViewBindings.findChildViewById(rootView, id);
      if (containerHead == null) {
        break missingId;
      }

      id = R.id.container_main;
      LinearLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rl_question;
      RelativeLayout rlQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = R.id.sdv_avt;
      SimpleDraweeView sdvAvt = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvt == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a root of any other type throws
      // ClassCastException even after all lookups succeed.
      return new HolderDetailCommentsBinding((LinearLayout) rootView, containerHead, containerMain,
          ivTitle, rlQuestion, sdvAvt, tvQuestion, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
