/*
 * Gives typed access to the views of the reservation-confirm layout and creates instances of this
 * type from an inflation or from an existing view. Every entry point passes
 * R.layout.activity_reservation_confirm to ViewDataBinding.inflateInternal or bind. The library's
 * mapper then builds the concrete subclass for that layout, and the subclass hands its found views
 * to the protected constructor. That constructor stores each view once in a final field. The
 * shorter overloads differ only in filling in DataBindingUtil's default component and a null,
 * unattached parent.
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
 * Binding for activity_reservation_confirm, written by hand: the fields hold its views with ids.
 */
public abstract class ActivityReservationConfirmBinding extends ViewDataBinding {
  @NonNull
  public final com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding appbarLayout;

  /**
   * The one editable field here; its text is read back as an Editable, which is empty, never null,
   * when nothing has been typed.
   */
  @NonNull
  public final android.widget.EditText etConsumeMoney;

  @NonNull
  public final android.widget.ImageView ivPhone;

  @NonNull
  public final android.widget.LinearLayout llHead;

  @NonNull
  public final android.widget.LinearLayout llPay;

  @NonNull
  public final android.widget.LinearLayout llPrice;

  @NonNull
  public final android.widget.LinearLayout llTel;

  @NonNull
  public final android.widget.RadioButton rbAli;

  @NonNull
  public final android.widget.RadioButton rbWx;

  /**
   * getCheckedRadioButtonId on a RadioGroup returns -1 when no button is checked, so code reading
   * the choice from this group must handle that value.
   */
  @NonNull
  public final android.widget.RadioGroup rgPay;

  @NonNull
  public final android.widget.TextView tvActualPrice;

  @NonNull
  public final android.widget.TextView tvActualPriceTitle;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvDiscount;

  @NonNull
  public final android.widget.TextView tvInstructions;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPayTitle;

  @NonNull
  public final android.widget.TextView tvPer;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvPhoneTips;

  @NonNull
  public final android.widget.TextView tvPlatformServiceCost;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final android.widget.TextView tvWeek;

  /**
   * Arguments are bound to fields by position. The subclass must pass the same sequence: one
   * include, one EditText, one ImageView, four LinearLayouts, two RadioButtons, a RadioGroup, then
   * fourteen TextViews. A swap within a run of equal types compiles silently and misroutes views.
   */
  protected ActivityReservationConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding appbarLayout,
      android.widget.EditText etConsumeMoney,
      android.widget.ImageView ivPhone,
      android.widget.LinearLayout llHead,
      android.widget.LinearLayout llPay,
      android.widget.LinearLayout llPrice,
      android.widget.LinearLayout llTel,
      android.widget.RadioButton rbAli,
      android.widget.RadioButton rbWx,
      android.widget.RadioGroup rgPay,
      android.widget.TextView tvActualPrice,
      android.widget.TextView tvActualPriceTitle,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvDate,
      android.widget.TextView tvDiscount,
      android.widget.TextView tvInstructions,
      android.widget.TextView tvName,
      android.widget.TextView tvPayTitle,
      android.widget.TextView tvPer,
      android.widget.TextView tvPhone,
      android.widget.TextView tvPhoneTips,
      android.widget.TextView tvPlatformServiceCost,
      android.widget.TextView tvTime,
      android.widget.TextView tvTips,
      android.widget.TextView tvWeek) {
    // Passes the count of observable fields on, which ViewDataBinding uses to size its listener
    // array.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.etConsumeMoney = etConsumeMoney;
    this.ivPhone = ivPhone;
    this.llHead = llHead;
    this.llPay = llPay;
    this.llPrice = llPrice;
    this.llTel = llTel;
    this.rbAli = rbAli;
    this.rbWx = rbWx;
    this.rgPay = rgPay;
    this.tvActualPrice = tvActualPrice;
    this.tvActualPriceTitle = tvActualPriceTitle;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvDiscount = tvDiscount;
    this.tvInstructions = tvInstructions;
    this.tvName = tvName;
    this.tvPayTitle = tvPayTitle;
    this.tvPer = tvPer;
    this.tvPhone = tvPhone;
    this.tvPhoneTips = tvPhoneTips;
    this.tvPlatformServiceCost = tvPlatformServiceCost;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static ActivityReservationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload with no parent, so the result stands alone until
    // added to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReservationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the global default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReservationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding class the mapper builds for the inflated views.
    return ViewDataBinding.<ActivityReservationConfirmBinding>inflateInternal(inflater, R.layout.activity_reservation_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReservationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root gets no LayoutParams from its layout_
    // attributes until a parent assigns them.
    return ViewDataBinding.<ActivityReservationConfirmBinding>inflateInternal(inflater, R.layout.activity_reservation_confirm, null, false, component);
  }

  public static ActivityReservationConfirmBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReservationConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_reservation_confirm tree; the result of
    // the shared bind call is cast to this type.
    return (ActivityReservationConfirmBinding)bind(component, view, R.layout.activity_reservation_confirm);
  }
}
