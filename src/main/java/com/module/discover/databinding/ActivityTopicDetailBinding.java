/*
 * Gives typed access to three views of the activity_topic_detail layout: a SwipeRefreshLayout, a
 * RecyclerView and a FloatingActionButton. The static factories either inflate that layout or
 * attach to a view already inflated from it. Each overload lacking a component argument forwards
 * DataBindingUtil's default component to the overload that takes one. Those pass
 * R.layout.activity_topic_detail to the data binding runtime, which constructs the concrete
 * subclass that fills the fields.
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
 * Abstract binding for activity_topic_detail; ActivityTopicDetailBindingImpl fills its views.
 */
public abstract class ActivityTopicDetailBinding extends ViewDataBinding {

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSubject;

  /**
   * Final like the other view fields: set once by the constructor and not replaced afterwards.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabPublish;

  protected ActivityTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlLayout, androidx.recyclerview.widget.RecyclerView rvSubject, com.google.android.material.floatingactionbutton.FloatingActionButton fabPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srlLayout = srlLayout;
    this.rvSubject = rvSubject;
    this.fabPublish = fabPublish;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicDetailBinding>inflateInternal(inflater, R.layout.activity_topic_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root's layout_ attributes are not turned into layout parameters; the
    // root-taking overload keeps them.
    return ViewDataBinding.<ActivityTopicDetailBinding>inflateInternal(inflater, R.layout.activity_topic_detail, null, false, component);
  }

  public static ActivityTopicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTopicDetailBinding) bind(component, view, R.layout.activity_topic_detail);
  }
}
