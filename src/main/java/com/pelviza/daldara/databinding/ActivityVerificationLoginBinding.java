/*
 * Gives typed access to four views of the verification-login layout and creates instances of this
 * type by inflating or binding R.layout.activity_verification_login. Each entry point ends in
 * ViewDataBinding.inflateInternal or bind with that id. The library's mapper builds the concrete
 * subclass, which passes its found views to the protected constructor. The overloads without a
 * component use DataBindingUtil's default, and the inflater-only form uses a null, unattached
 * parent.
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
 * Binding for activity_verification_login, written by hand: the fields hold its views with ids.
 */
public abstract class ActivityVerificationLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivExit;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final com.pelviza.library.view.verification.VerificationCodeView verificationView;

  @NonNull
  public final android.widget.TextView btnVerification;

  /**
   * Views are matched by position: ImageView, TextView, VerificationCodeView, TextView. The two
   * TextViews can be swapped without a compile error, so the caller's order decides which holds
   * which.
   */
  protected ActivityVerificationLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivExit,
      android.widget.TextView tvPhone,
      com.pelviza.library.view.verification.VerificationCodeView verificationView,
      android.widget.TextView btnVerification) {
    // The local field count sizes ViewDataBinding's storage for observable-field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExit = ivExit;
    this.tvPhone = tvPhone;
    this.verificationView = verificationView;
    this.btnVerification = btnVerification;
  }

  @NonNull
  public static ActivityVerificationLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerificationLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and otherwise matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerificationLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the mapper decide which concrete binding to construct.
    return ViewDataBinding.<ActivityVerificationLoginBinding>inflateInternal(inflater, R.layout.activity_verification_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVerificationLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root without LayoutParams from its layout_ attributes until it is
    // added to a container.
    return ViewDataBinding.<ActivityVerificationLoginBinding>inflateInternal(inflater, R.layout.activity_verification_login, null, false, component);
  }

  public static ActivityVerificationLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerificationLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_verification_login tree; the shared bind
    // result is cast to this type.
    return (ActivityVerificationLoginBinding)bind(component, view, R.layout.activity_verification_login);
  }
}
