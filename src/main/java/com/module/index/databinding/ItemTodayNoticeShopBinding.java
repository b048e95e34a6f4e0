/*
 * Binds the item_today_notice_shop layout: a FrameLayout root with ten required descendants. They
 * include a card, a cover image, price, discount and commission texts, and a CountdownView from
 * the cn.iwgang countdownview library. The inflate overloads create the view and send it to bind,
 * which can also be called on an inflated root. bind searches for each view by id in a fixed order
 * and either returns a binding holding all ten or throws a NullPointerException naming the first
 * id it could not find. As a result, no field of a returned binding is null.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.module.index.R;

public final class ItemTodayNoticeShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final CountdownView tvCountDown;

  @NonNull
  public final TextView tvCountDownTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded.
   */
  private ItemTodayNoticeShopBinding(@NonNull FrameLayout rootView, @NonNull CardView cvItem,
      @NonNull ImageView ivCover, @NonNull LinearLayout llState, @NonNull TextView tvCommission,
      @NonNull TextView tvContent, @NonNull CountdownView tvCountDown,
      @NonNull TextView tvCountDownTitle, @NonNull TextView tvDiscount,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.ivCover = ivCover;
    this.llState = llState;
    this.tvCommission = tvCommission;
    this.tvContent = tvContent;
    this.tvCountDown = tvCountDown;
    this.tvCountDownTitle = tvCountDownTitle;
    this.tvDiscount = tvDiscount;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayNoticeShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayNoticeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_today_notice_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayNoticeShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so the break leaves it at the first missing view. For
    // example, if tv_discount is absent, the first seven lookups pass, id stays R.id.tv_discount,
    // the message names it, and tv_original_price and tv_price are never searched.
    missingId: {
      id = R.id.cv_item;
      CardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      // The field is named like the text views but is typed as CountdownView. The view with id
      // tv_count_down must be a CountdownView, or assigning the lookup result throws a
      // ClassCastException.
      CountdownView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_count_down_title;
      TextView tvCountDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only when all ten views were found.
      return new ItemTodayNoticeShopBinding((FrameLayout) rootView, cvItem, ivCover, llState,
          tvCommission, tvContent, tvCountDown, tvCountDownTitle, tvDiscount, tvOriginalPrice,
          tvPrice);
    }
    // Converts the stored numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
