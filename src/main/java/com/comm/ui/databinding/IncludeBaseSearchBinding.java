/*
 * Binding for the base search layout; it carries no view fields, so callers get only the root
 * through the base class. Both inflate overloads and bind pass this layout id with the default
 * component to the data binding framework, and bind casts its result to this type.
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
 * Data binding for R.layout.include_base_search, written by hand: the build runs no binding compiler.
 * IncludeBaseSearchBindingImpl maps the views.
 */
public abstract class IncludeBaseSearchBinding extends ViewDataBinding {
  protected IncludeBaseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeBaseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<IncludeBaseSearchBinding>inflateInternal(inflater, R.layout.include_base_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeBaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<IncludeBaseSearchBinding>inflateInternal(inflater, R.layout.include_base_search, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeBaseSearchBinding bind(@NonNull View view) {
    return (IncludeBaseSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_base_search);
  }
}
