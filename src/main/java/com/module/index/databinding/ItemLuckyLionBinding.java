/*
 * Holds typed references to the views of the item_lucky_lion card layout, including a nested
 * binding for an included extra section and a countdown widget. The inflate overloads inflate the
 * layout without attaching it, optionally add it to parent, and call bind. bind looks up each
 * required view in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. rootView and cardView end up as the same CardView.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.module.index.R;

public final class ItemLuckyLionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Nested binding for the included container_extra view, built in bind by
   * IncludeItemExtraBinding.bind rather than stored as a raw view.
   */
  @NonNull
  public final IncludeItemExtraBinding containerExtra;

  /**
   * Same object as rootView; bind takes it from the root itself rather than by id lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCommission;

  /**
   * Typed as CountdownView, so the view with id tv_count_down must be of that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CountdownView tvCountDown;

  @NonNull
  public final TextView tvCountDownTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSold;

  @NonNull
  public final TextView tvTitle;

  private ItemLuckyLionBinding(@NonNull CardView rootView,
      @NonNull IncludeItemExtraBinding containerExtra, @NonNull CardView cardView,
      @NonNull ImageView ivCover, @NonNull LinearLayout llDetail, @NonNull LinearLayout llState,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlDetail,
      @NonNull RelativeLayout rlPrice, @NonNull TextView tvAddress, @NonNull TextView tvBuy,
      @NonNull TextView tvCommission, @NonNull CountdownView tvCountDown,
      @NonNull TextView tvCountDownTitle, @NonNull TextView tvDiscount,
      @NonNull TextView tvDistance, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSold, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerExtra = containerExtra;
    this.cardView = cardView;
    this.ivCover = ivCover;
    this.llDetail = llDetail;
    this.llState = llState;
    this.rlAddress = rlAddress;
    this.rlDetail = rlDetail;
    this.rlPrice = rlPrice;
    this.tvAddress = tvAddress;
    this.tvBuy = tvBuy;
    this.tvCommission = tvCommission;
    this.tvCountDown = tvCountDown;
    this.tvCountDownTitle = tvCountDownTitle;
    this.tvDiscount = tvDiscount;
    this.tvDistance = tvDistance;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSold = tvSold;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyLionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyLionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params; the manual addView means parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_lucky_lion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added before bind runs, so a missing view throws after the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemLuckyLionBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when a lookup returns null and control breaks out
    // of the labelled block, the exception reports exactly that view.
    int id;
    missingId: {
      id = R.id.container_extra;
      View containerExtra = ViewBindings.findChildViewById(rootView, id);
      if (containerExtra == null) {
        break missingId;
      }
      // The included view is bound to its own binding type as soon as it is found; if it is
      // missing, the remaining lookups are skipped.
      IncludeItemExtraBinding binding_containerExtra = IncludeItemExtraBinding.bind(containerExtra);

      // No lookup is needed because the root itself is the card; the cast throws
      // ClassCastException if the layout's root is not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_detail;
      RelativeLayout rlDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlDetail == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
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

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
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

      id = R.id.tv_sold;
      TextView tvSold = ViewBindings.findChildViewById(rootView, id);
      if (tvSold == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast again and passed both as
      // rootView and as cardView.
      return new ItemLuckyLionBinding((CardView) rootView, binding_containerExtra, cardView, ivCover,
          llDetail, llState, rlAddress, rlDetail, rlPrice, tvAddress, tvBuy, tvCommission,
          tvCountDown, tvCountDownTitle, tvDiscount, tvDistance, tvOriginalPrice, tvPrice, tvSold,
          tvTitle);
    }
    // getResourceName yields a name of the form package:id/entry; for example, a missing rl_price
    // gives a message ending in id/rl_price, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
