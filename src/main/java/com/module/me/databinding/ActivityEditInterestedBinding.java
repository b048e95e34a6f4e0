/*
 * Abstract data binding type for activity_edit_interested that exposes one RecyclerView,
 * interestList, as a public final field. Callers get instances through the static inflate and bind
 * helpers. These pass this layout id and the default component to the data binding library.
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
 * Data binding for R.layout.activity_edit_interested, written by hand: the build runs no binding compiler.
 * ActivityEditInterestedBindingImpl maps the views.
 */
public abstract class ActivityEditInterestedBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView interestList;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityEditInterestedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView interestList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interestList = interestList;
  }

  @NonNull
  public static ActivityEditInterestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<ActivityEditInterestedBinding>inflateInternal(inflater, R.layout.activity_edit_interested, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditInterestedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so there are no parent layout parameters.
    return ViewDataBinding.<ActivityEditInterestedBinding>inflateInternal(inflater, R.layout.activity_edit_interested, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditInterestedBinding bind(@NonNull View view) {
    // The cast assumes the view came from activity_edit_interested.
    return (ActivityEditInterestedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_interested);
  }
}
