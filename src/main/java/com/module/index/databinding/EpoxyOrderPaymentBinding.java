/*
 * Holds typed references to the views of the epoxy_order_payment layout: a title TextView and two
 * parallel groups, each made of a LinearLayout, a MaterialCheckBox and a TextView. Both inflate
 * overloads build the tree and pass the root to bind, which looks up all seven children by id
 * before calling the private constructor; bind also works on a view already inflated from this
 * layout. If any child is missing, or the root is not a ConstraintLayout, bind throws instead of
 * returning a partial binding.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.module.index.R;

public final class EpoxyOrderPaymentBinding implements ViewBinding {
  /**
   * Root of the tree, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout alipay;

  /**
   * The checked state lives on this widget itself; the binding stores only the reference, so which
   * box is checked must be read from the widget or managed by the caller.
   */
  @NonNull
  public final MaterialCheckBox alipayModel;

  @NonNull
  public final TextView alipayText;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final MaterialCheckBox wechatModel;

  @NonNull
  public final TextView wechatText;

  @NonNull
  public final LinearLayout wxpay;

  /**
   * Private so that every instance comes from bind with all seven views already found.
   */
  private EpoxyOrderPaymentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout alipay, @NonNull MaterialCheckBox alipayModel,
      @NonNull TextView alipayText, @NonNull TextView paymentTitle,
      @NonNull MaterialCheckBox wechatModel, @NonNull TextView wechatText,
      @NonNull LinearLayout wxpay) {
    this.rootLayout = rootLayout;
    this.alipay = alipay;
    this.alipayModel = alipayModel;
    this.alipayText = alipayText;
    this.paymentTitle = paymentTitle;
    this.wechatModel = wechatModel;
    this.wechatText = wechatText;
    this.wxpay = wxpay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EpoxyOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are built from a container and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so the inflated root, not the parent, is what gets
    // bound; the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.epoxy_order_payment, parent, false);
    // With attachToParent true, a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyOrderPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to id first, so breaking out leaves the id of the first missing
    // view; the order is fixed, so if for example both alipayText and wxpay were absent only
    // alipayText would be reported.
    missingId: {
      id = R.id.alipay;
      LinearLayout alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.alipayModel;
      MaterialCheckBox alipayModel = ViewBindings.findChildViewById(rootView, id);
      if (alipayModel == null) {
        break missingId;
      }

      id = R.id.alipayText;
      TextView alipayText = ViewBindings.findChildViewById(rootView, id);
      if (alipayText == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.wechatModel;
      MaterialCheckBox wechatModel = ViewBindings.findChildViewById(rootView, id);
      if (wechatModel == null) {
        break missingId;
      }

      id = R.id.wechatText;
      TextView wechatText = ViewBindings.findChildViewById(rootView, id);
      if (wechatText == null) {
        break missingId;
      }

      id = R.id.wxpay;
      LinearLayout wxpay = ViewBindings.findChildViewById(rootView, id);
      if (wxpay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new EpoxyOrderPaymentBinding((ConstraintLayout) rootView, alipay, alipayModel,
          alipayText, paymentTitle, wechatModel, wechatText, wxpay);
    }
    // Converts the numeric id into its package:type/name string so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
