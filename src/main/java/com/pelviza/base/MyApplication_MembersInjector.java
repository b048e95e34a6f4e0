/*
 * Static setters that write a DispatchingAndroidInjector and a PreferenceHelper straight into a
 * MyApplication's fields. ModuleComponentBuilder.inject calls both, one after the other.
 */
package com.pelviza.base;

import android.app.Activity;

import com.pelviza.core.model.data.preference.PreferenceHelper;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets MyApplication's injected fields, as Dagger would generate it.
 */
public final class MyApplication_MembersInjector {

  /**
   * Private: the class only holds static methods.
   */
  private MyApplication_MembersInjector() {
  }

  public static void injectDispatchingActivityInjector(
      MyApplication instance, DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }

  public static void injectPreferenceHelper(MyApplication instance, PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
