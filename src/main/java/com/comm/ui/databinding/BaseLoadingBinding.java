/*
 * Exposes the loading image view of the base_loading layout and gives static factories that
 * inflate or bind that layout through DataBindingUtil's default component. The subclass fills
 * ivLoading in its constructor, so the field is set once and never changes.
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
 * Data binding for R.layout.base_loading, written by hand: the build runs no binding compiler.
 * BaseLoadingBindingImpl maps the views.
 */
public abstract class BaseLoadingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLoading;

  protected BaseLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
  }

  @NonNull
  public static BaseLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BaseLoadingBinding>inflateInternal(inflater, R.layout.base_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller adds the
    // returned root view itself. The layout id decides which binding class the library builds for
    // the inflated view.
    return ViewDataBinding.<BaseLoadingBinding>inflateInternal(inflater, R.layout.base_loading, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseLoadingBinding bind(@NonNull View view) {
    return (BaseLoadingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_loading);
  }
}
