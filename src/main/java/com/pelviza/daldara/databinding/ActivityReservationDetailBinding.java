/*
 * Presents a reservation-detail layout's views as public final fields and supplies static methods
 * that produce an instance of this type. They produce it by inflating
 * R.layout.activity_reservation_detail or by binding a view already inflated from it. Each inflate
 * or bind call ends in ViewDataBinding.inflateInternal or bind with that layout id. The library's
 * mapper then builds the concrete subclass, which passes the views it located to the protected
 * constructor in a fixed sequence. Overloads without a component argument substitute
 * DataBindingUtil's default component, and the inflater-only form also uses a null parent without
 * attaching.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

/**
 * Binding for activity_reservation_detail, written by hand for the present ActivityReservationDetailBindingImpl: its fields in the order of the
 * Impl's constructor arguments, named as the screen reads them.
 */
public abstract class ActivityReservationDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding appbarLayout;

  @NonNull
  public final android.widget.ImageView btnCall;

  @NonNull
  public final android.widget.ImageView btnNavigate;

  @NonNull
  public final android.widget.ImageView btnScan;

  @NonNull
  public final android.widget.RelativeLayout rlHead;

  @NonNull
  public final android.widget.RelativeLayout layoutRefund;

  /**
   * First of twenty-four consecutive TextView fields, all filled from same-typed constructor
   * arguments.
   */
  @NonNull
  public final android.widget.TextView tvActualPay;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvExpectFee;

  @NonNull
  public final android.widget.TextView tvAdvancePayMealTips;

  @NonNull
  public final android.widget.TextView tvPayPrice;

  @NonNull
  public final android.widget.TextView tvSavePrice;

  @NonNull
  public final android.widget.TextView tvShopInfo;

  @NonNull
  public final android.widget.TextView tvReservedTime;

  @NonNull
  public final android.widget.TextView tvMealTimeTips;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvOrderNumber;

  @NonNull
  public final android.widget.TextView tvOrderPrice;

  @NonNull
  public final android.widget.TextView tvTel;

  @NonNull
  public final android.widget.TextView tvPayTime;

  @NonNull
  public final android.widget.TextView tvRefund;

  @NonNull
  public final android.widget.TextView tvRefundAmount;

  @NonNull
  public final android.widget.TextView tvRefundRule;

  @NonNull
  public final android.widget.TextView tvServiceFee;

  @NonNull
  public final android.widget.TextView tvState;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvUseLimitTips;

  @NonNull
  public final android.widget.TextView tvConsumedKey;

  @NonNull
  public final android.widget.TextView tvVerificationCodeTips;

  @NonNull
  public final android.widget.TextView tvConsumedTime;

  @NonNull
  public final android.widget.TextView tvConsumedTimeLabel;

  /**
   * Fields are filled by argument position. The subclass must keep this exact sequence: the
   * include, three ImageViews, two RelativeLayouts, then twenty-four TextViews. Two TextViews
   * swapped here or in the caller still compile but show each other's text.
   */
  protected ActivityReservationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding appbarLayout,
      android.widget.ImageView btnCall,
      android.widget.ImageView btnNavigate,
      android.widget.ImageView btnScan,
      android.widget.RelativeLayout rlHead,
      android.widget.RelativeLayout layoutRefund,
      android.widget.TextView tvActualPay,
      android.widget.TextView tvAddress,
      android.widget.TextView tvExpectFee,
      android.widget.TextView tvAdvancePayMealTips,
      android.widget.TextView tvPayPrice,
      android.widget.TextView tvSavePrice,
      android.widget.TextView tvShopInfo,
      android.widget.TextView tvReservedTime,
      android.widget.TextView tvMealTimeTips,
      android.widget.TextView tvName,
      android.widget.TextView tvOrderNumber,
      android.widget.TextView tvOrderPrice,
      android.widget.TextView tvTel,
      android.widget.TextView tvPayTime,
      android.widget.TextView tvRefund,
      android.widget.TextView tvRefundAmount,
      android.widget.TextView tvRefundRule,
      android.widget.TextView tvServiceFee,
      android.widget.TextView tvState,
      android.widget.TextView tvDescription,
      android.widget.TextView tvUseLimitTips,
      android.widget.TextView tvConsumedKey,
      android.widget.TextView tvVerificationCodeTips,
      android.widget.TextView tvConsumedTime,
      android.widget.TextView tvConsumedTimeLabel) {
    // The local field count sizes ViewDataBinding's array of observable-field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnCall = btnCall;
    this.btnNavigate = btnNavigate;
    this.btnScan = btnScan;
    this.rlHead = rlHead;
    this.layoutRefund = layoutRefund;
    this.tvActualPay = tvActualPay;
    this.tvAddress = tvAddress;
    this.tvExpectFee = tvExpectFee;
    this.tvAdvancePayMealTips = tvAdvancePayMealTips;
    this.tvPayPrice = tvPayPrice;
    this.tvSavePrice = tvSavePrice;
    this.tvShopInfo = tvShopInfo;
    this.tvReservedTime = tvReservedTime;
    this.tvMealTimeTips = tvMealTimeTips;
    this.tvName = tvName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderPrice = tvOrderPrice;
    this.tvTel = tvTel;
    this.tvPayTime = tvPayTime;
    this.tvRefund = tvRefund;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundRule = tvRefundRule;
    this.tvServiceFee = tvServiceFee;
    this.tvState = tvState;
    this.tvDescription = tvDescription;
    this.tvUseLimitTips = tvUseLimitTips;
    this.tvConsumedKey = tvConsumedKey;
    this.tvVerificationCodeTips = tvVerificationCodeTips;
    this.tvConsumedTime = tvConsumedTime;
    this.tvConsumedTimeLabel = tvConsumedTimeLabel;
  }

  @NonNull
  public static ActivityReservationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null, and otherwise behaves like
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the binding mapper choose the concrete class for the inflated
    // root.
    return ViewDataBinding.<ActivityReservationDetailBinding>inflateInternal(inflater, R.layout.activity_reservation_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no LayoutParams from its layout_ attributes, so the
    // caller adding it to a container supplies them.
    return ViewDataBinding.<ActivityReservationDetailBinding>inflateInternal(inflater, R.layout.activity_reservation_detail, null, false, component);
  }

  public static ActivityReservationDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, reusing the default component rather than inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReservationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_reservation_detail tree; the shared bind
    // result is cast to this type.
    return (ActivityReservationDetailBinding)bind(component, view, R.layout.activity_reservation_detail);
  }
}
