/*
 * Exposes seven views of the first check-in dialog layout as public final fields: two ImageViews,
 * three TextViews and two plain Views. Its static factories either inflate that layout or wrap a
 * view already inflated from it. Every call path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. Component-free overloads substitute
 * DataBindingUtil.getDefaultComponent(). A subclass hands in the mapped views through the
 * protected constructor.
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
 * Binding for dialog_first_check_in, written by hand: the fields hold its views with ids.
 */
public abstract class DialogFirstCheckInBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView ivConfirm;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View vLeft;

  @NonNull
  public final android.view.View vRight;

  /**
   * Arguments come in the same alphabetical order as the fields. Since ivConfirm, tvContent and
   * tvTitle share a type, as do vLeft and vRight, a swapped argument would still compile but would
   * put the wrong view in a field.
   */
  protected DialogFirstCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBg,
      android.widget.ImageView ivClose,
      android.widget.TextView ivConfirm,
      android.widget.TextView tvContent,
      android.widget.TextView tvTitle,
      android.view.View vLeft,
      android.view.View vRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @NonNull
  public static DialogFirstCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFirstCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false, the inflated tree takes layout params from root
    // but is left detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFirstCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFirstCheckInBinding>inflateInternal(inflater, R.layout.dialog_first_check_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFirstCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attaching, so the returned root has no parent.
    return ViewDataBinding.<DialogFirstCheckInBinding>inflateInternal(inflater, R.layout.dialog_first_check_in, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the cast in the
   * two-argument form assumes that the binding for this layout id has this type.
   */
  public static DialogFirstCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFirstCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFirstCheckInBinding)bind(component, view, R.layout.dialog_first_check_in);
  }
}
