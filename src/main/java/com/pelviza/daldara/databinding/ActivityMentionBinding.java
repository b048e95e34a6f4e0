/*
 * Supplies factories for the activity_mention layout. It has no id-bearing views, so the binding
 * adds no fields to ViewDataBinding and callers reach the tree through getRoot. Each inflate
 * overload ends in inflateInternal and each bind overload in ViewDataBinding.bind, both with
 * R.layout.activity_mention.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

/**
 * Binding for activity_mention, written by hand: the fields hold its views with ids.
 */
public abstract class ActivityMentionBinding extends ViewDataBinding {
  /**
   * No view parameters, because the layout has no id-bearing views.
   */
  protected ActivityMentionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityMentionBinding>inflateInternal(inflater, R.layout.activity_mention, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMentionBinding>inflateInternal(inflater, R.layout.activity_mention, null, false, component);
  }

  public static ActivityMentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMentionBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view tree, selected by this layout id.
    return (ActivityMentionBinding)bind(component, view, R.layout.activity_mention);
  }
}
