/*
 * Abstract binding for R.layout.activity_phone_login that holds six of its views (an ImageView,
 * three TextViews, an EditText and a Button) as final public fields, set once by the protected
 * constructor. The static inflate overloads create the layout together with its binding, and bind
 * wraps a root that was inflated earlier. Overloads without a component use DataBindingUtil's
 * default one, and the deprecated overloads that take a component pass the layout id to
 * ViewDataBinding.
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
 * Binding for activity_phone_login, written by hand: the fields hold its views with ids.
 */
public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView countryCodeText;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.Button loginButton;

  @NonNull
  public final android.widget.TextView modeToggleText;

  /**
   * Unlike the sibling bindings, these parameters follow the declared field order rather than name
   * order. A subclass must cast in this order: ImageView, TextView, TextView, EditText, Button,
   * TextView.
   */
  protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backButton,
      android.widget.TextView titleText,
      android.widget.TextView countryCodeText,
      android.widget.EditText etPhone,
      android.widget.Button loginButton,
      android.widget.TextView modeToggleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.countryCodeText = countryCodeText;
    this.etPhone = etPhone;
    this.loginButton = loginButton;
    this.modeToggleText = modeToggleText;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object-component overload and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding, whose root is reached through getRoot and is attached to the parent
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, null, false, component);
  }

  public static ActivityPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhoneLoginBinding)bind(component, view, R.layout.activity_phone_login);
  }
}
