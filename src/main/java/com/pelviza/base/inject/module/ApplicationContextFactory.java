/*
 * Supplies the application context from an ApplicationModule, calling the module on every get()
 * without caching here, and rejects a null context with a NullPointerException.
 */
package com.pelviza.base.inject.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationContextFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationContextFactory create(ApplicationModule module) {
    return new ApplicationContextFactory(module);
  }

  public static Context provideApplicationContext(ApplicationModule instance) {
    return provideApplicationContextNonNull(instance);
  }

  /**
   * The module calls getApplicationContext() on its stored application, so a module built with a
   * null application fails inside that call, before this check runs.
   */
  public static Context provideApplicationContextNonNull(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }
}
