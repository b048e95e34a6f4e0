/*
 * Declares typed references to the six id'd views of the epoxy_reservation_info layout, among them
 * two EditText inputs and an ImageView, as fields of a data binding. Each static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or the inherited bind, which return a concrete
 * subclass; EpoxyReservationInfoBindingImpl is one, and it fills these fields through the
 * protected constructor. The overloads without a component use DataBindingUtil's default one.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.index.R;

public abstract class EpoxyReservationInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText customerName;

  @NonNull
  public final EditText customerPhone;

  /**
   * Despite the name, this is an ImageView; the binding holds no boolean for it.
   */
  @NonNull
  public final ImageView isReservation;

  @NonNull
  public final LinearLayout reservationContainer;

  @NonNull
  public final TextView reservationTitle;

  @NonNull
  public final TextView reservationValue;

  /**
   * The fields are set only here and are final, so their references stay fixed for the binding's
   * life.
   */
  protected EpoxyReservationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText customerName, EditText customerPhone, ImageView isReservation,
      LinearLayout reservationContainer, TextView reservationTitle, TextView reservationValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.isReservation = isReservation;
    this.reservationContainer = reservationContainer;
    this.reservationTitle = reservationTitle;
    this.reservationValue = reservationValue;
  }

  @NonNull
  public static EpoxyReservationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpoxyReservationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes in this package, attachment to root is left to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpoxyReservationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated; reached with the default component by the non-deprecated overloads.
    return ViewDataBinding.<EpoxyReservationInfoBinding>inflateInternal(inflater, R.layout.epoxy_reservation_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EpoxyReservationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyReservationInfoBinding>inflateInternal(inflater, R.layout.epoxy_reservation_info, null, false, component);
  }

  public static EpoxyReservationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyReservationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from epoxy_reservation_info; the inherited bind
    // returns a binding for that layout.
    return (EpoxyReservationInfoBinding)bind(component, view, R.layout.epoxy_reservation_info);
  }
}
