/*
 * Holds typed references to the views of the item_full_url layout: a SimpleDraweeView image, a
 * body container, a relative container, and time, title and content text. Instances are made by
 * binding an existing tree or by inflating the layout, and every factory ends in the base-class
 * bind or inflateInternal with the item_full_url layout id. Overloads without a component use the
 * global default. The fields are final and assigned once by the subclass constructor.
 */
package com.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.module.message.R;

/**
 * Abstract, so callers depend on these fields while the subclass finds the views in the tree.
 */
public abstract class ItemFullUrlBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView urlImage;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final RelativeLayout urlLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView urlContentText;

  @NonNull
  public final TextView urlTitleText;

  /**
   * The parameter order must match the casts in the subclass, because each argument is taken from
   * a numbered array slot.
   */
  protected ItemFullUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView urlImage, LinearLayout bodyLayout, RelativeLayout urlLayout,
      TextView timeText, TextView urlContentText, TextView urlTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.urlImage = urlImage;
    this.bodyLayout = bodyLayout;
    this.urlLayout = urlLayout;
    this.timeText = timeText;
    this.urlContentText = urlContentText;
    this.urlTitleText = urlTitleText;
  }

  public static ItemFullUrlBinding bind(@NonNull View view) {
    // Passes the default component from DataBindingUtil, which can be null.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFullUrlBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast works only when the view came from item_full_url, because the layout id picks the
    // binding class.
    return (ItemFullUrlBinding)bind(component, view, R.layout.item_full_url);
  }

  @NonNull
  public static ItemFullUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFullUrlBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Forwards both arguments about the parent unchanged.
    return inflateWithGroupAndComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFullUrlBinding inflateWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent,
      @Nullable Object component) {
    // Passing a container with attachToParent false still gives the root its layout params without
    // adding it, which suits list rows.
    return (ItemFullUrlBinding)inflateInternal(inflater, R.layout.item_full_url, container, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemFullUrlBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root has no layout params from a container and is not attached.
    return (ItemFullUrlBinding)inflateInternal(inflater, R.layout.item_full_url, null, false, component);
  }
}
