/*
 * Abstract binding for the splash layout that holds the enter TextView and the SimpleDraweeView
 * image. Its static methods create a binding either by inflating R.layout.activity_new_splash or
 * by wrapping a view already inflated from it. Each shorter overload fills in DataBindingUtil's
 * default component and hands off to an overload that takes a component, which calls
 * ViewDataBinding.inflateInternal or bind with the layout id.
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
 * Binding for activity_new_splash, written by hand: the fields hold its views with ids.
 */
public abstract class ActivityNewSplashBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnEnter;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView imgSplash;

  /**
   * Subclasses pass in views already found in the tree, and the final fields are set only here.
   */
  protected ActivityNewSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnEnter,
      com.facebook.drawee.view.SimpleDraweeView imgSplash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.imgSplash = imgSplash;
  }

  @NonNull
  public static ActivityNewSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object-component overload, which inflates with no parent and does not attach
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewSplashBinding>inflateInternal(inflater, R.layout.activity_new_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewSplashBinding>inflateInternal(inflater, R.layout.activity_new_splash, null, false, component);
  }

  public static ActivityNewSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id through the given component and casts the result to
    // this type.
    return (ActivityNewSplashBinding)bind(component, view, R.layout.activity_new_splash);
  }
}
