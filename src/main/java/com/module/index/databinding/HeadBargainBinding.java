/*
 * Gives typed access to the single banner view of the bargain header layout and provides static
 * entry points to inflate that layout or bind to a view already inflated from it. All of them lead
 * to ViewDataBinding's bind or inflateInternal with R.layout.head_bargain, which create the
 * concrete subclass that finds the banner and passes it to the protected constructor.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.module.index.R;

public abstract class HeadBargainBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner banner;

  /**
   * The banner is set once here from a view the subclass has already found.
   */
  protected HeadBargainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  /**
   * The view must come from the head_bargain layout, because that layout id picks the binding
   * class.
   */
  public static HeadBargainBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadBargainBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because R.layout.head_bargain maps to this binding type.
    return (HeadBargainBinding)bind(bindingComponent, view, R.layout.head_bargain);
  }

  @NonNull
  public static HeadBargainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeadBargainBinding inflateToParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated overload with the default component, which may be null.
    return inflateToParentWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadBargainBinding inflateToParentWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true, root must be non-null. When it is false, root only provides
    // layout parameters.
    return (HeadBargainBinding)inflateInternal(inflater, R.layout.head_bargain, root, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HeadBargainBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root is neither attached nor given container layout parameters.
    return (HeadBargainBinding)inflateInternal(inflater, R.layout.head_bargain, null, false, bindingComponent);
  }
}
