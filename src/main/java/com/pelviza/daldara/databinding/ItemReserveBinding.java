/*
 * Declares the typed view fields of the item_reserve layout on ViewDataBinding: a ConstraintLayout
 * Guideline, a discount LinearLayout, and text views for date, time, discounts, info and shop
 * actions. The class is abstract. Its static inflate and bind methods pass R.layout.item_reserve
 * to the data binding library, which builds the concrete subclass that supplies these views. The
 * overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

@SuppressWarnings("unused")
public abstract class ItemReserveBinding extends ViewDataBinding {
  /**
   * glDivider is a ConstraintLayout guideline and is never drawn; it only positions other views.
   */
  @NonNull
  public final Guideline glDivider;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPreordain;

  @NonNull
  public final TextView tvSubsidyDiscount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToShop;

  @NonNull
  public final TextView tvVipDiscountTip;

  /**
   * The view arguments follow the field order; _localFieldCount, the number of observable fields a
   * subclass tracks, is passed to ViewDataBinding unchanged.
   */
  protected ItemReserveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glDivider, LinearLayout llDiscount, TextView tvDate, TextView tvDiscount,
      TextView tvInfo, TextView tvPreordain, TextView tvSubsidyDiscount, TextView tvTime,
      TextView tvToShop, TextView tvVipDiscountTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glDivider = glDivider;
    this.llDiscount = llDiscount;
    this.tvDate = tvDate;
    this.tvDiscount = tvDiscount;
    this.tvInfo = tvInfo;
    this.tvPreordain = tvPreordain;
    this.tvSubsidyDiscount = tvSubsidyDiscount;
    this.tvTime = tvTime;
    this.tvToShop = tvToShop;
    this.tvVipDiscountTip = tvVipDiscountTip;
  }

  @NonNull
  public static ItemReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so both overloads build the same binding unless a
    // component is set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the library inflates item_reserve and returns its binding.
    return ViewDataBinding.<ItemReserveBinding>inflateInternal(inflater, R.layout.item_reserve, null, false, component);
  }

  @NonNull
  public static ItemReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through to the library's inflater unchanged.
    return ViewDataBinding.<ItemReserveBinding>inflateInternal(inflater, R.layout.item_reserve, root, attachToRoot, component);
  }

  public static ItemReserveBinding bind(@NonNull View view) {
    // Binds an already inflated item_reserve view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReserveBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind is keyed by the layout id, and its result is cast to this type.
    return (ItemReserveBinding)bind(component, view, R.layout.item_reserve);
  }
}
