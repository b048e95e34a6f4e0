/*
 * Abstract data-binding class for the account edit layout. It holds typed references to the
 * layout's rows, titles, values and logout text, plus the binding of the included app bar. Its
 * static factories either wrap a view that is already inflated or inflate the layout. Every
 * factory ends in the ViewDataBinding helpers bind or inflateInternal with the layout resource
 * fixed. The overloads that take no component pass the DataBindingUtil default component, and the
 * concrete subclass supplies the views through the protected constructor.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

public abstract class ActivityAccountEditBinding extends ViewDataBinding {
  /**
   * A binding of the included app bar layout rather than a plain view, so the include has flags
   * and bindings of its own.
   */
  @NonNull
  public final LibraryIncludeAppbarBaseBinding appbarLayout;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llTel;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvPwdTitle;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTelTitle;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the view arguments
   * are stored as given, in the order the subclass pulls them from its bindings array.
   */
  protected ActivityAccountEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LibraryIncludeAppbarBaseBinding appbarLayout, LinearLayout llPwd, LinearLayout llTel,
      LinearLayout llWechat, TextView tvLogout, TextView tvPwd, TextView tvPwdTitle,
      TextView tvTel, TextView tvTelTitle, TextView tvWechat, TextView tvWechatTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.llPwd = llPwd;
    this.llTel = llTel;
    this.llWechat = llWechat;
    this.tvLogout = tvLogout;
    this.tvPwd = tvPwd;
    this.tvPwdTitle = tvPwdTitle;
    this.tvTel = tvTel;
    this.tvTelTitle = tvTelTitle;
    this.tvWechat = tvWechat;
    this.tvWechatTitle = tvWechatTitle;
  }

  /**
   * Wraps an existing view of this layout using the default binding component.
   */
  public static ActivityAccountEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountEditBinding)bind(component, view, R.layout.activity_account_edit);
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityAccountEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the container for layout params, and attachToRoot decides whether the new view
   * is added to it.
   */
  @NonNull
  public static ActivityAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAccountEditBinding)inflateInternal(inflater, R.layout.activity_account_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, which matches the single-argument inflate but with an explicit
    // component.
    return (ActivityAccountEditBinding)inflateInternal(inflater, R.layout.activity_account_edit, null, false, component);
  }
}
