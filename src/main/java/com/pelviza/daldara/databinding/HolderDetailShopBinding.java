/*
 * Inflates or wraps the holder_detail_shop layout and exposes its RelativeLayout root with
 * fourteen typed fields, one of which, containerItem, is the root itself. The other thirteen are
 * found by id in bind: two LinearLayouts, a RelativeLayout, a RecyclerView for keywords and nine
 * TextViews. Both inflate overloads end in bind, which builds the binding only once every lookup
 * has succeeded. Otherwise it throws a NullPointerException naming the first missing id in check
 * order.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class HolderDetailShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerInfo;

  /**
   * Filled from the root by a cast rather than a lookup, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout containerItem;

  @NonNull
  public final RelativeLayout containerScore;

  @NonNull
  public final LinearLayout containerScoreDetail;

  /**
   * Only the view reference is held; the keyword list's adapter and layout manager have to be set
   * up by the caller.
   */
  @NonNull
  public final RecyclerView rvKeywords;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEnvironment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvShopCarrotScore;

  @NonNull
  public final TextView tvTaste;

  private HolderDetailShopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerInfo, @NonNull RelativeLayout containerItem,
      @NonNull RelativeLayout containerScore, @NonNull LinearLayout containerScoreDetail,
      @NonNull RecyclerView rvKeywords, @NonNull TextView tvAddress, @NonNull TextView tvCategory,
      @NonNull TextView tvDistance, @NonNull TextView tvEnvironment, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvService, @NonNull TextView tvShopCarrotScore,
      @NonNull TextView tvTaste) {
    this.rootView = rootView;
    this.containerInfo = containerInfo;
    this.containerItem = containerItem;
    this.containerScore = containerScore;
    this.containerScoreDetail = containerScoreDetail;
    this.rvKeywords = rvKeywords;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvDistance = tvDistance;
    this.tvEnvironment = tvEnvironment;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvService = tvService;
    this.tvShopCarrotScore = tvShopCarrotScore;
    this.tvTaste = tvTaste;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root's layout params come only from its
   * own layout attributes.
   */
  @NonNull
  public static HolderDetailShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDetailShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the returned view as the layout root. It
    // is added to parent afterwards only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.holder_detail_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDetailShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container_info;
      // The lookup searches the root's descendants and never the root itself, which is why
      // containerItem below is not found this way.
      LinearLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }
      // The root is cast to RelativeLayout here before any further lookups, so a root of another
      // type fails with ClassCastException even when every child id is present.
      RelativeLayout containerItem = (RelativeLayout) rootView;

      id = R.id.container_score;
      RelativeLayout containerScore = ViewBindings.findChildViewById(rootView, id);
      if (containerScore == null) {
        break missingId;
      }

      id = R.id.container_score_detail;
      LinearLayout containerScoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerScoreDetail == null) {
        break missingId;
      }

      id = R.id.rv_keywords;
      // Typed as RecyclerView, so the view with this id must be a RecyclerView or a subclass of
      // it.
      RecyclerView rvKeywords = ViewBindings.findChildViewById(rootView, id);
      if (rvKeywords == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_environment;
      TextView tvEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_shop_carrot_score;
      TextView tvShopCarrotScore = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCarrotScore == null) {
        break missingId;
      }

      // Checks run in field order, from container_info through tv_taste. For example, if tv_price
      // and tv_taste are both absent, the exception names tv_price, because its break comes first.
      id = R.id.tv_taste;
      TextView tvTaste = ViewBindings.findChildViewById(rootView, id);
      if (tvTaste == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups are non-null; the root appears twice in this call,
      // as rootView and as containerItem.
      return new HolderDetailShopBinding((RelativeLayout) rootView, containerInfo, containerItem,
          containerScore, containerScoreDetail, rvKeywords, tvAddress, tvCategory, tvDistance,
          tvEnvironment, tvName, tvPrice, tvService, tvShopCarrotScore, tvTaste);
    }
    // id keeps the value of the failed lookup, and getResourceName turns it into the
    // package:type/name string shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
