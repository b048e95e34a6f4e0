/*
 * Binds the variable share dialog layout, which holds a RecyclerView named rvShare and a cancel
 * TextView. Callers get an instance through the static inflate or bind methods, which hand the
 * layout id and default component to the data binding framework. The framework builds the concrete
 * binding that fills both fields.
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
 * Data binding for R.layout.dialog_variable_share, written by hand: the build runs no binding compiler.
 * DialogVariableShareBindingImpl maps the views.
 */
public abstract class DialogVariableShareBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvShare;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * This class sets no adapter or layout manager on rvShare; it only stores the view.
   */
  protected DialogVariableShareBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvShare, android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShare = rvShare;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogVariableShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogVariableShareBinding>inflateInternal(inflater, R.layout.dialog_variable_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVariableShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root and false attach, so the returned root has no parent until the caller places it.
    return ViewDataBinding.<DialogVariableShareBinding>inflateInternal(inflater, R.layout.dialog_variable_share, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVariableShareBinding bind(@NonNull View view) {
    return (DialogVariableShareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_variable_share);
  }
}
