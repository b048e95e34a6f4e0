/*
 * Binds the views of the holder_bargains_detail_head layout, whose root must be a RelativeLayout,
 * into one object with a public final field per view. Both inflate overloads lead into bind. bind
 * looks up six child views by id in a fixed order, stops at the first one that is absent, and
 * throws a NullPointerException naming it. The root is exposed twice, privately through getRoot
 * and publicly as containerItem, and both are the same object. No field changes after
 * construction, so a binding describes one inflated tree for its whole life.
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

import com.google.android.material.button.MaterialButton;
import com.pelviza.daldara.R;

public final class HolderBargainsDetailHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final RelativeLayout containerItem;

  @NonNull
  public final ImageView ivBargainIcon;

  @NonNull
  public final TextView tvBargainCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvOriginPrice;

  private HolderBargainsDetailHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnBuy, @NonNull RelativeLayout containerItem,
      @NonNull ImageView ivBargainIcon, @NonNull TextView tvBargainCount,
      @NonNull TextView tvName, @NonNull TextView tvNowPrice, @NonNull TextView tvOriginPrice) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.containerItem = containerItem;
    this.ivBargainIcon = ivBargainIcon;
    this.tvBargainCount = tvBargainCount;
    this.tvName = tvName;
    this.tvNowPrice = tvNowPrice;
    this.tvOriginPrice = tvOriginPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBargainsDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBargainsDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout's own root rather
    // than the parent. Attachment, when asked for, is done by addView below. Passing parent still
    // lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.holder_bargains_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBargainsDetailHeadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failure can name it.
    int id;
    missingId: {
      id = R.id.btn_buy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // containerItem is the root view itself cast to RelativeLayout. A root of any other type
      // ends bind with a ClassCastException rather than the missing-id message.
      RelativeLayout containerItem = (RelativeLayout) rootView;

      id = R.id.iv_bargain_icon;
      ImageView ivBargainIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBargainIcon == null) {
        break missingId;
      }

      id = R.id.tv_bargain_count;
      TextView tvBargainCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBargainCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_now_price;
      TextView tvNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new HolderBargainsDetailHeadBinding((RelativeLayout) rootView, btnBuy,
          containerItem, ivBargainIcon, tvBargainCount, tvName, tvNowPrice, tvOriginPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name, such as "com.pelviza.daldara:id/btn_buy", so the message
    // shows which view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
