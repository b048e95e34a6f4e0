/*
 * Gives the tips dialog layout a binding with a title, content and confirm TextView. The binding
 * is created either by inflating the layout through the data binding framework or by binding a
 * view already inflated from it. The three fields are assigned once in the constructor.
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
 * Data binding for R.layout.dialog_tips, written by hand: the build runs no binding compiler.
 * DialogTipsBindingImpl maps the views.
 */
public abstract class DialogTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Called by the concrete subclass after mapping. The fields are final, so the views cannot be
   * swapped after construction.
   */
  protected DialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvContent, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogTipsBinding>inflateInternal(inflater, R.layout.dialog_tips, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogTipsBinding>inflateInternal(inflater, R.layout.dialog_tips, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTipsBinding bind(@NonNull View view) {
    return (DialogTipsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_tips);
  }
}
