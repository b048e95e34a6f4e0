/*
 * Holds five views of the activity_subject_share layout as public final fields, filled once by the
 * protected constructor. Callers obtain an instance through inflate, with or without a parent, or
 * through bind on an existing view. Each path passes the layout id and the default binding
 * component to ViewDataBinding.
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
 * Data binding for R.layout.activity_subject_share, written by hand: the build runs no binding compiler.
 * ActivitySubjectShareBindingImpl maps the views.
 */
public abstract class ActivitySubjectShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final android.widget.TextView btnShareSina;

  @NonNull
  public final android.widget.TextView btnShareSubject;

  @NonNull
  public final android.widget.TextView btnShareWechatCircle;

  @NonNull
  public final android.widget.ImageView ivBg;

  /**
   * Parameter order must match the subclass's argument order; btnShareSina, btnShareSubject and
   * btnShareWechatCircle share a type, so a swap among them would go unnoticed by the compiler.
   */
  protected ActivitySubjectShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnClose,
      android.widget.TextView btnShareSina,
      android.widget.TextView btnShareSubject,
      android.widget.TextView btnShareWechatCircle,
      android.widget.ImageView ivBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnShareSina = btnShareSina;
    this.btnShareSubject = btnShareSubject;
    this.btnShareWechatCircle = btnShareWechatCircle;
    this.ivBg = ivBg;
  }

  @NonNull
  public static ActivitySubjectShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot reach LayoutInflater unchanged.
    return ViewDataBinding.<ActivitySubjectShareBinding>inflateInternal(inflater, R.layout.activity_subject_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubjectShareBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached: null parent, attachToRoot false.
    return ViewDataBinding.<ActivitySubjectShareBinding>inflateInternal(inflater, R.layout.activity_subject_share, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySubjectShareBinding bind(@NonNull View view) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (ActivitySubjectShareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_subject_share);
  }
}
