/*
 * Holds typed references to the views of the item_full_sub layout: a card, two images, a body
 * container and four text fields. Instances come either from binding a tree that is already
 * inflated or from inflating the layout, and every factory ends in the base-class bind or
 * inflateInternal with the item_full_sub layout id. The overloads without a component look up the
 * global default component first. The views are final fields set once from the subclass
 * constructor, so code can keep them for as long as it holds the binding.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.message.R;

/**
 * Abstract, so a concrete subclass does the view lookup while callers depend only on these typed
 * fields.
 */
public abstract class ItemFullSubBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView articleTitleText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView timeText;

  /**
   * The parameter order must match the super call in the subclass, because each argument is a cast
   * array slot and a swap would assign the wrong view to a field.
   */
  protected ItemFullSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView articleImage, ImageView avatarImage, LinearLayout bodyLayout,
      TextView articleTitleText, TextView userNameText, TextView descText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.articleImage = articleImage;
    this.avatarImage = avatarImage;
    this.bodyLayout = bodyLayout;
    this.articleTitleText = articleTitleText;
    this.userNameText = userNameText;
    this.descText = descText;
    this.timeText = timeText;
  }

  public static ItemFullSubBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, which may be null when none was set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFullSubBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view tree inflated from item_full_sub, since the layout id
    // decides which binding class is created.
    return (ItemFullSubBinding)bind(component, view, R.layout.item_full_sub);
  }

  @NonNull
  public static ItemFullSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFullSubBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Forwards container and attachToParent unchanged.
    return inflateWithGroupAndComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFullSubBinding inflateWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent false, a non-null container still supplies layout params for the root
    // without adding it, which suits lists that attach rows themselves.
    return (ItemFullSubBinding)inflateInternal(inflater, R.layout.item_full_sub, container, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemFullSubBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no parent-derived layout params and is not attached
    // anywhere.
    return (ItemFullSubBinding)inflateInternal(inflater, R.layout.item_full_sub, null, false, component);
  }
}
