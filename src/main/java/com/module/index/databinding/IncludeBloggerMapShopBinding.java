/*
 * Wraps include_blogger_map_shop, whose RelativeLayout root serves both as the root and as
 * rlBottomSheet. inflate builds the view tree without attaching it, adds it to the parent only
 * when asked, then hands it to bind. bind looks up each required child by id in a fixed order,
 * from iv_close to rv_article. The first one not found ends the search with a NullPointerException
 * naming its resource, so a binding exists only when every view is present.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.index.R;

/**
 * Binds include_blogger_map_shop.
 */
public final class IncludeBloggerMapShopBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  /**
   * Same view object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final android.widget.RelativeLayout rlBottomSheet;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvShopName;

  @NonNull
  public final android.widget.TextView tvCategory;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvDistance;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.ImageView ivCall;

  @NonNull
  public final android.widget.ImageView ivLocation;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvArticle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private IncludeBloggerMapShopBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull android.widget.RelativeLayout rlBottomSheet, @NonNull android.widget.ImageView ivClose, @NonNull android.widget.TextView tvShopName, @NonNull android.widget.TextView tvCategory, @NonNull android.widget.TextView tvPrice, @NonNull android.widget.TextView tvDistance, @NonNull android.widget.TextView tvAddress, @NonNull android.widget.ImageView ivCall, @NonNull android.widget.ImageView ivLocation, @NonNull androidx.recyclerview.widget.RecyclerView rvArticle) {
    this.rootView = rootView;
    this.rlBottomSheet = rlBottomSheet;
    this.ivClose = ivClose;
    this.tvShopName = tvShopName;
    this.tvCategory = tvCategory;
    this.tvPrice = tvPrice;
    this.tvDistance = tvDistance;
    this.tvAddress = tvAddress;
    this.ivCall = ivCall;
    this.ivLocation = ivLocation;
    this.rvArticle = rvArticle;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBloggerMapShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBloggerMapShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root rather than the parent. parent
    // still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.include_blogger_map_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBloggerMapShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_close;
      // Searches the children of rootView for the id; the root itself is not a candidate.
      android.widget.ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      android.widget.TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_category;
      android.widget.TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_price;
      android.widget.TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      android.widget.TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_address;
      android.widget.TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.iv_call;
      android.widget.ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_location;
      android.widget.ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.rv_article;
      androidx.recyclerview.widget.RecyclerView rvArticle = ViewBindings.findChildViewById(rootView, id);
      if (rvArticle == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so a root of another type fails with
      // ClassCastException instead of the missing-view error.
      return new IncludeBloggerMapShopBinding((android.widget.RelativeLayout) rootView, (android.widget.RelativeLayout) rootView, ivClose, tvShopName, tvCategory, tvPrice, tvDistance, tvAddress, ivCall, ivLocation, rvArticle);
    }
    // id still holds the lookup that failed, e.g. R.id.tv_price if the first four were found.
    // getResourceName gives its full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
