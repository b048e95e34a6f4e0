/*
 * Exposes the share dialog layout as five LinearLayout views and a cancel TextView. Static entry
 * points get the binding either by inflating that layout or by binding a view already inflated
 * from it. The views are stored once, in the constructor, and the final fields never change
 * afterwards.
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
 * Data binding for R.layout.dialog_share, written by hand: the build runs no binding compiler.
 * DialogShareBindingImpl maps the views.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llWechat;

  @NonNull
  public final android.widget.LinearLayout llWechatMoments;

  @NonNull
  public final android.widget.LinearLayout llSina;

  @NonNull
  public final android.widget.LinearLayout llShareCover;

  @NonNull
  public final android.widget.LinearLayout llReport;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * Field order follows the constructor arguments. The concrete subclass passes bindings[1] to
   * bindings[6] in this same order, so swapping two parameters here would assign the wrong views
   * without any error.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llWechat, android.widget.LinearLayout llWechatMoments, android.widget.LinearLayout llSina, android.widget.LinearLayout llShareCover, android.widget.LinearLayout llReport, android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWechat = llWechat;
    this.llWechatMoments = llWechatMoments;
    this.llSina = llSina;
    this.llShareCover = llShareCover;
    this.llReport = llReport;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding the framework returns for this layout id to this type.
   */
  public static DialogShareBinding bind(@NonNull View view) {
    return (DialogShareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_share);
  }
}
