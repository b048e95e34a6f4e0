/*
 * Gives typed access to the views of activity_verification_success. It builds the binding either
 * by inflating that layout or by attaching to a view tree already inflated from it. Each inflate
 * and bind overload without a component argument supplies DataBindingUtil's default component and
 * delegates to a deprecated overload. That overload passes the layout id to ViewDataBinding. The
 * library then builds the concrete subclass, which sets the final fields once through the
 * protected constructor.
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
 * Binding for activity_verification_success, written by hand: the fields hold its views with ids.
 */
public abstract class ActivityVerificationSuccessBinding extends ViewDataBinding {
  @NonNull
  public final com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding appbarLayout;

  @NonNull
  public final android.widget.LinearLayout llReservation;

  @NonNull
  public final android.widget.LinearLayout llTips;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * The subclass passes 1 for _localFieldCount, which gives the base class one observable slot;
   * that slot is used by the included app bar binding.
   */
  protected ActivityVerificationSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding appbarLayout,
      android.widget.LinearLayout llReservation,
      android.widget.LinearLayout llTips,
      android.widget.TextView tvDesc,
      android.widget.TextView tvName,
      android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.llReservation = llReservation;
    this.llTips = llTips;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ActivityVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in a null parent with attachToRoot false, so the returned root has no parent and the
    // caller must place it, e.g. with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the returned root is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationSuccessBinding>inflateInternal(inflater, R.layout.activity_verification_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationSuccessBinding>inflateInternal(inflater, R.layout.activity_verification_success, null, false, component);
  }

  public static ActivityVerificationSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerificationSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_verification_success, because the
    // library picks the binding class by the layout id given here.
    return (ActivityVerificationSuccessBinding)bind(component, view, R.layout.activity_verification_success);
  }
}
