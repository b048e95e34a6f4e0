/*
 * Gives typed access to the views of fragment_bargain_order, a swipe-to-refresh container, an
 * order list and a tips text, and inflates or binds that layout by its id. The inflate overloads
 * end in inflateInternal and the bind overloads in ViewDataBinding.bind, each returning the
 * subclass registered for the layout, cast to this type.
 */
package com.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.me.R;

public abstract class FragmentBargainOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final SwipeRefreshLayout srlLayout;

  @NonNull
  public final TextView tvTips;

  /**
   * Arguments arrive by position in the order rvOrder, srlLayout, tvTips, and the subclass fills
   * them from slots 3, 1 and 2.
   */
  protected FragmentBargainOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrder, SwipeRefreshLayout srlLayout, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrder = rvOrder;
    this.srlLayout = srlLayout;
    this.tvTips = tvTips;
  }

  /**
   * attachToRoot true adds the view to root; false with a non-null root only borrows layout params
   * from it.
   */
  @NonNull
  public static FragmentBargainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBargainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBargainOrderBinding>inflateInternal(inflater, R.layout.fragment_bargain_order, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller places the returned root view.
   */
  @NonNull
  public static FragmentBargainOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBargainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBargainOrderBinding>inflateInternal(inflater, R.layout.fragment_bargain_order, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_bargain_order, since the lookup is keyed by
   * that layout id.
   */
  public static FragmentBargainOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBargainOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBargainOrderBinding)bind(component, view, R.layout.fragment_bargain_order);
  }
}
