/*
 * Declares the binding type for the fragment_nearby layout, with its shop list, empty-state image
 * view and refresh container held in final fields that a subclass fills through the protected
 * constructor. The no-component inflate and bind overloads substitute DataBindingUtil's default
 * component. All of them end in the data-binding library, which inflates or binds
 * R.layout.fragment_nearby and returns a binding cast to this type.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

/**
 * Binding for fragment_nearby, written by hand: the fields hold its views with ids.
 */
public abstract class FragmentNearbyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvShop;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView sdvEmpty;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlLayout;

  /**
   * Arguments are matched by position: the subclass must pass the list, the image view and the
   * refresh container in this order, which FragmentNearbyBindingImpl does with slots 1, 2 and 3.
   */
  protected FragmentNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvShop,
      com.facebook.drawee.view.SimpleDraweeView sdvEmpty,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShop = rvShop;
    this.sdvEmpty = sdvEmpty;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, so a null root with attachToRoot false gives
    // a detached view tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_nearby and returns the binding the library
    // creates for that layout, typed by the explicit generic argument.
    return ViewDataBinding.<FragmentNearbyBinding>inflateInternal(inflater, R.layout.fragment_nearby, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNearbyBinding>inflateInternal(inflater, R.layout.fragment_nearby, null, false, component);
  }

  public static FragmentNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for the view is not a
    // FragmentNearbyBinding.
    return (FragmentNearbyBinding)bind(component, view, R.layout.fragment_nearby);
  }
}
