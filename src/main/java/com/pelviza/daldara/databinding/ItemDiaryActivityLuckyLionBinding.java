/*
 * Binds the item_diary_activity_lucky_lion layout: a ConstraintLayout root with an image and six
 * text views for confirm, discount, info, original price, price and title. inflate creates the
 * views and passes the root to bind. bind looks up all seven required children in one fixed order
 * and returns a holder that exposes them as public final fields. A missing child ends the process
 * with a NullPointerException whose message names that child.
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

public final class ItemDiaryActivityLuckyLionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Fresco image view from iv_cover; callers load the item picture into it.
   */
  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView info;

  /**
   * Found under tv_original_price; kept apart from price so both amounts can be shown side by
   * side.
   */
  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private ItemDiaryActivityLuckyLionBinding(@NonNull ConstraintLayout clItem,
      @NonNull SimpleDraweeView ivCover, @NonNull TextView tvConfirm, @NonNull TextView tvDiscount,
      @NonNull TextView tvInfo, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.root = clItem;
    this.cover = ivCover;
    this.confirm = tvConfirm;
    this.discount = tvDiscount;
    this.info = tvInfo;
    this.originalPrice = tvOriginalPrice;
    this.price = tvPrice;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDiaryActivityLuckyLionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params, for callers that add the view
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryActivityLuckyLionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attaching is done by hand after inflation
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_diary_activity_lucky_lion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ReplaceJavaStaticMethodWithKotlinAnalog")
  public static ItemDiaryActivityLuckyLionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // An alias of the root that is cast to ConstraintLayout only in the final constructor call.
      View rootView2 = rootView;
      // The lookups run in the order iv_cover, tv_confirm, tv_discount, tv_info,
      // tv_original_price, tv_price, tv_title. Each one records its id and then breaks out on
      // null, so only the first missing view is reported. For example, if both tv_discount and
      // tv_price are absent, the exception names tv_discount.
      SimpleDraweeView ivCover = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, R.id.iv_cover);
      id = R.id.iv_cover;
      if (ivCover == null) {
        break missingId;
      }
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
      id = R.id.tv_confirm;
      if (tvConfirm == null) {
        break missingId;
      }
      TextView tvDiscount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_discount);
      id = R.id.tv_discount;
      if (tvDiscount == null) {
        break missingId;
      }
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_info);
      id = R.id.tv_info;
      if (tvInfo == null) {
        break missingId;
      }
      TextView tvOriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_original_price);
      id = R.id.tv_original_price;
      if (tvOriginalPrice == null) {
        break missingId;
      }
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_price);
      id = R.id.tv_price;
      if (tvPrice == null) {
        break missingId;
      }
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      id = R.id.tv_title;
      if (tvTitle == null) {
        break missingId;
      }
      // Argument order must match the constructor's parameter order. Swapping two TextView
      // arguments would still compile but would fill the wrong fields.
      return new ItemDiaryActivityLuckyLionBinding((ConstraintLayout) rootView2, ivCover, tvConfirm,
          tvDiscount, tvInfo, tvOriginalPrice, tvPrice, tvTitle);
    }
    // getResourceName gives a readable package:id/name string. The NullPointerException signals
    // that the inflated layout lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
