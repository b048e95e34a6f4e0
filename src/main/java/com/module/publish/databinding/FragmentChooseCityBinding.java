/*
 * Abstract data-binding type for the fragment_choose_city layout, exposing the city list, the
 * quick character index and the current-index label as fields. Every static inflate and bind
 * overload ends in the library's inflateInternal or bind with this layout's ID, and the overloads
 * without a component argument supply DataBindingUtil's default component. The concrete object
 * returned is created by the library from the layout ID; FragmentChooseCityBindingImpl supplies
 * the views to this constructor.
 */
package com.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.ui.view.QuickCharacterIndex;
import com.module.publish.R;

public abstract class FragmentChooseCityBinding extends ViewDataBinding {
  @NonNull
  public final QuickCharacterIndex quickCharacterIndex;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvCurrentIndex;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the implementation
   * passes 0 because this layout observes nothing.
   */
  protected FragmentChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QuickCharacterIndex quickCharacterIndex, RecyclerView rvMain, TextView tvCurrentIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickCharacterIndex = quickCharacterIndex;
    this.rvMain = rvMain;
    this.tvCurrentIndex = tvCurrentIndex;
  }

  @NonNull
  public static FragmentChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with no root and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to it, so the
    // generic type here must match the layout ID.
    return ViewDataBinding.<FragmentChooseCityBinding>inflateInternal(inflater, R.layout.fragment_choose_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseCityBinding>inflateInternal(inflater, R.layout.fragment_choose_city, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_choose_city, using the default component.
   */
  public static FragmentChooseCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind picks the binding class from the layout ID; the cast assumes
    // fragment_choose_city maps to this type.
    return (FragmentChooseCityBinding)bind(component, view, R.layout.fragment_choose_city);
  }
}
