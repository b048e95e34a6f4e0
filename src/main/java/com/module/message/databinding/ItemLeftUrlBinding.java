/*
 * Holds typed references to the seven id-bearing views of item_left_url: an avatar ImageView, a
 * CardView body and a time TextView. For the url group it holds a RelativeLayout, a
 * SimpleDraweeView image, and title and content TextViews. An instance comes from inflating that
 * layout through an inflate overload or from wrapping an existing view with bind. The overloads
 * without a component supply DataBindingUtil's default one and forward to the variant that takes
 * it. That variant passes R.layout.item_left_url to ViewDataBinding. The fields are final and are
 * set only by the protected constructor.
 */
package com.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.module.message.R;

public abstract class ItemLeftUrlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvt;

  @NonNull
  public final SimpleDraweeView ivUrl;

  @NonNull
  public final CardView llBody;

  @NonNull
  public final RelativeLayout rlUrl;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUrlContent;

  @NonNull
  public final TextView tvUrlTitle;

  /**
   * Parameters follow field order; three TextViews share a type, so swapping tvTime, tvUrlContent
   * or tvUrlTitle would compile but bind the wrong views.
   */
  protected ItemLeftUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvt, SimpleDraweeView ivUrl, CardView llBody, RelativeLayout rlUrl,
      TextView tvTime, TextView tvUrlContent, TextView tvUrlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvt = ivAvt;
    this.ivUrl = ivUrl;
    this.llBody = llBody;
    this.rlUrl = rlUrl;
    this.tvTime = tvTime;
    this.tvUrlContent = tvUrlContent;
    this.tvUrlTitle = tvUrlTitle;
  }

  @NonNull
  public static ItemLeftUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeftUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLeftUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false lets root, if not null, supply only
    // layout parameters.
    return ViewDataBinding.<ItemLeftUrlBinding>inflateInternal(inflater, R.layout.item_left_url, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLeftUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ItemLeftUrlBinding>inflateInternal(inflater, R.layout.item_left_url, null, false, component);
  }

  public static ItemLeftUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeftUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this type for the item_left_url layout id.
    return (ItemLeftUrlBinding)bind(component, view, R.layout.item_left_url);
  }
}
