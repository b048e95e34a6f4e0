/*
 * Binds include_bargains_order_pay_type, a RelativeLayout root holding a RadioGroup, two
 * RadioButtons and a title text view, to typed fields. inflate builds the view tree and passes it
 * to bind. bind looks up all four children by id in the order rb_ali, rb_wx, rg_pay, tv_pay_title.
 * It returns the binding, or throws a NullPointerException naming the first child that is absent.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class IncludeBargainsOrderPayTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton aliButton;

  @NonNull
  public final RadioButton wxButton;

  @NonNull
  public final RadioGroup payGroup;

  @NonNull
  public final TextView payTitleText;

  private IncludeBargainsOrderPayTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rbAli, @NonNull RadioButton rbWx, @NonNull RadioGroup rgPay,
      @NonNull TextView tvPayTitle) {
    this.rootView = rootView;
    this.aliButton = rbAli;
    this.wxButton = rbWx;
    this.payGroup = rgPay;
    this.payTitleText = tvPayTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBargainsOrderPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBargainsOrderPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can produce matching layout params. The view is
    // attached explicitly below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_bargains_order_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBargainsOrderPayTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a null result breaks out with id naming that view.
    // For example, a layout that has both buttons but lacks rg_pay reports rg_pay.
    missingId: {
      id = R.id.rb_ali;
      RadioButton rbAli = ViewBindings.findChildViewById(rootView, id);
      if (rbAli == null) {
        break missingId;
      }

      id = R.id.rb_wx;
      RadioButton rbWx = ViewBindings.findChildViewById(rootView, id);
      if (rbWx == null) {
        break missingId;
      }

      id = R.id.rg_pay;
      RadioGroup rgPay = ViewBindings.findChildViewById(rootView, id);
      if (rgPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      // The root argument is cast to RelativeLayout, which throws ClassCastException for any other
      // root type.
      return new IncludeBargainsOrderPayTypeBinding((RelativeLayout) rootView, rbAli, rbWx,
          rgPay, tvPayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
