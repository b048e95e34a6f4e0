/*
 * Abstract binding for the add-label layout. It holds the search field, tag list and add button as
 * final fields, which ActivityAddLabelBindingImpl sets once through the constructor. Its static
 * inflate and bind methods go through ViewDataBinding with the default binding component.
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
 * Data binding for R.layout.activity_add_label, written by hand: the build runs no binding compiler.
 * ActivityAddLabelBindingImpl maps the views.
 */
public abstract class ActivityAddLabelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTags;

  @NonNull
  public final android.widget.TextView tvAdd;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the Impl passes 0.
   */
  protected ActivityAddLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      androidx.recyclerview.widget.RecyclerView rvTags,
      android.widget.TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvTags = rvTags;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static ActivityAddLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAddLabelBinding>inflateInternal(inflater, R.layout.activity_add_label, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityAddLabelBinding>inflateInternal(inflater, R.layout.activity_add_label, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddLabelBinding bind(@NonNull View view) {
    // The cast assumes the mapper builds this type for R.layout.activity_add_label.
    return (ActivityAddLabelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_label);
  }
}
