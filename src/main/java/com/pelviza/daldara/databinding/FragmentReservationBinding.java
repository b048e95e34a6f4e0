/*
 * Declares the binding type for the fragment_reservation layout, with its refresh container and
 * reservation list held in final fields that a subclass fills through the protected constructor.
 * The inflate and bind overloads without a component use DataBindingUtil's default one. Every
 * overload hands R.layout.fragment_reservation to the data-binding library and casts the binding
 * it returns to this type.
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
 * Binding for fragment_reservation, written by hand: the fields hold its views with ids.
 */
public abstract class FragmentReservationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReservation;

  /**
   * The refresh container must come before the list; FragmentReservationBindingImpl passes slots 1
   * and 2 in that order.
   */
  protected FragmentReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlLayout,
      androidx.recyclerview.widget.RecyclerView rvReservation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srlLayout = srlLayout;
    this.rvReservation = rvReservation;
  }

  @NonNull
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, so attaching happens only when both a root
    // is given and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it,
    // typed by the explicit generic argument.
    return ViewDataBinding.<FragmentReservationBinding>inflateInternal(inflater, R.layout.fragment_reservation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationBinding>inflateInternal(inflater, R.layout.fragment_reservation, null, false, component);
  }

  public static FragmentReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for the view is not a
    // FragmentReservationBinding.
    return (FragmentReservationBinding)bind(component, view, R.layout.fragment_reservation);
  }
}
