/*
 * Binds the item_diary_activity_coupon layout: a ConstraintLayout root with a cover image and
 * three text views. inflate builds the tree and defers to bind. bind checks the four required
 * children in a fixed order and returns a holder with all of them, or throws naming the first one
 * it could not find. Callers fill cover, title, info and confirm through the public fields.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public final class ItemDiaryActivityCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A SimpleDraweeView, the Fresco image view, found under iv_cover.
   */
  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView title;

  private ItemDiaryActivityCouponBinding(@NonNull ConstraintLayout clItem,
      @NonNull SimpleDraweeView ivCover, @NonNull TextView tvConfirm, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.root = clItem;
    this.cover = ivCover;
    this.confirm = tvConfirm;
    this.info = tvInfo;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDiaryActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached row with no parent layout params; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, the inflater uses it only for layout params. The view is joined to
    // parent by addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_diary_activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ReplaceJavaStaticMethodWithKotlinAnalog")
  public static ItemDiaryActivityCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Keeps a second reference to the root. It is cast to ConstraintLayout only at construction,
      // after every child has been found.
      View rootView2 = rootView;
      SimpleDraweeView ivCover = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, R.id.iv_cover);
      // Before each null test, id is overwritten with the id being checked, so at a break it holds
      // the first missing view's id. Example: iv_cover and tv_confirm are present but tv_info is
      // not, so id is R.id.tv_info and the message ends in id/tv_info; tv_title is never looked
      // up.
      id = R.id.iv_cover;
      if (ivCover == null) {
        break missingId;
      }
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
      id = R.id.tv_confirm;
      if (tvConfirm == null) {
        break missingId;
      }
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_info);
      id = R.id.tv_info;
      if (tvInfo == null) {
        break missingId;
      }
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      id = R.id.tv_title;
      if (tvTitle == null) {
        break missingId;
      }
      return new ItemDiaryActivityCouponBinding((ConstraintLayout) rootView2, ivCover, tvConfirm,
          tvInfo, tvTitle);
    }
    // Only reached by a break. The message carries the resource name of the view recorded in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
