/*
 * Gives typed access to two views of the activity_hot_topic layout, a SwipeRefreshLayout and a
 * RecyclerView, and creates bindings either by inflating that layout or by attaching to a view
 * already inflated from it. Each overload without a component argument passes DataBindingUtil's
 * default component to its component-taking twin. Those twins hand R.layout.activity_hot_topic to
 * the data binding runtime, which constructs the concrete subclass that supplies the view fields.
 */
package com.module.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.discover.R;

/**
 * Abstract binding for activity_hot_topic; ActivityHotTopicBindingImpl fills its views.
 */
public abstract class ActivityHotTopicBinding extends ViewDataBinding {

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSubject;

  /**
   * Views arrive already found by the subclass; _localFieldCount is the number of observable
   * fields the base class watches, and the subclass shown passes 0.
   */
  protected ActivityHotTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlLayout, androidx.recyclerview.widget.RecyclerView rvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srlLayout = srlLayout;
    this.rvSubject = rvSubject;
  }

  @NonNull
  public static ActivityHotTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotTopicBinding>inflateInternal(inflater, R.layout.activity_hot_topic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHotTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotTopicBinding>inflateInternal(inflater, R.layout.activity_hot_topic, null, false, component);
  }

  public static ActivityHotTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHotTopicBinding) bind(component, view, R.layout.activity_hot_topic);
  }
}
