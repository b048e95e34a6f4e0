/*
 * Typed data-binding handle for the library_base_activity layout, exposing its single FrameLayout.
 * Every static factory either binds a view that is already inflated or inflates the layout, and
 * each path ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The cast on each
 * result depends on the data-binding mapper producing this class's subclass for that layout id.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

public abstract class LibraryBaseActivityBinding extends ViewDataBinding {
  /**
   * Root view of the layout; the subclass fills it from bindings[0].
   */
  @NonNull
  public final FrameLayout baseFrame;

  protected LibraryBaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseFrame = flBase;
  }

  public static LibraryBaseActivityBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibraryBaseActivityBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view passed in should be the root of an inflated library_base_activity layout, otherwise
    // the cast of the returned binding does not hold.
    return (LibraryBaseActivityBinding)ViewDataBinding.bind(component, view, R.layout.library_base_activity);
  }

  @NonNull
  public static LibraryBaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibraryBaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is not added to root; root only supplies layout
    // parameters, as with LayoutInflater.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibraryBaseActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LibraryBaseActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.library_base_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LibraryBaseActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view detached, with no parent layout
    // parameters applied.
    return (LibraryBaseActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.library_base_activity, null, false, component);
  }
}
