/*
 * Gives typed access to the three views of card_item_empty, a LinearLayout root holding an
 * ImageView and a TextView, plus static factories that inflate the layout or bind a root view
 * already inflated from it. Factories without a component argument pass DataBindingUtil's default
 * component to the @Deprecated overloads, which call into ViewDataBinding with the layout id.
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

public abstract class CardItemEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout rlEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * rlEmpty receives the layout root, ivEmpty and tvEmpty its children; the argument order must
   * match the casts in the subclass constructor.
   */
  protected CardItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, LinearLayout rlEmpty, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.rlEmpty = rlEmpty;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static CardItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardItemEmptyBinding>inflateInternal(inflater, R.layout.card_item_empty, root, attachToRoot, component);
  }

  @NonNull
  public static CardItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent until the caller adds it to one.
    return ViewDataBinding.<CardItemEmptyBinding>inflateInternal(inflater, R.layout.card_item_empty, null, false, component);
  }

  /**
   * The view must be the root of card_item_empty inflated with data binding; no inflation happens
   * here.
   */
  public static CardItemEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardItemEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardItemEmptyBinding)bind(component, view, R.layout.card_item_empty);
  }
}
