/*
 * Holds the ViewPager of the activity_edit_image layout and offers two inflate overloads plus
 * bind, each passing that layout id and the default binding component to ViewDataBinding.
 * ActivityEditImageBindingImpl fills the view field through the protected constructor.
 */
package com.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.publish.R;

/**
 * Data binding for R.layout.activity_edit_image, written by hand: the build runs no binding compiler.
 * ActivityEditImageBindingImpl maps the views.
 */
public abstract class ActivityEditImageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager vpImages;

  /**
   * _localFieldCount is handed straight to ViewDataBinding; the subclass passes 0 because the
   * layout observes no fields.
   */
  protected ActivityEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager vpImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpImages = vpImages;
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityEditImageBinding>inflateInternal(inflater, R.layout.activity_edit_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityEditImageBinding>inflateInternal(inflater, R.layout.activity_edit_image, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditImageBinding bind(@NonNull View view) {
    return (ActivityEditImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_image);
  }
}
