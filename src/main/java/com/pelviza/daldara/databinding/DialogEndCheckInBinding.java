/*
 * Gives typed access to the four text views with ids in dialog_end_check_in. It creates the
 * binding by inflating that layout or by binding an existing view tree from it. The overloads
 * without a component argument add DataBindingUtil's default component and call deprecated
 * overloads, which pass the dialog_end_check_in layout id into ViewDataBinding. The library then
 * constructs the concrete subclass, which fills the final fields once.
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
 * Binding for dialog_end_check_in, written by hand: the fields hold its views with ids.
 */
public abstract class DialogEndCheckInBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView bindText;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView tipsText;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * The subclass passes 0 local fields and the four views in this parameter order.
   */
  protected DialogEndCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bindText,
      android.widget.TextView contentText,
      android.widget.TextView tipsText,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindText = bindText;
    this.contentText = contentText;
    this.tipsText = tipsText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogEndCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Results in a null parent with attachToRoot false, so the caller must place the returned
    // root, e.g. as a dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEndCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEndCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates dialog_end_check_in and builds the binding class registered for that
    // layout id.
    return ViewDataBinding.<DialogEndCheckInBinding>inflateInternal(inflater, R.layout.dialog_end_check_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogEndCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root has no container layout params until it is added to one.
    return ViewDataBinding.<DialogEndCheckInBinding>inflateInternal(inflater, R.layout.dialog_end_check_in, null, false, component);
  }

  public static DialogEndCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEndCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_end_check_in, because the class is
    // picked by this layout id.
    return (DialogEndCheckInBinding)bind(component, view, R.layout.dialog_end_check_in);
  }
}
