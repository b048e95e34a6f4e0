/*
 * Declares the tab layout and view pager of the lucky-lion-order layout as public fields, with
 * static factories that go through the data binding library. The concrete subclass fills the
 * fields from its mapped view array. Every factory uses the default binding component from
 * DataBindingUtil.
 */
package com.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.me.R;

/**
 * Data binding for R.layout.activity_lucky_lion_order, written by hand: the build runs no binding compiler.
 * ActivityLuckyLionOrderBindingImpl maps the views.
 */
public abstract class ActivityLuckyLionOrderBinding extends ViewDataBinding {
  /**
   * The subclass fills this from bindings[1], the view with id container_tab; vpMain comes from
   * bindings[2].
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout containerTab;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpMain;

  protected ActivityLuckyLionOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout containerTab,
      androidx.viewpager.widget.ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTab = containerTab;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ActivityLuckyLionOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent and attachToRoot go to inflateInternal, which hands them on to the inflater.
    return ViewDataBinding.<ActivityLuckyLionOrderBinding>inflateInternal(inflater, R.layout.activity_lucky_lion_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLuckyLionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityLuckyLionOrderBinding>inflateInternal(inflater, R.layout.activity_lucky_lion_order, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLuckyLionOrderBinding bind(@NonNull View view) {
    // The cast assumes the library maps this layout id to a subclass of this type.
    return (ActivityLuckyLionOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lucky_lion_order);
  }
}
