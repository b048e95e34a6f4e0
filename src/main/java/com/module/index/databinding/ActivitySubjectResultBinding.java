/*
 * Abstract data-binding type for the activity_subject_result layout, exposing the subject
 * RecyclerView and a SwipeRefreshLayout. The inflate overloads resolve to
 * ViewDataBinding.inflateInternal with the layout ID, and bind wraps a view that already exists.
 * The shorter overloads fill in DataBindingUtil's default component. Subclasses pass both views to
 * the protected constructor.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.index.R;

public abstract class ActivitySubjectResultBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView subjectList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * In the concrete subclass, refreshLayout is the layout root and subjectList is a child found by
   * its ID. The argument order here is list first, then root.
   */
  protected ActivitySubjectResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView subjectList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subjectList = subjectList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivitySubjectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySubjectResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySubjectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivitySubjectResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_subject_result, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivitySubjectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return (ActivitySubjectResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_subject_result, null, false, bindingComponent);
  }
  public static ActivitySubjectResultBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivitySubjectResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the binding the library returns for activity_subject_result.
    return (ActivitySubjectResultBinding)bind(bindingComponent, view, R.layout.activity_subject_result);
  }
}
