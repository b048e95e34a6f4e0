/*
 * Holds the five views of the call dialog layout as final fields and offers static factories that
 * inflate or bind that layout with DataBindingUtil's default component. The implementation class
 * resolves each view from the layout and hands them to the protected constructor in a fixed order.
 * After that the fields never change.
 */
package com.comm.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.comm.ui.R;

/**
 * Data binding for R.layout.dialog_call, written by hand: the build runs no binding compiler.
 * DialogCallBindingImpl maps the views.
 */
public abstract class DialogCallBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View vBg;

  @NonNull
  public final android.widget.LinearLayout containerItem;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTel;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * Argument order must match the slot order the implementation casts, from vBg in slot 1 to
   * tvCancel in slot 5.
   */
  protected DialogCallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View vBg, android.widget.LinearLayout containerItem, android.widget.TextView tvTitle, androidx.recyclerview.widget.RecyclerView rvTel, android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBg = vBg;
    this.containerItem = containerItem;
    this.tvTitle = tvTitle;
    this.rvTel = rvTel;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogCallBinding>inflateInternal(inflater, R.layout.dialog_call, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the caller places the returned
    // root itself.
    return ViewDataBinding.<DialogCallBinding>inflateInternal(inflater, R.layout.dialog_call, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCallBinding bind(@NonNull View view) {
    // Wraps an already inflated dialog_call view; the layout id picks the binding class the
    // library creates for it.
    return (DialogCallBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_call);
  }
}
