/*
 * Holds a Button, a ProgressBar and two TextViews of the dialog_publish_progress_dialog layout as
 * public final fields. The protected constructor fills them in parameter order. The static inflate
 * and bind methods obtain an instance by handing this layout id and the default binding component
 * to ViewDataBinding.
 */
package com.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.publish.R;

/**
 * Data binding for R.layout.dialog_publish_progress_dialog, written by hand: the build runs no binding compiler.
 * DialogPublishProgressDialogBindingImpl maps the views.
 */
public abstract class DialogPublishProgressDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button cancelButton;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvState;

  @NonNull
  public final android.widget.TextView tvUploadCount;

  /**
   * tvState and tvUploadCount share a type, so only the parameter order keeps them apart; the
   * subclass passes slots 1 to 4 in field order.
   */
  protected DialogPublishProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button cancelButton,
      android.widget.ProgressBar progressBar,
      android.widget.TextView tvState,
      android.widget.TextView tvUploadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.progressBar = progressBar;
    this.tvState = tvState;
    this.tvUploadCount = tvUploadCount;
  }

  @NonNull
  public static DialogPublishProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged to the inflation.
    return ViewDataBinding.<DialogPublishProgressDialogBinding>inflateInternal(inflater, R.layout.dialog_publish_progress_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPublishProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller is responsible for attaching the returned root view.
    return ViewDataBinding.<DialogPublishProgressDialogBinding>inflateInternal(inflater, R.layout.dialog_publish_progress_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPublishProgressDialogBinding bind(@NonNull View view) {
    // The view must come from dialog_publish_progress_dialog for the returned binding to match
    // this type.
    return (DialogPublishProgressDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_publish_progress_dialog);
  }
}
