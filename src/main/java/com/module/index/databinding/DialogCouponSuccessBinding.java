/*
 * Gives typed access to the three views of the dialog_coupon_success layout: the image ivCover and
 * the text views tvContent and tvConfirm. The static inflate methods build the view tree and its
 * binding in one step, while bind wraps a tree that already exists. Each public overload falls
 * through to a deprecated overload that takes an explicit binding component, and the ones without
 * that parameter pass DataBindingUtil's default component.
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
 * Abstract binding for dialog_coupon_success; DialogCouponSuccessBindingImpl fills its views.
 */
public abstract class DialogCouponSuccessBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Subclasses pass in the views they located. _localFieldCount is the number of observed fields
   * the base class tracks, and the implementation passes zero.
   */
  protected DialogCouponSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCover, android.widget.TextView tvContent, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvContent = tvContent;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogCouponSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With a null root, the layout
    // parameters written on the dialog's root element are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCouponSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCouponSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_coupon_success and returns the binding that
    // DataBindingUtil creates for that layout id.
    return ViewDataBinding.<DialogCouponSuccessBinding>inflateInternal(inflater, R.layout.dialog_coupon_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCouponSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCouponSuccessBinding>inflateInternal(inflater, R.layout.dialog_coupon_success, null, false, component);
  }

  public static DialogCouponSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method picks the binding class from the layout id. The cast therefore holds only
    // when view is the root of a dialog_coupon_success tree.
    return (DialogCouponSuccessBinding) bind(component, view, R.layout.dialog_coupon_success);
  }
}
