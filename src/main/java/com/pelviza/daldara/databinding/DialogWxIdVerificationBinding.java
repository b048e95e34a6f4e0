/*
 * Declares the typed views of the ID verification dialog, including the editable name field, the
 * confirm and cancel texts and the title, content and tip texts. It also provides the static ways
 * to obtain a binding for that layout. The inflate overloads delegate to
 * ViewDataBinding.inflateInternal with R.layout.dialog_wx_id_verification, and the bind overloads
 * delegate to ViewDataBinding.bind with the same layout. Overloads without a component fill it in
 * from DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
 */
package com.pelviza.daldara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWxIdVerificationBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout containerBottom;
  @NonNull
  public final android.widget.RelativeLayout containerItem;
  @NonNull
  public final android.widget.EditText etName;
  @NonNull
  public final android.widget.TextView tvCancel;
  @NonNull
  public final android.widget.TextView tvConfirm;
  @NonNull
  public final android.widget.TextView tvContent;
  @NonNull
  public final android.widget.TextView tvTips;
  @NonNull
  public final android.widget.TextView tvTitle;
  /**
   * A subclass resolves the views and passes them in. The base stores them unchanged and forwards
   * _localFieldCount, the number of observable fields tracked, to ViewDataBinding.
   */
  protected DialogWxIdVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount
      , android.widget.RelativeLayout containerBottom
      , android.widget.RelativeLayout containerItem
      , android.widget.EditText etName
      , android.widget.TextView tvCancel
      , android.widget.TextView tvConfirm
      , android.widget.TextView tvContent
      , android.widget.TextView tvTips
      , android.widget.TextView tvTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
        this.containerBottom = containerBottom;
        this.containerItem = containerItem;
        this.etName = etName;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
  }
  @NonNull
  public static DialogWxIdVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view becomes a child of root. Otherwise root, if given, only
    // shapes the generated layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogWxIdVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
     // The cast expects the binding that the mapper builds for dialog_wx_id_verification to extend
     // this class.
     return (DialogWxIdVerificationBinding)ViewDataBinding.inflateInternal(inflater, com.pelviza.daldara.R.layout.dialog_wx_id_verification, root, attachToRoot, component);
  }
  @NonNull
  public static DialogWxIdVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater
      ) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogWxIdVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object component) {
     // Passes a null parent and false, so the returned view is detached and carries no
     // parent-derived layout parameters.
     return (DialogWxIdVerificationBinding)ViewDataBinding.inflateInternal(inflater, com.pelviza.daldara.R.layout.dialog_wx_id_verification, null, false, component);
  }
  public static DialogWxIdVerificationBinding bind(@NonNull android.view.View view) {
    // Use this when the view tree already exists, for example when it was inflated elsewhere from
    // this same layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DialogWxIdVerificationBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // Goes through ViewDataBinding.bind with this layout ID, so the binding returned is the one
    // created for that layout.
    return (DialogWxIdVerificationBinding)bind(component, view, com.pelviza.daldara.R.layout.dialog_wx_id_verification);
  }
}
