/*
 * Holds the root RelativeLayout, the ViewPager and two text views of dialog_article_image_preview,
 * with static factories to produce the binding. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent to the deprecated overloads. Those inflate through
 * ViewDataBinding.inflateInternal or bind an inflated view through ViewDataBinding.bind. rlRoot is
 * the layout's root view, filled from slot 0 by the subclass, so it is the same object that
 * getRoot returns.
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
 * Abstract binding for dialog_article_image_preview; DialogArticleImagePreviewBindingImpl fills its views.
 */
public abstract class DialogArticleImagePreviewBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.RelativeLayout rlRoot;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpCard;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvDetail;

  /**
   * When called from DialogArticleImagePreviewBindingImpl, _root and rlRoot are the same view,
   * because that class passes the root slot for both.
   */
  protected DialogArticleImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlRoot, androidx.viewpager.widget.ViewPager vpCard, android.widget.TextView tvCancel, android.widget.TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.vpCard = vpCard;
    this.tvCancel = tvCancel;
    this.tvDetail = tvDetail;
  }

  @NonNull
  public static DialogArticleImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogArticleImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to size the RelativeLayout root against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogArticleImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogArticleImagePreviewBinding>inflateInternal(inflater, R.layout.dialog_article_image_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogArticleImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogArticleImagePreviewBinding>inflateInternal(inflater, R.layout.dialog_article_image_preview, null, false, component);
  }

  public static DialogArticleImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogArticleImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the subclass casts it to RelativeLayout.
    return (DialogArticleImagePreviewBinding) bind(component, view, R.layout.dialog_article_image_preview);
  }
}
