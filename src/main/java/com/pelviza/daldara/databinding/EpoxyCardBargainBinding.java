/*
 * Wraps the bargain item card layout and turns each child view it needs into a typed public field,
 * so callers reach views without repeated lookups. Both inflate overloads build the view tree from
 * the card layout and hand its root to bind. bind walks the required ids in a fixed order and
 * either returns a complete binding or throws, naming the first id it could not find. The root
 * itself is a CardView and is exposed both through getRoot and as itemCard. The nested extra
 * section is reached through its own binding object, kept in containerExtra.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.ui.databinding.IncBargainExtraBinding;
import com.pelviza.daldara.R;

/**
 * Holds only final references set at construction, so an instance stays tied to the view tree it
 * was bound to and is never pointed at another.
 */
public final class EpoxyCardBargainBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnBargain;

  /**
   * Binding for the included extra section, built from the view found under container_extra rather
   * than kept as a plain view reference.
   */
  @NonNull
  public final IncBargainExtraBinding containerExtra;

  /**
   * Refers to the same CardView as rootView, because bind puts the cast root into both constructor
   * slots.
   */
  @NonNull
  public final CardView itemCard;

  @NonNull
  public final ImageView ivBargainCount;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivViewCount;

  @NonNull
  public final ImageView sdvLabel;

  @NonNull
  public final TextView tvBargainCount;

  @NonNull
  public final TextView tvBookmark;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvViewCount;

  private EpoxyCardBargainBinding(@NonNull CardView rootView, @NonNull Button btnBargain,
      @NonNull IncBargainExtraBinding containerExtra, @NonNull CardView cvItem,
      @NonNull ImageView ivBargainCount, @NonNull ImageView ivBookmark, @NonNull ImageView ivCover,
      @NonNull ImageView ivViewCount, @NonNull ImageView sdvLabel,
      @NonNull TextView tvBargainCount, @NonNull TextView tvBookmark, @NonNull TextView tvInfo,
      @NonNull TextView tvNowPrice, @NonNull TextView tvOriginPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvShopName, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.btnBargain = btnBargain;
    this.containerExtra = containerExtra;
    this.itemCard = cvItem;
    this.ivBargainCount = ivBargainCount;
    this.ivBookmark = ivBookmark;
    this.ivCover = ivCover;
    this.ivViewCount = ivViewCount;
    this.sdvLabel = sdvLabel;
    this.tvBargainCount = tvBargainCount;
    this.tvBookmark = tvBookmark;
    this.tvInfo = tvInfo;
    this.tvNowPrice = tvNowPrice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvProductName = tvProductName;
    this.tvShopName = tvShopName;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied and the returned root is
   * detached.
   */
  @NonNull
  public static EpoxyCardBargainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyCardBargainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets the parent supply layout parameters during
    // inflation while attaching happens only on request. When attachToParent is true, parent must
    // not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.epoxy_card_bargain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id under rootView, and rootView must be the card itself, since
   * it is cast to CardView.
   */
  @NonNull
  public static EpoxyCardBargainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block and leaves id holding the view that was missing.
    // Reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.btn_bargain;
      Button btnBargain = ViewBindings.findChildViewById(rootView, id);
      if (btnBargain == null) {
        break missingId;
      }

      id = R.id.container_extra;
      View containerExtra = ViewBindings.findChildViewById(rootView, id);
      if (containerExtra == null) {
        break missingId;
      }
      // The found container view is passed to the included layout's own bind before the remaining
      // lookups run.
      IncBargainExtraBinding binding_containerExtra = IncBargainExtraBinding.bind(containerExtra);

      // The card needs no lookup because the root view is the card, and a root of another type
      // fails here with a ClassCastException.
      CardView cvItem = (CardView) rootView;

      id = R.id.iv_bargain_count;
      ImageView ivBargainCount = ViewBindings.findChildViewById(rootView, id);
      if (ivBargainCount == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_view_count;
      ImageView ivViewCount = ViewBindings.findChildViewById(rootView, id);
      if (ivViewCount == null) {
        break missingId;
      }

      id = R.id.sdv_label;
      ImageView sdvLabel = ViewBindings.findChildViewById(rootView, id);
      if (sdvLabel == null) {
        break missingId;
      }

      id = R.id.tv_bargain_count;
      TextView tvBargainCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBargainCount == null) {
        break missingId;
      }

      id = R.id.tv_bookmark;
      TextView tvBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmark == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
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

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      return new EpoxyCardBargainBinding((CardView) rootView, btnBargain, binding_containerExtra,
          cvItem, ivBargainCount, ivBookmark, ivCover, ivViewCount, sdvLabel, tvBargainCount,
          tvBookmark, tvInfo, tvNowPrice, tvOriginPrice, tvProductName, tvShopName, tvViewCount);
    }
    // Turns the numeric id into its full resource name, such as package:id/tv_info when tv_info is
    // the first absent view, so the message names the view instead of a number. Only the first
    // missing id in lookup order is reported, even if several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
