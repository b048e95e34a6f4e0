/*
 * Gives callers typed access to the FrameLayout of the activity_web layout. A binding comes from
 * inflating the layout, with or without a parent, or from binding a view already inflated from
 * that layout id.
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
 * Data binding for R.layout.activity_web, written by hand: the build runs no binding compiler.
 * ActivityWebBindingImpl maps the views.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  /**
   * The FrameLayout comes from the subclass's slot 1; 0 observed fields are passed up because
   * nothing is bound.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns whatever binding the library produces for this view and layout id, cast to this type.
   */
  public static ActivityWebBinding bind(@NonNull View view) {
    return (ActivityWebBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web);
  }
}
