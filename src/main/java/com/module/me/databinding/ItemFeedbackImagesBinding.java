/*
 * Gives typed access to the three views of item_feedback_images: a CardView and two ImageViews.
 * Bindings come either from inflating R.layout.item_feedback_images or from wrapping an existing
 * view with bind. Overloads without a component argument use DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated component variants.
 */
package com.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.me.R;

/**
 * Abstract base; the subclass decides which found view goes into each field.
 */
@SuppressWarnings("unchecked")
public abstract class ItemFeedbackImagesBinding extends ViewDataBinding {
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final ImageView chooseImage;

  @NonNull
  public final ImageView deleteImage;

  /**
   * Stores the three views exactly once; the fields are final and marked non-null.
   */
  protected ItemFeedbackImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView rootCard, ImageView chooseImage, ImageView deleteImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCard = rootCard;
    this.chooseImage = chooseImage;
    this.deleteImage = deleteImage;
  }

  @NonNull
  public static ItemFeedbackImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false returns a detached root with no container layout params.
    return ViewDataBinding.<ItemFeedbackImagesBinding>inflateInternal(inflater, R.layout.item_feedback_images, null, false, component);
  }

  @NonNull
  public static ItemFeedbackImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and the view is attached only when attachToRoot is true.
    return ViewDataBinding.<ItemFeedbackImagesBinding>inflateInternal(inflater, R.layout.item_feedback_images, root, attachToRoot, component);
  }

  public static ItemFeedbackImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type.
    return (ItemFeedbackImagesBinding)bind(component, view, R.layout.item_feedback_images);
  }
}
