/*
 * A view binding for the bargain list item, whose root is a MaterialCardView. inflate creates the
 * tree and calls bind. bind looks up each required child by ID in a fixed order, binds the
 * included extra layout through IncBargainExtraBinding, and builds the binding only when every
 * lookup succeeds. If any view is missing, it throws a NullPointerException naming the first
 * missing ID in that order.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.comm.ui.databinding.IncBargainExtraBinding;
import com.pelviza.daldara.R;

public final class EpoxyBargainBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final com.google.android.material.card.MaterialCardView rootView;

  @NonNull
  public final com.daldara.core.widget.BargainButton btnBargain;

  /**
   * Holds a nested binding for the included layout rather than a plain view. It is created from
   * the view found under R.id.container_extra.
   */
  @NonNull
  public final IncBargainExtraBinding containerExtra;

  /**
   * The same object as rootView, because the layout root itself serves as the card item.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView cvItem;

  @NonNull
  public final android.widget.ImageView ivBargainCount;

  @NonNull
  public final android.widget.ImageView ivBookmark;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.ImageView ivViewCount;

  @NonNull
  public final android.widget.ImageView sdvLabel;

  @NonNull
  public final android.widget.TextView tvBargainCount;

  @NonNull
  public final android.widget.TextView tvBookmark;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvNowPrice;

  @NonNull
  public final android.widget.TextView tvOriginPrice;

  @NonNull
  public final android.widget.TextView tvProductName;

  @NonNull
  public final android.widget.TextView tvShopName;

  @NonNull
  public final android.widget.TextView tvViewCount;

  private EpoxyBargainBinding(@NonNull com.google.android.material.card.MaterialCardView rootView,
      @NonNull com.daldara.core.widget.BargainButton btnBargain,
      @NonNull IncBargainExtraBinding containerExtra,
      @NonNull com.google.android.material.card.MaterialCardView cvItem,
      @NonNull android.widget.ImageView ivBargainCount, @NonNull android.widget.ImageView ivBookmark,
      @NonNull android.widget.ImageView ivCover, @NonNull android.widget.ImageView ivViewCount,
      @NonNull android.widget.ImageView sdvLabel, @NonNull android.widget.TextView tvBargainCount,
      @NonNull android.widget.TextView tvBookmark, @NonNull android.widget.TextView tvInfo,
      @NonNull android.widget.TextView tvNowPrice, @NonNull android.widget.TextView tvOriginPrice,
      @NonNull android.widget.TextView tvProductName, @NonNull android.widget.TextView tvShopName,
      @NonNull android.widget.TextView tvViewCount) {
    this.rootView = rootView;
    this.btnBargain = btnBargain;
    this.containerExtra = containerExtra;
    this.cvItem = cvItem;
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
  public com.google.android.material.card.MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyBargainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the XML root's layout parameters are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyBargainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view manually, so bind gets the inflated card rather than
    // parent. Attaching during inflation would make the call return parent.
    View root = inflater.inflate(R.layout.epoxy_bargain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyBargainBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it still holds exactly the ID that was
    // missing.
    int id;
    // Every failed check breaks out of this block to the throw below. For example, if tv_info is
    // absent but all earlier views exist, id is R.id.tv_info at that point, and the views after it
    // are never looked up.
    missingId: {
      id = R.id.btn_bargain;
      com.daldara.core.widget.BargainButton btnBargain = ViewBindings.findChildViewById(rootView, id);
      if (btnBargain == null) {
        break missingId;
      }

      id = R.id.container_extra;
      View containerExtra = ViewBindings.findChildViewById(rootView, id);
      if (containerExtra == null) {
        break missingId;
      }
      // The included layout is bound through its own binding class as soon as its root is found,
      // before the remaining views are checked.
      IncBargainExtraBinding binding_containerExtra = IncBargainExtraBinding.bind(containerExtra);

      // No lookup is needed here because the root is cast directly. A root that is not a
      // MaterialCardView fails with ClassCastException, not the missing-view exception.
      com.google.android.material.card.MaterialCardView cvItem = (com.google.android.material.card.MaterialCardView) rootView;

      id = R.id.iv_bargain_count;
      android.widget.ImageView ivBargainCount = ViewBindings.findChildViewById(rootView, id);
      if (ivBargainCount == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      android.widget.ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      android.widget.ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_view_count;
      android.widget.ImageView ivViewCount = ViewBindings.findChildViewById(rootView, id);
      if (ivViewCount == null) {
        break missingId;
      }

      id = R.id.sdv_label;
      // sdvLabel is looked up as an ImageView, so the view in the layout must be an ImageView or a
      // subclass of it.
      android.widget.ImageView sdvLabel = ViewBindings.findChildViewById(rootView, id);
      if (sdvLabel == null) {
        break missingId;
      }

      id = R.id.tv_bargain_count;
      android.widget.TextView tvBargainCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBargainCount == null) {
        break missingId;
      }

      id = R.id.tv_bookmark;
      android.widget.TextView tvBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmark == null) {
        break missingId;
      }

      id = R.id.tv_info;
      android.widget.TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_now_price;
      android.widget.TextView tvNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      android.widget.TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      android.widget.TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      android.widget.TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      android.widget.TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The root is passed both as rootView and as
      // cvItem.
      return new EpoxyBargainBinding((com.google.android.material.card.MaterialCardView) rootView,
          btnBargain, binding_containerExtra, cvItem, ivBargainCount, ivBookmark, ivCover,
          ivViewCount, sdvLabel, tvBargainCount, tvBookmark, tvInfo, tvNowPrice, tvOriginPrice,
          tvProductName, tvShopName, tvViewCount);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
