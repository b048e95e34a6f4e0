/*
 * Dagger members injector that fills RtApplication's two @Inject fields from providers.
 * injectMembers asks each provider for a value at call time, the activity injector first and then
 * the preference helper. It passes each value to a static setter that writes the public field
 * directly, and those setters can also be called on their own with a ready value.
 */
package com.daldara.app;

import android.app.Activity;

import com.pelviza.core.model.data.preference.PreferenceHelper;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RtApplicationMembersInjector implements MembersInjector<RtApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public RtApplicationMembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.activityInjectorProvider = dispatchingActivityInjectorProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<RtApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new RtApplicationMembersInjector(dispatchingActivityInjectorProvider, preferenceHelperProvider);
  }

  public static void injectActivityInjector(
      RtApplication instance, DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    instance.activityInjector = dispatchingActivityInjector;
  }

  public static void injectPreferenceHelper(
      RtApplication instance, PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @Override
  public void injectMembers(RtApplication instance) {
    // Provider.get is called only here, at injection time, not when this injector is constructed.
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }
}
