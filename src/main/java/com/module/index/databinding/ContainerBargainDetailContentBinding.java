/*
 * Holds typed references to the views of the bargain detail content layout: a RelativeLayout root
 * with a buy button, an icon and four text views. inflate builds the view tree and hands it to
 * bind, which looks up each child by id and creates the holder only when all of them are found. A
 * missing child stops the lookups at once and throws a NullPointerException naming the id that
 * failed.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.index.R;

public final class ContainerBargainDetailContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBuy;

  /**
   * The same object as rootView, because bind fills both fields from the root.
   */
  @NonNull
  public final RelativeLayout container;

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

  private ContainerBargainDetailContentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBuy,
      @NonNull RelativeLayout container, @NonNull ImageView ivBargainIcon,
      @NonNull TextView tvBargainCount, @NonNull TextView tvName, @NonNull TextView tvNowPrice,
      @NonNull TextView tvOriginPrice) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.container = container;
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
  public static ContainerBargainDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is not in any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerBargainDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches afterwards, so the returned root is the
    // inflated layout, not the parent. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.container_bargain_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerBargainDetailContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path below while id still
    // holds the failed id.
    missingId: {
      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // container needs no lookup because it is the root itself; the cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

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

      // Lookups run in a fixed order, so only the first missing view is reported; e.g. if both
      // tv_name and tv_origin_price are absent, the message names tv_name.
      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      return new ContainerBargainDetailContentBinding((RelativeLayout) rootView, btnBuy, container,
          ivBargainIcon, tvBargainCount, tvName, tvNowPrice, tvOriginPrice);
    }
    // getResourceName gives the full package:type/entry name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
