/*
 * Abstract holder for the six views of the activity_select_mention layout: two image buttons, an
 * AppBarLayout, a RecyclerView, an AppCompat SearchView and an AppCompat Toolbar. Static factories
 * inflate or bind the layout. Each inflate overload ends in ViewDataBinding.inflateInternal and
 * each bind overload in ViewDataBinding.bind, both with R.layout.activity_select_mention.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.module.publish.R;

public abstract class ActivitySelectMentionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton firstImageButton;

  @NonNull
  public final ImageButton secondImageButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView, so code using this
   * field must import the matching class.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * This is the androidx.appcompat Toolbar, which is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Views are assigned in parameter order. The two ImageButton parameters share a type, so
   * swapping them in a subclass would compile but put each button in the other's field.
   */
  protected ActivitySelectMentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton firstImageButton, ImageButton secondImageButton, AppBarLayout appBarLayout,
      RecyclerView recyclerView, SearchView searchView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImageButton = firstImageButton;
    this.secondImageButton = secondImageButton;
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySelectMentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it also supplies the layout parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectMentionBinding>inflateInternal(inflater, R.layout.activity_select_mention, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root, since no parent is given.
    return ViewDataBinding.<ActivitySelectMentionBinding>inflateInternal(inflater, R.layout.activity_select_mention, null, false, component);
  }

  public static ActivitySelectMentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectMentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_select_mention layout.
    return (ActivitySelectMentionBinding)bind(component, view, R.layout.activity_select_mention);
  }
}
