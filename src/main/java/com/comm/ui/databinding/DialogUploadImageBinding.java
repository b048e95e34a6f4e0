/*
 * Binds the upload image dialog layout, keeping its title and info TextViews, its ProgressBar and
 * its cancel TextView as final fields that callers reach directly. The static inflate and bind
 * methods delegate to the data binding framework with the default component, and that framework
 * creates the concrete binding that runs the constructor below.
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
 * Data binding for R.layout.dialog_upload_image, written by hand: the build runs no binding compiler.
 * DialogUploadImageBindingImpl maps the views.
 */
public abstract class DialogUploadImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.ProgressBar pbItem;

  @NonNull
  public final android.widget.TextView btnCancel;

  /**
   * Argument order must match the slot order the concrete subclass passes: title, info, progress
   * bar, cancel.
   */
  protected DialogUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvInfo, android.widget.ProgressBar pbItem, android.widget.TextView btnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvInfo = tvInfo;
    this.pbItem = pbItem;
    this.btnCancel = btnCancel;
  }

  @NonNull
  public static DialogUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<DialogUploadImageBinding>inflateInternal(inflater, R.layout.dialog_upload_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogUploadImageBinding>inflateInternal(inflater, R.layout.dialog_upload_image, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUploadImageBinding bind(@NonNull View view) {
    return (DialogUploadImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_upload_image);
  }
}
