/*
 * Exposes the search LinearLayout of the discover fragment layout as a public final field. Its
 * static factories either inflate that layout or wrap a view already inflated from it. Overloads
 * without a component read DataBindingUtil.getDefaultComponent() and forward to deprecated ones.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. A
 * subclass passes the mapped view in through the protected constructor.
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
 * Binding for fragment_discover, written by hand: the fields hold its views with ids.
 */
public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout searchLayout;

  /**
   * Stores the one view as given. _localFieldCount goes to the base class as the number of
   * observable fields it may track.
   */
  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = searchLayout;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A fragment typically passes its container with attachToRoot false, so root gives layout params
   * while the returned root is left for the caller to attach.
   */
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attaching, so the inflated tree has no parent.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  /**
   * Wraps an existing view from this layout; the cast in the two-argument form assumes that the
   * binding for this layout id is of this type.
   */
  public static FragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}
