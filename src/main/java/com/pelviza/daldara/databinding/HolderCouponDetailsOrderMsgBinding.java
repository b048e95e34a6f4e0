/*
 * Wraps the inflated order-message row and holds its number, phone, time and use-time text views
 * as non-null fields. inflate creates the row and then calls bind. bind resolves the four ids in
 * sequence and throws on the first absent one, so any binding it returns is complete.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class HolderCouponDetailsOrderMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUseTime;

  /**
   * Instances come only from bind, which passes views already checked for null, so the fields
   * never hold null.
   */
  private HolderCouponDetailsOrderMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNumber, @NonNull TextView tvPhone, @NonNull TextView tvTime,
      @NonNull TextView tvUseTime) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvUseTime = tvUseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCouponDetailsOrderMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCouponDetailsOrderMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row's own root, which bind takes as its
    // argument.
    View root = inflater.inflate(R.layout.holder_coupon_details_order_msg, parent, false);
    // Setting this true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCouponDetailsOrderMsgBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    // Lookup order is tv_number, tv_phone, tv_time, tv_use_time. The earliest absent one
    // determines the reported id.
    missingId: {
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup but throws ClassCastException at
      // this cast.
      return new HolderCouponDetailsOrderMsgBinding((LinearLayout) rootView, tvNumber, tvPhone,
          tvTime, tvUseTime);
    }
    // For example, if only tv_use_time is absent, the first three lookups succeed and the message
    // names tv_use_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
