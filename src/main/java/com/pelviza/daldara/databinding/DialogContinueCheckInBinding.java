/*
 * Gives typed access to the four views with ids in dialog_continue_check_in: two text views, a
 * close icon and a title. It creates the binding by inflation or from a view tree already inflated
 * from the layout. The overloads without a component argument supply DataBindingUtil's default
 * component and forward to deprecated overloads. Those overloads hand the dialog_continue_check_in
 * layout id to ViewDataBinding, and the concrete subclass sets the final fields once.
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
 * Binding for dialog_continue_check_in, written by hand: the fields hold its views with ids.
 */
public abstract class DialogContinueCheckInBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView bindText;

  @NonNull
  public final android.widget.ImageView closeIcon;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * The subclass passes 0 local fields and the views in this parameter order, which matches slots
   * 1 to 4.
   */
  protected DialogContinueCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bindText,
      android.widget.ImageView closeIcon,
      android.widget.TextView contentText,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindText = bindText;
    this.closeIcon = closeIcon;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogContinueCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to a null parent with attachToRoot false, so the caller must attach the returned root,
    // e.g. as dialog content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogContinueCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContinueCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_continue_check_in and lets the library build the subclass
    // registered for that layout id.
    return ViewDataBinding.<DialogContinueCheckInBinding>inflateInternal(inflater, R.layout.dialog_continue_check_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogContinueCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root without container layout params until it is added somewhere.
    return ViewDataBinding.<DialogContinueCheckInBinding>inflateInternal(inflater, R.layout.dialog_continue_check_in, null, false, component);
  }

  public static DialogContinueCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContinueCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the class by the layout id given here, so the cast fails for a view from
    // another layout.
    return (DialogContinueCheckInBinding)bind(component, view, R.layout.dialog_continue_check_in);
  }
}
