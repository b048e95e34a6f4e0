/*
 * Holds typed references to the fourteen views of the activity_psd_login layout, and offers static
 * methods that build a binding either by inflating that layout or by attaching to a view that is
 * already inflated. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * hands the layout id to ViewDataBinding. The class is abstract, and a concrete subclass supplies
 * the view references through the protected constructor.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

public abstract class ActivityPsdLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText psdInput;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final Guideline topHorizontalGuideline;

  @NonNull
  public final Guideline verticalGuideline;

  @NonNull
  public final ImageView exitIcon;

  @NonNull
  public final ImageView psdIcon;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView forgetPsdText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView padLoginText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  /**
   * Views arrive by position, so a subclass must pass them in exactly this order. Swapping two of
   * the same type, such as two TextViews, still compiles but binds each field to the wrong view.
   */
  protected ActivityPsdLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, EditText etPsd, Guideline glHorizontalGold, Guideline glTopHorizontalGold,
      Guideline glVerticalGold, ImageView ivExit, ImageView ivPsd, LinearLayout llPhone,
      TextView tvAgreement, TextView tvForgetPsd, TextView tvNumber, TextView tvPadLogin,
      TextView tvTitle, View vDivider) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = btNext;
    this.psdInput = etPsd;
    this.horizontalGuideline = glHorizontalGold;
    this.topHorizontalGuideline = glTopHorizontalGold;
    this.verticalGuideline = glVerticalGold;
    this.exitIcon = ivExit;
    this.psdIcon = ivPsd;
    this.phoneLayout = llPhone;
    this.agreementText = tvAgreement;
    this.forgetPsdText = tvForgetPsd;
    this.numberText = tvNumber;
    this.padLoginText = tvPadLogin;
    this.titleText = tvTitle;
    this.dividerView = vDivider;
  }

  @NonNull
  public static ActivityPsdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPsdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPsdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and it becomes the view's parent only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityPsdLoginBinding>inflateInternal(inflater, R.layout.activity_psd_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPsdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachment leave the inflated view detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityPsdLoginBinding>inflateInternal(inflater, R.layout.activity_psd_login, null, false, component);
  }

  public static ActivityPsdLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPsdLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is why the result is cast to this
    // type.
    return (ActivityPsdLoginBinding)bind(component, view, R.layout.activity_psd_login);
  }
}
