/*
 * Gives callers typed access to the error ImageView and the TextView of the base_error layout. A
 * binding comes from inflating the layout, attached to a parent or detached, or from binding a
 * view already inflated from it. Each route passes the layout id and default component to the data
 * binding library.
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
 * Data binding for R.layout.base_error, written by hand: the build runs no binding compiler.
 * BaseErrorBindingImpl maps the views.
 */
public abstract class BaseErrorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivError;

  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * The two views are stored in argument order, ImageView then TextView, so a subclass must pass
   * them in that order.
   */
  protected BaseErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivError, android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivError = ivError;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static BaseErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BaseErrorBinding>inflateInternal(inflater, R.layout.base_error, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BaseErrorBinding>inflateInternal(inflater, R.layout.base_error, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a view from another layout makes the cast fail if the library returns a binding of
   * another type.
   */
  public static BaseErrorBinding bind(@NonNull View view) {
    return (BaseErrorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_error);
  }
}
