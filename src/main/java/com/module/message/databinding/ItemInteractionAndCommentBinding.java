/*
 * Gives typed access to the views of the item_interaction_and_comment layout, including its root
 * container. This differs from the other item bindings in this package, which keep the root
 * private in the subclass. Instances come from binding a tree that is already inflated or from
 * inflating the layout, and every factory ends in the base-class bind or inflateInternal with this
 * layout id. Overloads that take no component use the default from DataBindingUtil. All six view
 * fields are final and are assigned once by the subclass constructor.
 */
package com.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.message.R;

/**
 * Callers hold this abstract type, and the concrete subclass finds the views.
 */
public abstract class ItemInteractionAndCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * rootLayout is the root of the inflated tree. The other five arguments are mapped child views,
   * and their order must match the subclass casts.
   */
  protected ItemInteractionAndCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, ImageView avatarImage, ImageView coverImage,
      TextView contentText, TextView nameText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.contentText = contentText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  public static ItemInteractionAndCommentBinding bind(@NonNull View view) {
    // Delegates with the default component, which may be null.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInteractionAndCommentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a tree inflated from item_interaction_and_comment.
    return (ItemInteractionAndCommentBinding)bind(component, view, R.layout.item_interaction_and_comment);
  }

  @NonNull
  public static ItemInteractionAndCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInteractionAndCommentBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // container and attachToParent are passed on unchanged.
    return inflateWithGroupAndComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInteractionAndCommentBinding inflateWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent false, a non-null container still gives the root layout params without
    // adding it.
    return (ItemInteractionAndCommentBinding)inflateInternal(inflater, R.layout.item_interaction_and_comment, container, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemInteractionAndCommentBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no parent-derived layout params.
    return (ItemInteractionAndCommentBinding)inflateInternal(inflater, R.layout.item_interaction_and_comment, null, false, component);
  }
}
