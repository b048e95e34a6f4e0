/*
 * Exposes the three text views of dialog_agreement (tvAgreement, tvCancel and tvBind) and static
 * ways to obtain the binding. The overloads without a component add
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated ones. Those either inflate
 * through ViewDataBinding.inflateInternal or bind an inflated view through ViewDataBinding.bind.
 * DialogAgreementBindingImpl's constructor supplies the views.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.index.R;

/**
 * Abstract binding for dialog_agreement; DialogAgreementBindingImpl fills its views.
 */
public abstract class DialogAgreementBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvAgreement;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvBind;

  /**
   * All three views are TextView, so the argument order alone decides which field gets which view.
   * It must match the subclass's slots 1 to 3.
   */
  protected DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAgreement, android.widget.TextView tvCancel, android.widget.TextView tvBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgreement = tvAgreement;
    this.tvCancel = tvCancel;
    this.tvBind = tvBind;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes root the parent; with false, root only supplies layout parameters.
    return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, null, false, component);
  }

  public static DialogAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing dialog_agreement view instead of inflating a new one.
    return (DialogAgreementBinding) bind(component, view, R.layout.dialog_agreement);
  }
}
