/*
 * Gives typed access to the views of the item_full_push layout and creates instances either from a
 * view tree that is already inflated or by inflating the layout. Every public factory ends in one
 * of two base-class calls: bind for an existing tree or inflateInternal for a new one. The
 * overloads without a component pass the default binding component. The five view fields are final
 * and are set once from the subclass constructor, so they refer to the same views for the life of
 * the binding.
 */
package com.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.message.R;

/**
 * Callers hold this abstract type, and a concrete subclass supplies the views it finds in the
 * inflated tree.
 */
public abstract class ItemFullPushBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it.
   */
  protected ItemFullPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout bodyLayout, TextView contentText, TextView timeText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.bodyLayout = bodyLayout;
    this.contentText = contentText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  public static ItemFullPushBinding bind(@NonNull View view) {
    // Same as bindWithComponent, with the component set globally through DataBindingUtil, which
    // may be null.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFullPushBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class choose the binding class for item_full_push, and the cast
    // holds only when the view really comes from that layout.
    return (ItemFullPushBinding)bind(component, view, R.layout.item_full_push);
  }

  @NonNull
  public static ItemFullPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFullPushBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Passes attachToParent through unchanged, so with true the new root is added to container
    // right away.
    return inflateWithGroupAndComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFullPushBinding inflateWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent,
      @Nullable Object component) {
    // A non-null container also gives the root its layout params, even when attachToParent is
    // false, which is the usual choice for list rows that the list attaches itself.
    return (ItemFullPushBinding)inflateInternal(inflater, R.layout.item_full_push, container, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemFullPushBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and has no layout params derived from a
    // parent.
    return (ItemFullPushBinding)inflateInternal(inflater, R.layout.item_full_push, null, false, component);
  }
}
