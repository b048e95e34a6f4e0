/*
 * Exposes the reservation dialog layout's confirm Button and four TextViews as public final
 * fields. Its static factories either inflate that layout or attach to a view already inflated
 * from it. Component-free overloads fetch DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id. DialogReservationBindingImpl supplies the five views through the protected
 * constructor.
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
 * Binding for dialog_reservation, written by hand: the fields hold its views with ids.
 */
public abstract class DialogReservationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvDiscount;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvWindow;

  /**
   * Parameters follow the field order: one Button, then four TextViews. Because the four TextViews
   * share a type, a swapped argument compiles but fills the wrong field. _localFieldCount passes
   * on to the base class unchanged.
   */
  protected DialogReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnConfirm,
      android.widget.TextView tvDate,
      android.widget.TextView tvDiscount,
      android.widget.TextView tvTime,
      android.widget.TextView tvWindow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvDate = tvDate;
    this.tvDiscount = tvDiscount;
    this.tvTime = tvTime;
    this.tvWindow = tvWindow;
  }

  @NonNull
  public static DialogReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root is allowed. With attachToRoot false, root only provides layout params and the
   * caller must add the returned root to a parent.
   */
  @NonNull
  public static DialogReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReservationBinding>inflateInternal(inflater, R.layout.dialog_reservation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, matching the one-argument inflate.
    return ViewDataBinding.<DialogReservationBinding>inflateInternal(inflater, R.layout.dialog_reservation, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, creating no new views; the cast in the
   * two-argument form assumes that the binding for this layout id has this type.
   */
  public static DialogReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReservationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReservationBinding)bind(component, view, R.layout.dialog_reservation);
  }
}
