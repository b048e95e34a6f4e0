/*
 * Supplies the fragment's host activity as a Context for the "Activity"-named binding, reading it
 * from the FragmentModule on each get() and throwing NullPointerException when the module returns
 * null.
 */
package com.pelviza.base.inject.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentContextFactory(FragmentModule module) {
    this.module = module;
  }

  public static FragmentContextFactory create(FragmentModule module) {
    return new FragmentContextFactory(module);
  }

  public static Context provideFragmentActivityContext(FragmentModule instance) {
    return provideFragmentActivityContextNonNull(instance);
  }

  /**
   * A detached fragment has no activity, so this check is where a request for the context made too
   * early fails.
   */
  public static Context provideFragmentActivityContextNonNull(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideFragmentActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return provideFragmentActivityContext(module);
  }
}
