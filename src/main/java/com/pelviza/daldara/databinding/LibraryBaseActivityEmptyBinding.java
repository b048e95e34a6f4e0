/*
 * Typed binding for the library_base_activity_empty layout. It holds the binding of an included
 * app bar, a LinearLayout root, a SimpleDraweeView, a TextView and a bindable barTitle string. The
 * static factories resolve this class through ViewDataBinding.bind or inflateInternal with the
 * layout id, using the default component when none is given. Reads of barTitle go through
 * getBarTitle, and writes go through the abstract setBarTitle that the Impl subclass provides.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public abstract class LibraryBaseActivityEmptyBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view; the subclass registers it as a contained binding, so its
   * changes and pending work are folded into this binding's.
   */
  @NonNull
  public final LibraryIncludeAppbarBaseBinding appbarBase;

  /**
   * Root of the layout, taken from bindings[0] in the subclass.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final SimpleDraweeView sdvItem;

  @NonNull
  public final TextView emptyText;

  /**
   * Bindable value behind getBarTitle; only the subclass's setBarTitle assigns it.
   */
  @Bindable
  protected String barTitle;

  protected LibraryBaseActivityEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LibraryIncludeAppbarBaseBinding appbarLayout, LinearLayout rlEmpty,
      SimpleDraweeView sdvItem, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarBase = appbarLayout;
    this.emptyLayout = rlEmpty;
    this.sdvItem = sdvItem;
    this.emptyText = tvEmpty;
  }

  public static LibraryBaseActivityEmptyBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibraryBaseActivityEmptyBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of an inflated library_base_activity_empty layout.
    return (LibraryBaseActivityEmptyBinding)ViewDataBinding.bind(component, view, R.layout.library_base_activity_empty);
  }

  @NonNull
  public static LibraryBaseActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibraryBaseActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the result is not added to root, which then only supplies layout
    // parameters.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibraryBaseActivityEmptyBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LibraryBaseActivityEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.library_base_activity_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LibraryBaseActivityEmptyBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false the returned root view is detached.
    return (LibraryBaseActivityEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.library_base_activity_empty, null, false, component);
  }

  @Nullable
  public String getBarTitle() {
    return barTitle;
  }

  /**
   * The Impl subclass also reaches this through setVariable when the variable id is 1.
   */
  public abstract void setBarTitle(@Nullable String barTitle);
}
