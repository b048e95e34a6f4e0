/*
 * Binds the include_share_user layout, a LinearLayout root holding a user list, a shop cover image
 * and text views for coupon and shop details. Inflation always passes through bind, which resolves
 * seven children by id and builds the binding only if all are found. Otherwise it throws, naming
 * the first missing id. The root is exposed twice, through getRoot and as the llLayout field.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public final class IncludeShareUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same object as the root: bind fills it by casting rootView rather than by an id lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final SimpleDraweeView sdvShopCover;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNeedPerson;

  @NonNull
  public final TextView tvShopName;

  private IncludeShareUserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLayout,
      @NonNull RecyclerView rvUser, @NonNull SimpleDraweeView sdvShopCover,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponPrice, @NonNull TextView tvEndTime,
      @NonNull TextView tvNeedPerson, @NonNull TextView tvShopName) {
    this.root = rootView;
    this.llLayout = llLayout;
    this.rvUser = rvUser;
    this.sdvShopCover = sdvShopCover;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvEndTime = tvEndTime;
    this.tvNeedPerson = tvNeedPerson;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested; the parent only supplies layout
    // params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.include_share_user, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShareUserBinding bind(@NonNull View rootView) {
    // Breaks out at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Taken from the root itself before any lookup, so it sets no id and cannot cause the break.
      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llLayout = (LinearLayout) rootView;

      // Example: if only tv_end_time is absent, the first four lookups succeed, id becomes
      // R.id.tv_end_time, the break leaves the block and the exception names that id.
      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.sdv_shop_cover;
      SimpleDraweeView sdvShopCover = ViewBindings.findChildViewById(rootView, id);
      if (sdvShopCover == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_need_person;
      TextView tvNeedPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPerson == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The root view goes in twice, once as the private root and once as llLayout.
      return new IncludeShareUserBinding((LinearLayout) rootView, llLayout, rvUser, sdvShopCover,
          tvCouponName, tvCouponPrice, tvEndTime, tvNeedPerson, tvShopName);
    }
    // id is the id of the lookup that failed, because each id is stored just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
