/*
 * Binds include_bargains_order_price_info, a RelativeLayout root with a Button and two text views,
 * to typed fields. inflate builds the view tree and passes it to bind, which resolves btn_status,
 * tv_paid_price and tv_paid_title in that order. It returns the binding when all three are found,
 * and otherwise throws a NullPointerException naming the first one absent.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class IncludeBargainsOrderPriceInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button statusButton;

  @NonNull
  public final TextView paidPriceText;

  @NonNull
  public final TextView paidTitleText;

  private IncludeBargainsOrderPriceInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStatus, @NonNull TextView tvPaidPrice, @NonNull TextView tvPaidTitle) {
    this.rootView = rootView;
    this.statusButton = btnStatus;
    this.paidPriceText = tvPaidPrice;
    this.paidTitleText = tvPaidTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBargainsOrderPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBargainsOrderPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params and never attaches the view. The view is
    // added below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_bargains_order_price_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBargainsOrderPriceInfoBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search lets the code after this block report the right view. For
    // example, if tv_paid_price is missing, id still equals R.id.tv_paid_price when the break
    // happens.
    missingId: {
      id = R.id.btn_status;
      Button btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.tv_paid_price;
      TextView tvPaidPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidPrice == null) {
        break missingId;
      }

      id = R.id.tv_paid_title;
      TextView tvPaidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidTitle == null) {
        break missingId;
      }

      return new IncludeBargainsOrderPriceInfoBinding((RelativeLayout) rootView, btnStatus,
          tvPaidPrice, tvPaidTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
