/*
 * Hands out the activity context from an ActivityModule, calling the module on every get() without
 * caching, and turns a null result into a NullPointerException carrying the message below.
 */
package com.pelviza.base.inject.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityContextFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityContextFactory create(ActivityModule module) {
    return new ActivityContextFactory(module);
  }

  /**
   * Only forwards to the non-null variant, so both static entry points apply the same null check.
   */
  public static Context provideActivityContext(ActivityModule instance) {
    return provideActivityContextNonNull(instance);
  }

  public static Context provideActivityContextNonNull(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return provideActivityContext(module);
  }
}
