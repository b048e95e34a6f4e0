/*
 * Exposes the couponInput EditText, the btVerification TextView and the noUseLayout LinearLayout
 * of activity_lucky_lion_coupon_verification as final fields, with static factories to create the
 * binding. The inflate overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with the layout id. The bind pair does the same through
 * ViewDataBinding.bind on a view that is already inflated. The fields are set once, in the
 * constructor the subclass calls.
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
 * Abstract binding for activity_lucky_lion_coupon_verification; ActivityLuckyLionCouponVerificationBindingImpl fills its views.
 */
public abstract class ActivityLuckyLionCouponVerificationBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.EditText couponInput;

  @NonNull
  public final android.widget.TextView btVerification;

  @NonNull
  public final android.widget.LinearLayout noUseLayout;

  /**
   * Receives the views the subclass cast from its mapped array; the argument order must match that
   * call.
   */
  protected ActivityLuckyLionCouponVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText couponInput, android.widget.TextView btVerification, android.widget.LinearLayout noUseLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponInput = couponInput;
    this.btVerification = btVerification;
    this.noUseLayout = noUseLayout;
  }

  @NonNull
  public static ActivityLuckyLionCouponVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLuckyLionCouponVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLuckyLionCouponVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root, when given,
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityLuckyLionCouponVerificationBinding>inflateInternal(inflater, R.layout.activity_lucky_lion_coupon_verification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLuckyLionCouponVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLuckyLionCouponVerificationBinding>inflateInternal(inflater, R.layout.activity_lucky_lion_coupon_verification, null, false, component);
  }

  public static ActivityLuckyLionCouponVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLuckyLionCouponVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_lucky_lion_coupon_verification; the library result
    // is cast to this type.
    return (ActivityLuckyLionCouponVerificationBinding) bind(component, view, R.layout.activity_lucky_lion_coupon_verification);
  }
}
