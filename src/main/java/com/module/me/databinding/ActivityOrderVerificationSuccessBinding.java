/*
 * Gives typed access to the animation view and two text views of the order-verification-success
 * layout, created through the data binding library's inflate and bind paths. The concrete subclass
 * casts the mapped views and passes them to the protected constructor, which stores them once.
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
 * Data binding for R.layout.activity_order_verification_success, written by hand: the build runs no binding compiler.
 * ActivityOrderVerificationSuccessBindingImpl maps the views.
 */
public abstract class ActivityOrderVerificationSuccessBinding extends ViewDataBinding {
  /**
   * A Lottie animation view taken from bindings[1]; nothing in this binding starts or stops the
   * animation.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieView;

  @NonNull
  public final android.widget.TextView tvCommentContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The subclass passes 0 for _localFieldCount, so the base class tracks no observable fields for
   * this binding.
   */
  protected ActivityOrderVerificationSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.airbnb.lottie.LottieAnimationView lottieView,
      android.widget.TextView tvCommentContent,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.tvCommentContent = tvCommentContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityOrderVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityOrderVerificationSuccessBinding>inflateInternal(inflater, R.layout.activity_order_verification_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate called with a null root and false.
    return ViewDataBinding.<ActivityOrderVerificationSuccessBinding>inflateInternal(inflater, R.layout.activity_order_verification_success, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOrderVerificationSuccessBinding bind(@NonNull View view) {
    return (ActivityOrderVerificationSuccessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_order_verification_success);
  }
}
