/*
 * Exposes three TextViews of the exchange-success dialog layout as public final fields. Its static
 * factories either inflate that layout or attach to a view already inflated from it. The
 * non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id. DialogExchangeSuccessBindingImpl supplies the views through the protected
 * constructor after it has mapped them.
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
 * Binding for dialog_exchange_success, written by hand: the fields hold its views with ids.
 */
public abstract class DialogExchangeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView bindText;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Stores each view in the field of the same name with no checks. _localFieldCount is forwarded
   * to the base class as the number of observable fields it tracks.
   */
  protected DialogExchangeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bindText,
      android.widget.TextView contentText,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindText = bindText;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root is allowed. With attachToRoot false, root only supplies layout params and the
   * caller must add the returned root to a parent itself.
   */
  @NonNull
  public static DialogExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExchangeSuccessBinding>inflateInternal(inflater, R.layout.dialog_exchange_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attaching, so the inflated tree stands alone until the caller places
    // it.
    return ViewDataBinding.<DialogExchangeSuccessBinding>inflateInternal(inflater, R.layout.dialog_exchange_success, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a root passed into a dialog or fragment;
   * no new views are created.
   */
  public static DialogExchangeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExchangeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExchangeSuccessBinding)bind(component, view, R.layout.dialog_exchange_success);
  }
}
