/*
 * Holds the cancel and bind text views, tvCancel and tvBind, of the dialog_location_fail layout. A
 * caller gets an instance either by inflating the layout through one of the inflate overloads or
 * by wrapping an existing tree with bind. The overloads without a component pass DataBindingUtil's
 * default component down to the deprecated overloads, which call the base class with
 * R.layout.dialog_location_fail.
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
 * Abstract binding for dialog_location_fail; DialogLocationFailBindingImpl fills its views.
 */
public abstract class DialogLocationFailBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvBind;

  /**
   * Takes the two views already cast by the implementation; _localFieldCount is zero there.
   */
  protected DialogLocationFailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvBind = tvBind;
  }

  @NonNull
  public static DialogLocationFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is false, root still supplies layout parameters but the
    // tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLocationFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocationFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding that DataBindingUtil builds for
    // R.layout.dialog_location_fail.
    return ViewDataBinding.<DialogLocationFailBinding>inflateInternal(inflater, R.layout.dialog_location_fail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLocationFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is returned detached.
    return ViewDataBinding.<DialogLocationFailBinding>inflateInternal(inflater, R.layout.dialog_location_fail, null, false, component);
  }

  public static DialogLocationFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocationFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so view must be the root of a dialog_location_fail
    // tree for the cast to hold.
    return (DialogLocationFailBinding) bind(component, view, R.layout.dialog_location_fail);
  }
}
