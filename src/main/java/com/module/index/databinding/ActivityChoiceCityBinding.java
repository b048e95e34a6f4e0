/*
 * Declares the binding type for the activity_choice_city layout, which exposes no views as fields,
 * so callers reach its views only through getRoot(). Its inflate and bind factories send
 * R.layout.activity_choice_city to ViewDataBinding and add DataBindingUtil.getDefaultComponent()
 * where no component is given.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.index.R;

/**
 * Abstract binding for activity_choice_city; ActivityChoiceCityBindingImpl fills its views.
 */
public abstract class ActivityChoiceCityBinding extends ViewDataBinding {

  /**
   * No view parameters: the layout contributes no views with ids to this type.
   */
  protected ActivityChoiceCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityChoiceCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChoiceCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id selects both the inflated tree and the binding class returned.
    return ViewDataBinding.<ActivityChoiceCityBinding>inflateInternal(inflater, R.layout.activity_choice_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChoiceCityBinding>inflateInternal(inflater, R.layout.activity_choice_city, null, false, component);
  }

  public static ActivityChoiceCityBinding bind(@NonNull View view) {
    // Binding an existing view requires it to be the root of activity_choice_city, as the cast
    // below assumes.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoiceCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChoiceCityBinding) bind(component, view, R.layout.activity_choice_city);
  }
}
