/*
 * Gives callers typed access to the ImageView of the activity_image layout. A binding comes from
 * one of three routes: inflate with a parent and attach choice, inflate detached, or bind over a
 * view whose layout id matches. All three hand the layout id to the data binding library.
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
 * Data binding for R.layout.activity_image, written by hand: the build runs no binding compiler.
 * ActivityImageBindingImpl maps the views.
 */
public abstract class ActivityImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView coverImage;

  /**
   * The view arrives already cast by the subclass; 0 observed fields are passed up, since nothing
   * in this layout is bound to data.
   */
  protected ActivityImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casting the library result throws ClassCastException if the view was inflated from another
   * layout whose binding is a different type.
   */
  public static ActivityImageBinding bind(@NonNull View view) {
    return (ActivityImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_image);
  }
}
