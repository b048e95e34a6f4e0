/*
 * Declares the data binding view holder for the activity_bind_phone_number layout. Static inflate
 * and bind methods fill in the library default binding component when none is given. They then
 * hand the layout id to ViewDataBinding, which builds the concrete subclass and passes the views
 * into the protected constructor. Callers reach the views through the public final fields, which
 * are set once in that constructor.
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

public abstract class ActivityBindPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final Guideline topHorizontalGuideline;

  @NonNull
  public final Guideline verticalGuideline;

  @NonNull
  public final ImageView exitImage;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final View dividerView;

  /**
   * Receives views the subclass has already looked up. The argument order must match what the
   * subclass passes, because several arguments share a type (three Guidelines, two TextViews), and
   * a swap would compile but wire the wrong view to a field.
   */
  protected ActivityBindPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btNext, EditText etPhone, Guideline glHorizontalGold,
      Guideline glTopHorizontalGold, Guideline glVerticalGold, ImageView ivExit,
      LinearLayout llPhone, TextView tvAgreement, TextView tvNumber, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = btNext;
    this.phoneEditText = etPhone;
    this.horizontalGuideline = glHorizontalGold;
    this.topHorizontalGuideline = glTopHorizontalGold;
    this.verticalGuideline = glVerticalGold;
    this.exitImage = ivExit;
    this.phoneLayout = llPhone;
    this.agreementText = tvAgreement;
    this.numberText = tvNumber;
    this.dividerView = vDivider;
  }

  @NonNull
  public static ActivityBindPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the layout is inflated with no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal returning the binding the library maps to
    // R.layout.activity_bind_phone_number.
    return (ActivityBindPhoneNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_phone_number, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityBindPhoneNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_phone_number, null, false, bindingComponent);
  }

  /**
   * Unlike inflate, this wraps a view tree that already exists, such as one already set as an
   * activity's content view.
   */
  public static ActivityBindPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The same layout id is given here as in inflate, so the cast expects the binding mapped to
    // this layout.
    return (ActivityBindPhoneNumberBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_bind_phone_number);
  }
}
