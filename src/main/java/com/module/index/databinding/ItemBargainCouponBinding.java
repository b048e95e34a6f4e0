/*
 * Gives callers direct references to the views of the coupon item layout, so they need no lookups
 * of their own. A binding comes from inflate, which builds the layout and then calls bind, or from
 * bind alone on a view that is already inflated. bind looks up each required child by id in a
 * fixed order and fails on the first one that is absent. The root LinearLayout is exposed both by
 * getRoot() and by the public container field, so the two always name the same view. Every field
 * is final and is set once in the private constructor.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.index.R;

public final class ItemBargainCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemSurplus;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlLeft;

  /**
   * Not found by id: bind fills it with the root view cast to LinearLayout, so it is always the
   * same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout container;

  private ItemBargainCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
      @NonNull TextView itemPrice, @NonNull TextView itemSurplus, @NonNull TextView itemTitle,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout rlLeft,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemSurplus = itemSurplus;
    this.itemTitle = itemTitle;
    this.llRight = llRight;
    this.rlLeft = rlLeft;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater ignores the root element's layout_ attributes and the
   * returned root is detached. A caller that adds it somewhere must give it layout params.
   */
  @NonNull
  public static ItemBargainCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBargainCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so a non-null parent only lets the inflater build
    // layout params of the parent's type. Attaching is done by hand below, and attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_bargain_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order item_name, item_price, item_surplus, item_title, ll_right, rl_left.
   * When several views are absent, the error names the first of these. No binding is created
   * unless all six are found.
   */
  @NonNull
  public static ItemBargainCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id still in "id".
    int id;
    missingId: {
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_surplus;
      TextView itemSurplus = ViewBindings.findChildViewById(rootView, id);
      if (itemSurplus == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      // The root cast is a precondition on the caller: a root that is not a LinearLayout throws
      // ClassCastException, here as in the container assignment just above.
      return new ItemBargainCouponBinding((LinearLayout) rootView, itemName, itemPrice,
          itemSurplus, itemTitle, llRight, rlLeft, container);
    }
    // getResourceName returns the full name of the id assigned last; for example, it ends in
    // "id/item_surplus" when only that view is missing. An id unknown to the resources makes it
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
