/*
 * Gives typed access to the guide screen's single ViewPager and yields instances of this type by
 * inflating or binding R.layout.activity_splash_guide. The entry points call ViewDataBinding
 * directly, always with DataBindingUtil's default component, and cast the result. The library's
 * mapper picks the concrete subclass, which hands the pager found in the layout to the protected
 * constructor.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelviza.daldara.R;

/**
 * Binding for activity_splash_guide, written by hand in the shape of the generated ones: the
 * guide pages' ViewPager.
 */
public abstract class ActivitySplashGuideBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager vpItem;

  protected ActivitySplashGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager vpItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpItem = vpItem;
  }

  @NonNull
  public static ActivitySplashGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes produce no
    // LayoutParams until it is added somewhere.
    return (ActivitySplashGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash_guide, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivitySplashGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySplashGuideBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_splash_guide tree; the cast assumes the
    // mapper returned this type for that layout id.
    return (ActivitySplashGuideBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash_guide);
  }
}
