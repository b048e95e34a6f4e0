/*
 * Gives typed access to card_item_recyclerview, whose only bound view is a RecyclerView, and
 * provides static factories to inflate the layout or attach to a view inflated from it. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to their @Deprecated
 * counterparts, which hand the layout id to ViewDataBinding.
 */
package com.comm.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.ui.R;

public abstract class CardItemRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItem;

  /**
   * rvItem is the layout's root view itself, as slot 0 of the subclass's one-slot array shows.
   */
  protected CardItemRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItem = rvItem;
  }

  @NonNull
  public static CardItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the RecyclerView is added to root; the binding is returned in
    // either case.
    return ViewDataBinding.<CardItemRecyclerviewBinding>inflateInternal(inflater, R.layout.card_item_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static CardItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardItemRecyclerviewBinding>inflateInternal(inflater, R.layout.card_item_recyclerview, null, false, component);
  }

  /**
   * The given view must be the RecyclerView root of card_item_recyclerview inflated with data
   * binding.
   */
  public static CardItemRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardItemRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardItemRecyclerviewBinding)bind(component, view, R.layout.card_item_recyclerview);
  }
}
