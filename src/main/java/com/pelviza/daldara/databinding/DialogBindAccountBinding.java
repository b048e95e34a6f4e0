/*
 * Gives typed access to the four views with ids in dialog_bind_account and builds the binding by
 * inflating that layout or by binding a view tree already inflated from it. The overloads without
 * a component argument add DataBindingUtil's default component and call deprecated overloads,
 * which pass the dialog_bind_account layout id into ViewDataBinding. The library then creates the
 * concrete subclass, which fills the final fields once.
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
 * Binding for dialog_bind_account, written by hand: the fields hold its views with ids.
 */
public abstract class DialogBindAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivState;

  @NonNull
  public final android.widget.TextView tvState;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvBind;

  /**
   * The subclass passes 0 local fields and the four views in this parameter order.
   */
  protected DialogBindAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivState,
      android.widget.TextView tvState,
      android.widget.TextView tvContent,
      android.widget.TextView tvBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivState = ivState;
    this.tvState = tvState;
    this.tvContent = tvContent;
    this.tvBind = tvBind;
  }

  @NonNull
  public static DialogBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root, e.g. as
    // a dialog's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates dialog_bind_account and builds the binding class registered for that
    // layout id.
    return ViewDataBinding.<DialogBindAccountBinding>inflateInternal(inflater, R.layout.dialog_bind_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no layout params until it is placed in a container.
    return ViewDataBinding.<DialogBindAccountBinding>inflateInternal(inflater, R.layout.dialog_bind_account, null, false, component);
  }

  public static DialogBindAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_bind_account, since the library picks
    // the class by this layout id.
    return (DialogBindAccountBinding)bind(component, view, R.layout.dialog_bind_account);
  }
}
