/*
 * Gives typed access to the retrieve-password layout as public final fields: four text input
 * layouts, four input fields and two buttons. The static inflate and bind methods go through the
 * data binding library with the default component. The concrete subclass supplies the ten views in
 * constructor order.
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
 * Data binding for R.layout.activity_retrieve_password, written by hand: the build runs no binding compiler.
 * ActivityRetrievePasswordBindingImpl maps the views.
 */
public abstract class ActivityRetrievePasswordBinding extends ViewDataBinding {
  /**
   * Filled from bindings[1]. alsoPasswordLayout comes from bindings[2], and input and layout are
   * kept as separate fields rather than reached one through the other.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText alsoPasswordInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout alsoPasswordLayout;

  @NonNull
  public final android.widget.Button btFindConfirm;

  @NonNull
  public final android.widget.Button btObVerifyCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText passwordInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout passwordLayout;

  /**
   * Taken from R.id.phone_input in slot 7; the neighbouring layout field is named usernameLayout
   * and comes from slot 8.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText phoneInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout usernameLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText verifyCodeInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout verifyCodeLayout;

  /**
   * Four parameters share the type TextInputEditText and four share TextInputLayout. Swapping two
   * of the same type in the subclass call would compile and silently bind the wrong view.
   */
  protected ActivityRetrievePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText alsoPasswordInput,
      com.google.android.material.textfield.TextInputLayout alsoPasswordLayout,
      android.widget.Button btFindConfirm,
      android.widget.Button btObVerifyCode,
      com.google.android.material.textfield.TextInputEditText passwordInput,
      com.google.android.material.textfield.TextInputLayout passwordLayout,
      com.google.android.material.textfield.TextInputEditText phoneInput,
      com.google.android.material.textfield.TextInputLayout usernameLayout,
      com.google.android.material.textfield.TextInputEditText verifyCodeInput,
      com.google.android.material.textfield.TextInputLayout verifyCodeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alsoPasswordInput = alsoPasswordInput;
    this.alsoPasswordLayout = alsoPasswordLayout;
    this.btFindConfirm = btFindConfirm;
    this.btObVerifyCode = btObVerifyCode;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.phoneInput = phoneInput;
    this.usernameLayout = usernameLayout;
    this.verifyCodeInput = verifyCodeInput;
    this.verifyCodeLayout = verifyCodeLayout;
  }

  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root before the
    // binding is returned.
    return ViewDataBinding.<ActivityRetrievePasswordBinding>inflateInternal(inflater, R.layout.activity_retrieve_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityRetrievePasswordBinding>inflateInternal(inflater, R.layout.activity_retrieve_password, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRetrievePasswordBinding bind(@NonNull View view) {
    // The view must come from activity_retrieve_password; the cast relies on the library returning
    // this type for that layout id.
    return (ActivityRetrievePasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_retrieve_password);
  }
}
