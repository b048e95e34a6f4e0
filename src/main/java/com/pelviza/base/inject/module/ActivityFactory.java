/*
 * Produces the Activity held by an ActivityModule, asking the module again on each get() and
 * rejecting a null activity with a NullPointerException.
 */
package com.pelviza.base.inject.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityFactory create(ActivityModule module) {
    return new ActivityFactory(module);
  }

  public static Activity provideActivity(ActivityModule instance) {
    return provideActivityNonNull(instance);
  }

  /**
   * A module built with a null activity is accepted at construction and fails only here, when the
   * activity is first requested.
   */
  public static Activity provideActivityNonNull(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }
}
