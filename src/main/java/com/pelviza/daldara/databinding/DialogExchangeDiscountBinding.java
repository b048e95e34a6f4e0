/*
 * Gives callers typed access to three TextViews of the exchange-discount dialog layout through
 * public final fields, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. Each overload without a component argument reads
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes one.
 * Inflation ends in ViewDataBinding.inflateInternal and wrapping ends in ViewDataBinding.bind,
 * both with this layout's id. DialogExchangeDiscountBindingImpl fills the fields through the
 * protected constructor once it has mapped the views.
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
 * Binding for dialog_exchange_discount, written by hand: the fields hold its views with ids.
 */
public abstract class DialogExchangeDiscountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancelText;

  @NonNull
  public final android.widget.TextView confirmText;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Each view argument goes unchanged into the field of the same name. _localFieldCount tells the
   * base class how many observable fields it may track; the subclass passes 0.
   */
  protected DialogExchangeDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancelText,
      android.widget.TextView confirmText,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogExchangeDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. When attachToRoot is false, the inflated tree takes its layout params from
   * root but is not added to it, so the caller adds binding.getRoot() itself.
   */
  @NonNull
  public static DialogExchangeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExchangeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExchangeDiscountBinding>inflateInternal(inflater, R.layout.dialog_exchange_discount, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogExchangeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Acts as the four-argument form with a null root and attachToRoot false, so the returned root
    // has no parent.
    return ViewDataBinding.<DialogExchangeDiscountBinding>inflateInternal(inflater, R.layout.dialog_exchange_discount, null, false, component);
  }

  public static DialogExchangeDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExchangeDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being of this type.
    return (DialogExchangeDiscountBinding)bind(component, view, R.layout.dialog_exchange_discount);
  }
}
