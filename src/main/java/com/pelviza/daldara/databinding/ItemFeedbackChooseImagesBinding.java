/*
 * Declares the data-binding base for the feedback image-picker item layout: a CardView container
 * and two ImageViews, assigned once in the constructor. Every inflate overload ends in
 * inflateInternal with R.layout.item_feedback_choose_images, and both bind overloads end in the
 * library's bind with the same id, so the library builds the concrete subclass. Overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

public abstract class ItemFeedbackChooseImagesBinding extends ViewDataBinding {
  @NonNull
  public final CardView containerCard;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView chooseImage;

  /**
   * chooseImage is typed ImageView even though its parameter is named sdvChoose.
   * ItemFeedbackChooseImagesBindingImpl passes 0 for _localFieldCount.
   */
  protected ItemFeedbackChooseImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView containerItem, ImageView ivDelete, ImageView sdvChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCard = containerItem;
    this.deleteIcon = ivDelete;
    this.chooseImage = sdvChoose;
  }

  @NonNull
  public static ItemFeedbackChooseImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload with a null parent and no attach, so the
    // returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedbackChooseImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackChooseImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root; otherwise root at most supplies
    // layout params.
    return ViewDataBinding.<ItemFeedbackChooseImagesBinding>inflateInternal(inflater, R.layout.item_feedback_choose_images, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackChooseImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackChooseImagesBinding>inflateInternal(inflater, R.layout.item_feedback_choose_images, null, false, component);
  }

  public static ItemFeedbackChooseImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackChooseImagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout.
    return (ItemFeedbackChooseImagesBinding)bind(component, view, R.layout.item_feedback_choose_images);
  }
}
