/*
 * Abstract data-binding type for the helper_search_shop layout, exposing a search input with its
 * icon, a result list with header and footer labels, the binding of an included loading layout,
 * and a LinearLayout field named rootLayout. Every static inflate and bind overload ends in the
 * library's inflateInternal or bind with this layout's ID, and the overloads without a component
 * argument supply DataBindingUtil's default component. The constructor only stores what it
 * receives; the object returned is whichever binding the library maps to this layout ID.
 */
package com.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.ui.databinding.BaseLoadingBinding;
import com.module.publish.R;

public abstract class HelperSearchShopBinding extends ViewDataBinding {
  /**
   * Kept in its own field, separate from the _root passed to the superclass.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A nested binding for an included layout, not a plain view, so its own views are reached
   * through it.
   */
  @NonNull
  public final BaseLoadingBinding loadingBinding;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * _localFieldCount tells the superclass how many observed fields the concrete binding tracks.
   */
  protected HelperSearchShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, BaseLoadingBinding loadingBinding, AppCompatEditText searchInput,
      AppCompatImageView searchIcon, RecyclerView resultList, AppCompatTextView headerText,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.loadingBinding = loadingBinding;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.resultList = resultList;
    this.headerText = headerText;
    this.footerText = footerText;
  }

  @NonNull
  public static HelperSearchShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with no root and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HelperSearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelperSearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type must match what the library maps helper_search_shop to.
    return ViewDataBinding.<HelperSearchShopBinding>inflateInternal(inflater, R.layout.helper_search_shop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HelperSearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attachment; the caller adds the view itself.
    return ViewDataBinding.<HelperSearchShopBinding>inflateInternal(inflater, R.layout.helper_search_shop, null, false, component);
  }

  public static HelperSearchShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelperSearchShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind picks the binding from the layout ID; the cast assumes helper_search_shop
    // maps to this type.
    return (HelperSearchShopBinding)bind(component, view, R.layout.helper_search_shop);
  }
}
