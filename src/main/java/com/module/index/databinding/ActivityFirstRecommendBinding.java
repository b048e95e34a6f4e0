/*
 * Holds typed references to the recommendList RecyclerView and the tvConfirm TextView of
 * activity_first_recommend, and offers static ways to get a binding. The inflate and bind
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent and pass it to
 * the deprecated overloads. Those overloads either inflate the layout through
 * ViewDataBinding.inflateInternal or bind an already inflated view through ViewDataBinding.bind,
 * both using R.layout.activity_first_recommend. The subclass constructor supplies the views to the
 * protected constructor here.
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
 * Abstract binding for activity_first_recommend; ActivityFirstRecommendBindingImpl fills its views.
 */
public abstract class ActivityFirstRecommendBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recommendList;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Called only by the subclass, which passes the views it found in the inflated tree.
   * _localFieldCount is how many observable fields the base class should track.
   */
  protected ActivityFirstRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recommendList, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendList = recommendList;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityFirstRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFirstRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFirstRecommendBinding>inflateInternal(inflater, R.layout.activity_first_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFirstRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityFirstRecommendBinding>inflateInternal(inflater, R.layout.activity_first_recommend, null, false, component);
  }

  public static ActivityFirstRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirstRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFirstRecommendBinding) bind(component, view, R.layout.activity_first_recommend);
  }
}
