/*
 * Binds the blogger subject item: a RelativeLayout root with a round avatar from the
 * CircleImageView library, a cover image, a shop row, and text for address, price and shop.
 * inflate builds the tree and passes its root to bind, which finds the six children by id in order
 * and throws on the first absent one. The root is exposed both by getRoot() and by the container
 * field, and the two refer to one object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.index.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBloggerSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout must declare iv_avt as a CircleImageView or a subclass of it. A plain ImageView
   * there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvt;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llShop;

  /**
   * Filled from the root itself in bind, with no id lookup, so it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShop;

  private ItemBloggerSubjectBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAvt, @NonNull ImageView ivCover, @NonNull LinearLayout llShop,
      @NonNull RelativeLayout container, @NonNull TextView tvAddress, @NonNull TextView tvPrice,
      @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.ivAvt = ivAvt;
    this.ivCover = ivCover;
    this.llShop = llShop;
    this.container = container;
    this.tvAddress = tvAddress;
    this.tvPrice = tvPrice;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root comes back detached and without layout params from its layout_
   * attributes.
   */
  @NonNull
  public static ItemBloggerSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBloggerSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and a parent only supplies layout params. Attaching happens in
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_blogger_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is iv_avt, iv_cover, ll_shop, tv_address, tv_price, tv_shop. With tv_price and
   * tv_shop both missing, the error names tv_price.
   */
  @NonNull
  public static ItemBloggerSubjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_avt;
      CircleImageView ivAvt = ViewBindings.findChildViewById(rootView, id);
      if (ivAvt == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      // The cast comes after iv_avt, iv_cover and ll_shop are found but before tv_address. So with
      // a root that is not a RelativeLayout and a missing tv_address, the ClassCastException is
      // thrown first.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      return new ItemBloggerSubjectBinding((RelativeLayout) rootView, ivAvt, ivCover, llShop,
          container, tvAddress, tvPrice, tvShop);
    }
    // getResourceName turns the failed id into its full name, and throws
    // Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
