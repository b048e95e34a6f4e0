/*
 * Declares the typed view fields of the item_reservation_order layout on top of the data binding
 * library's ViewDataBinding: an order-state button text, a cover image, order detail texts with
 * their tip labels, and three divider views. The class is abstract. Its static inflate and bind
 * methods hand the layout id to the library's inflateInternal and bind, which choose the concrete
 * binding. The concrete subclass passes each view into the constructor from its mapped bindings
 * array. The overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

@SuppressWarnings("unused")
public abstract class ItemReservationOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btOrderState;

  @NonNull
  public final SimpleDraweeView sdvCover;

  @NonNull
  public final TextView tvAdvancePayMeal;

  @NonNull
  public final TextView tvAdvancePayMealTips;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCountdownTips;

  @NonNull
  public final TextView tvMealTime;

  @NonNull
  public final TextView tvMealTimeTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderStateTips;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvUseLimit;

  @NonNull
  public final TextView tvUseLimitTips;

  @NonNull
  public final View vHeadDivider;

  @NonNull
  public final View vItemDivider;

  @NonNull
  public final View vMsgDivider;

  /**
   * The view arguments come in the same order as the fields; _localFieldCount is the number of
   * observable fields the subclass watches and goes straight to ViewDataBinding.
   */
  protected ItemReservationOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btOrderState, SimpleDraweeView sdvCover, TextView tvAdvancePayMeal,
      TextView tvAdvancePayMealTips, TextView tvCancelOrder, TextView tvCountdown,
      TextView tvCountdownTips, TextView tvMealTime, TextView tvMealTimeTips, TextView tvName,
      TextView tvOrderState, TextView tvOrderStateTips, TextView tvPayTime, TextView tvUseLimit,
      TextView tvUseLimitTips, View vHeadDivider, View vItemDivider, View vMsgDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOrderState = btOrderState;
    this.sdvCover = sdvCover;
    this.tvAdvancePayMeal = tvAdvancePayMeal;
    this.tvAdvancePayMealTips = tvAdvancePayMealTips;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCountdown = tvCountdown;
    this.tvCountdownTips = tvCountdownTips;
    this.tvMealTime = tvMealTime;
    this.tvMealTimeTips = tvMealTimeTips;
    this.tvName = tvName;
    this.tvOrderState = tvOrderState;
    this.tvOrderStateTips = tvOrderStateTips;
    this.tvPayTime = tvPayTime;
    this.tvUseLimit = tvUseLimit;
    this.tvUseLimitTips = tvUseLimitTips;
    this.vHeadDivider = vHeadDivider;
    this.vItemDivider = vItemDivider;
    this.vMsgDivider = vMsgDivider;
  }

  @NonNull
  public static ItemReservationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so this matches the component-taking overload with that
    // argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReservationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the library inflates
    // R.layout.item_reservation_order and returns the binding built for that layout.
    return ViewDataBinding.<ItemReservationOrderBinding>inflateInternal(inflater, R.layout.item_reservation_order, null, false, component);
  }

  @NonNull
  public static ItemReservationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReservationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to the library unchanged, so attaching follows the standard
    // LayoutInflater rules.
    return ViewDataBinding.<ItemReservationOrderBinding>inflateInternal(inflater, R.layout.item_reservation_order, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static ItemReservationOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The library binds the view against R.layout.item_reservation_order; the result is cast to
    // this type.
    return (ItemReservationOrderBinding)bind(component, view, R.layout.item_reservation_order);
  }
}
