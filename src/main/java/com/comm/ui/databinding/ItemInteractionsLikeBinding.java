/*
 * Gives typed access to the five views of item_interactions_like, among them a cover ImageView,
 * and creates instances by inflating that layout or by binding an existing view tree. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward; the
 * rest pass R.layout.item_interactions_like to ViewDataBinding. Each field is final and is
 * assigned by the protected constructor.
 */
package com.comm.ui.databinding;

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

import com.comm.ui.R;

public abstract class ItemInteractionsLikeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  /**
   * Argument order maps views to fields, and the two ImageView and two TextView parameters could
   * be swapped without any check catching it.
   */
  protected ItemInteractionsLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerDetail, ImageView ivAvatar, ImageView ivCover, TextView tvContent,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerDetail;
    this.avatarImage = ivAvatar;
    this.coverImage = ivCover;
    this.contentText = tvContent;
    this.nameText = tvName;
  }

  @NonNull
  public static ItemInteractionsLikeBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInteractionsLikeBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent immediately or only supplies layout
    // parameters.
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInteractionsLikeBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemInteractionsLikeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_interactions_like, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInteractionsLikeBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the root comes back detached.
    return (ItemInteractionsLikeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_interactions_like, null, false, component);
  }

  public static ItemInteractionsLikeBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInteractionsLikeBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view previously inflated from this layout; ViewDataBinding uses the layout id to
    // choose the binding type.
    return (ItemInteractionsLikeBinding)ViewDataBinding.bind(component, view, R.layout.item_interactions_like);
  }
}
