/*
 * Exposes the nine views of the feedback layout as public final fields: five text views, two edit
 * texts and two image views. Static factories inflate or bind the layout through the data binding
 * library. The subclass supplies the views in the order of the constructor parameters, and the
 * fields are set once there.
 */
package com.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.me.R;

/**
 * Data binding for R.layout.activity_new_feed_back, written by hand: the build runs no binding compiler.
 * ActivityNewFeedBackBindingImpl maps the views.
 */
public abstract class ActivityNewFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnPublish;

  @NonNull
  public final android.widget.EditText etContact;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivTag;

  @NonNull
  public final android.widget.TextView tvRight;

  @NonNull
  public final android.widget.TextView tvTelTitle;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameter order must match the argument order in ActivityNewFeedBackBindingImpl, which passes
   * bindings[1] through bindings[9]. The views are cast at the call site, so swapping a same-typed
   * pair such as etContact and etContent would compile and bind the wrong fields.
   */
  protected ActivityNewFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnPublish,
      android.widget.EditText etContact,
      android.widget.EditText etContent,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivTag,
      android.widget.TextView tvRight,
      android.widget.TextView tvTelTitle,
      android.widget.TextView tvTips,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublish = btnPublish;
    this.etContact = etContact;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivTag = ivTag;
    this.tvRight = tvRight;
    this.tvTelTitle = tvTelTitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityNewFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent goes to the inflater together with attachToRoot; with a non-null root and
    // attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityNewFeedBackBinding>inflateInternal(inflater, R.layout.activity_new_feed_back, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is attached
    // to nothing.
    return ViewDataBinding.<ActivityNewFeedBackBinding>inflateInternal(inflater, R.layout.activity_new_feed_back, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewFeedBackBinding bind(@NonNull View view) {
    // Needs a view inflated from activity_new_feed_back; the cast assumes the library returns this
    // type for that layout id.
    return (ActivityNewFeedBackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_feed_back);
  }
}
