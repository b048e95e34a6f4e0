/*
 * Base binding for R.layout.activity_agreement, exposing the layout's two id'd RelativeLayouts as
 * final fields. The static inflate and bind methods hand the layout id and the default component
 * to ViewDataBinding, and the module mapper answers by constructing ActivityAgreementBindingImpl.
 */
package com.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.me.R;

/**
 * Data binding for R.layout.activity_agreement, written by hand: the build runs no binding compiler.
 * ActivityAgreementBindingImpl maps the views.
 */
public abstract class ActivityAgreementBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlCommunity;

  @NonNull
  public final android.widget.RelativeLayout rlRegister;

  /**
   * Arguments arrive in slot order from the subclass: rlCommunity is slot 1 and rlRegister is slot
   * 2.
   */
  protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlCommunity,
      android.widget.RelativeLayout rlRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCommunity = rlCommunity;
    this.rlRegister = rlRegister;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the binding's root to a
   * view hierarchy.
   */
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Succeeds only for a root whose plain tag reads "layout/activity_agreement_0". A null tag
   * throws RuntimeException, and any other tag throws IllegalArgumentException.
   */
  public static ActivityAgreementBinding bind(@NonNull View view) {
    return (ActivityAgreementBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_agreement);
  }
}
