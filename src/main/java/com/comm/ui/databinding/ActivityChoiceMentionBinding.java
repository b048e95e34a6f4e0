/*
 * Gives typed access to the activity_choice_mention layout through final non-null fields set by a
 * subclass: back and search buttons, a SearchView and a RecyclerView. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.comm.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.ui.R;

public abstract class ActivityChoiceMentionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final RecyclerView rvMention;

  @NonNull
  public final SearchView sevMention;

  /**
   * Subclasses pass views they have already located; _localFieldCount is how many observable
   * fields the base class tracks.
   */
  protected ActivityChoiceMentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageButton btnSearch, RecyclerView rvMention, SearchView sevMention) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.rvMention = rvMention;
    this.sevMention = sevMention;
  }

  @NonNull
  public static ActivityChoiceMentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChoiceMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and no attach leave the root detached, without layout params from a parent.
    return (ActivityChoiceMentionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_choice_mention, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityChoiceMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets its layout params apply; attachToRoot decides whether the root is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChoiceMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityChoiceMentionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_choice_mention, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an existing view of this layout rather than inflating a new one.
   */
  public static ActivityChoiceMentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoiceMentionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityChoiceMentionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_choice_mention);
  }
}
