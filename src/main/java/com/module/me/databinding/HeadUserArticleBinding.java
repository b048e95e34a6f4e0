/*
 * Declares typed, non-null handles to the views of the head_user_article layout, plus the static
 * entry points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.head_user_article. The bind overloads instead wrap
 * a view that was inflated earlier. A concrete subclass passes the views to the protected
 * constructor, which stores each one in a public final field. The fields are therefore set once
 * and never reassigned.
 */
package com.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.me.R;

/**
 * Abstract so that only a subclass can supply the views; callers reach an instance through inflate
 * or bind.
 */
@SuppressWarnings("unchecked")
public abstract class HeadUserArticleBinding extends ViewDataBinding {
  /**
   * Each view field is filled exactly once by the constructor and marked non-null, so callers can
   * use it without checks.
   */
  @NonNull
  public final LinearLayout containerPoi;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llSelfSubjectCount;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCurrentAddress;

  @NonNull
  public final TextView tvSubjectTabLatest;

  @NonNull
  public final TextView tvSubjectTabNear;

  @NonNull
  public final AppCompatTextView tvSwitchAddress;

  /**
   * The subclass must pass each view in its matching parameter slot. The types alone do not tell
   * apart the three LinearLayout or the three AppCompatTextView parameters, so a swapped argument
   * still compiles.
   */
  protected HeadUserArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerPoi, LinearLayout llAddress, LinearLayout llSelfSubjectCount,
      RecyclerView rvCategory, AppCompatTextView tvAddress, AppCompatTextView tvCurrentAddress,
      TextView tvSubjectTabLatest, TextView tvSubjectTabNear, AppCompatTextView tvSwitchAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerPoi = containerPoi;
    this.llAddress = llAddress;
    this.llSelfSubjectCount = llSelfSubjectCount;
    this.rvCategory = rvCategory;
    this.tvAddress = tvAddress;
    this.tvCurrentAddress = tvCurrentAddress;
    this.tvSubjectTabLatest = tvSubjectTabLatest;
    this.tvSubjectTabNear = tvSubjectTabNear;
    this.tvSwitchAddress = tvSwitchAddress;
  }

  @NonNull
  public static HeadUserArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadUserArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot false mean the root view comes back detached, and no
    // container supplies its layout params.
    return ViewDataBinding.<HeadUserArticleBinding>inflateInternal(inflater, R.layout.head_user_article, null, false, component);
  }

  @NonNull
  public static HeadUserArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadUserArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout params, and the
    // caller still has to add the view itself.
    return ViewDataBinding.<HeadUserArticleBinding>inflateInternal(inflater, R.layout.head_user_article, root, attachToRoot, component);
  }

  public static HeadUserArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadUserArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind with this layout id and casts the result to
    // this type.
    return (HeadUserArticleBinding)bind(component, view, R.layout.head_user_article);
  }
}
