/*
 * Base binding for R.layout.activity_account, holding the layout's three id'd views as final
 * fields, with static inflate and bind entry points. Each entry point passes the layout id and the
 * default binding component to ViewDataBinding, which reaches the module mapper.
 */
package com.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.me.R;

/**
 * Data binding for R.layout.activity_account, written by hand: the build runs no binding compiler.
 * ActivityAccountBindingImpl maps the views.
 */
public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llTel;

  @NonNull
  public final android.widget.TextView tvTel;

  @NonNull
  public final android.widget.TextView tvWechat;

  /**
   * The fields are set once, here, from the views the subclass found; _localFieldCount is the
   * number of observed fields and goes straight to the superclass.
   */
  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llTel,
      android.widget.TextView tvTel,
      android.widget.TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTel = llTel;
    this.tvTel = tvTel;
    this.tvWechat = tvWechat;
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true the inflated layout is also
   * added to it.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view's plain tag must equal "layout/activity_account_0", the string DataBinderMapperImpl
   * checks; the Impl constructor sets that tag to null.
   */
  public static ActivityAccountBinding bind(@NonNull View view) {
    return (ActivityAccountBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_account);
  }
}
