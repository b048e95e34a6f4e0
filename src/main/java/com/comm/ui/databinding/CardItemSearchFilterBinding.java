/*
 * Holds typed references to the views of card_item_search_filter: a LinearLayout filter, tvFilter
 * and ivFilterArrow, a plain View rlHeadShadow, and two RecyclerViews, leftList and rightList.
 * Static factories inflate the layout or attach to an existing root; those without a component
 * forward DataBindingUtil's default one to their @Deprecated overloads, which pass the layout id
 * to ViewDataBinding. The class declares no bindable variables, so callers drive these views
 * directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.comm.ui.R;

public abstract class CardItemSearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final ImageView ivFilterArrow;

  @NonNull
  public final RecyclerView leftList;

  @NonNull
  public final RecyclerView rightList;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View rlHeadShadow;

  @NonNull
  public final TextView tvFilter;

  /**
   * Receives the six views located by a concrete subclass; the parameter order is the contract
   * with that subclass.
   */
  protected CardItemSearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filter, ImageView ivFilterArrow, RecyclerView leftList, RecyclerView rightList,
      View rlHeadShadow, TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
    this.ivFilterArrow = ivFilterArrow;
    this.leftList = leftList;
    this.rightList = rightList;
    this.rlHeadShadow = rlHeadShadow;
    this.tvFilter = tvFilter;
  }

  @NonNull
  public static CardItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the binding is returned either
    // way, and its root view is what the caller works with.
    return ViewDataBinding.<CardItemSearchFilterBinding>inflateInternal(inflater, R.layout.card_item_search_filter, root, attachToRoot, component);
  }

  @NonNull
  public static CardItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardItemSearchFilterBinding>inflateInternal(inflater, R.layout.card_item_search_filter, null, false, component);
  }

  /**
   * The view must be the root of card_item_search_filter inflated with data binding.
   */
  public static CardItemSearchFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardItemSearchFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardItemSearchFilterBinding)bind(component, view, R.layout.card_item_search_filter);
  }
}
