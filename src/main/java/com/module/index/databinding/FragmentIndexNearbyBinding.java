/*
 * Holds typed references to the views of the fragment_index_nearby layout and provides static
 * factories that inflate that layout or bind a view already inflated from it. The inflate
 * overloads converge on ViewDataBinding.inflateInternal with R.layout.fragment_index_nearby, and
 * the bind overloads call ViewDataBinding.bind with that layout id, using the default binding
 * component when none is given. The concrete subclass passes the eight views to the protected
 * constructor.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.index.R;

public abstract class FragmentIndexNearbyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCurrentAddress;

  @NonNull
  public final AppCompatTextView tvSwitchAddress;

  /**
   * Fields are assigned in parameter order, and the subclass passes its mapped slots in that
   * order; _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected FragmentIndexNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootContainer, ConstraintLayout head, LinearLayout llAddress,
      SwipeRefreshLayout refreshLayout, RecyclerView rvMain, AppCompatTextView tvAddress,
      AppCompatTextView tvCurrentAddress, AppCompatTextView tvSwitchAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.head = head;
    this.llAddress = llAddress;
    this.refreshLayout = refreshLayout;
    this.rvMain = rvMain;
    this.tvAddress = tvAddress;
    this.tvCurrentAddress = tvCurrentAddress;
    this.tvSwitchAddress = tvSwitchAddress;
  }

  @NonNull
  public static FragmentIndexNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which ends in inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIndexNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root inflates the layout without a parent.
    return ViewDataBinding.<FragmentIndexNearbyBinding>inflateInternal(inflater, R.layout.fragment_index_nearby, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentIndexNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentIndexNearbyBinding>inflateInternal(inflater, R.layout.fragment_index_nearby, null, false, component);
  }

  public static FragmentIndexNearbyBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for fragment_index_nearby to be this type.
    return (FragmentIndexNearbyBinding)bind(component, view, R.layout.fragment_index_nearby);
  }
}
