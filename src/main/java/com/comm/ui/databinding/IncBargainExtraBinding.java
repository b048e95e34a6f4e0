/*
 * Binding for the bargain extra layout that exposes no child views, only the root held by the base
 * class. The static methods inflate that layout or bind an existing view through the data binding
 * framework with the default component. The concrete subclass created there supplies this
 * constructor's arguments.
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
 * Data binding for R.layout.inc_bargain_extra, written by hand: the build runs no binding compiler.
 * IncBargainExtraBindingImpl maps the views.
 */
public abstract class IncBargainExtraBinding extends ViewDataBinding {
  /**
   * No view fields are passed because the layout registers no ids. A local field count of 0 means
   * nothing is observed.
   */
  protected IncBargainExtraBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncBargainExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<IncBargainExtraBinding>inflateInternal(inflater, R.layout.inc_bargain_extra, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncBargainExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<IncBargainExtraBinding>inflateInternal(inflater, R.layout.inc_bargain_extra, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IncBargainExtraBinding bind(@NonNull View view) {
    return (IncBargainExtraBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.inc_bargain_extra);
  }
}
