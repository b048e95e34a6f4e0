/*
 * Wraps the holder_detail_shop_preview layout in a ViewBinding whose public fields give typed
 * access to its head container, cover and icon images and four text views. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds each child by id and calls the
 * private constructor, so bind is the only way to get an instance. The root LinearLayout is also
 * exposed as containerShopItem, so both fields point at the same view.
 */
package com.pelviza.daldara.databinding;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public final class HolderDetailShopPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout containerHead;

  @NonNull
  public final LinearLayout containerShopItem;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoi;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private HolderDetailShopPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerHead, @NonNull LinearLayout containerShopItem,
      @NonNull SimpleDraweeView ivCover, @NonNull ImageView ivRight, @NonNull ImageView ivTitle,
      @NonNull TextView tvName, @NonNull TextView tvPoi, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.containerHead = containerHead;
    this.containerShopItem = containerShopItem;
    this.ivCover = ivCover;
    this.ivRight = ivRight;
    this.ivTitle = ivTitle;
    this.tvName = tvName;
    this.tvPoi = tvPoi;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HolderDetailShopPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDetailShopPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so it returns the layout root itself rather than the
    // parent, and that root is what bind needs. Attaching is done by the explicit addView below,
    // so when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.holder_detail_shop_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDetailShopPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so breaking out of this labeled block leaves
    // the id of the first missing view. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.container_head;
      RelativeLayout containerHead = ViewBindings.findChildViewById(rootView, id);
      if (containerHead == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the children of rootView, not rootView
      // itself. This view is therefore taken by casting the root, and a root of another type
      // throws ClassCastException.
      LinearLayout containerShopItem = (LinearLayout) rootView;

      id = R.id.iv_cover;
      SimpleDraweeView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_poi;
      TextView tvPoi = ViewBindings.findChildViewById(rootView, id);
      if (tvPoi == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HolderDetailShopPreviewBinding((LinearLayout) rootView, containerHead,
          containerShopItem, ivCover, ivRight, ivTitle, tvName, tvPoi, tvPrice, tvTitle);
    }
    // Reached only through a break: getResourceName turns the numeric id of the failed lookup, for
    // example tv_price, into its package:type/entry name, which is then thrown as a
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
