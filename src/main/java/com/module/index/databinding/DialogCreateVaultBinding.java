/*
 * Exposes the close image ivClose, the text tvContent and the confirm image ivConfirm of the
 * dialog_create_vault layout as typed fields. Views are obtained either by inflating the layout
 * through one of the inflate overloads or by wrapping an inflated tree with bind. The short
 * overloads supply DataBindingUtil's default component and delegate to the deprecated overloads
 * that do the real work.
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
 * Abstract binding for dialog_create_vault; DialogCreateVaultBindingImpl fills its views.
 */
public abstract class DialogCreateVaultBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.ImageView ivConfirm;

  /**
   * Each view argument must come from the matching slot of the mapped tree; the fields are final
   * and set only here.
   */
  protected DialogCreateVaultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvContent, android.widget.ImageView ivConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.ivConfirm = ivConfirm;
  }

  @NonNull
  public static DialogCreateVaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root. A null root also drops the
    // layout parameters declared on the dialog's root element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCreateVaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateVaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with R.layout.dialog_create_vault, so the layout id alone
    // selects which binding comes back.
    return ViewDataBinding.<DialogCreateVaultBinding>inflateInternal(inflater, R.layout.dialog_create_vault, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCreateVaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateVaultBinding>inflateInternal(inflater, R.layout.dialog_create_vault, null, false, component);
  }

  public static DialogCreateVaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateVaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is resolved from R.layout.dialog_create_vault. Passing a view from any
    // other layout breaks the cast's assumption.
    return (DialogCreateVaultBinding) bind(component, view, R.layout.dialog_create_vault);
  }
}
