/*
 * Returns the fragment stored in a FragmentModule on every get(), throwing NullPointerException
 * with the message below if the module holds null.
 */
package com.pelviza.base.inject.module;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentFactory implements Factory<Fragment> {
  private final FragmentModule module;

  public FragmentFactory(FragmentModule module) {
    this.module = module;
  }

  public static FragmentFactory create(FragmentModule module) {
    return new FragmentFactory(module);
  }

  /**
   * Forwards to the non-null variant, so each static path applies the same check.
   */
  public static Fragment provideFragment(FragmentModule instance) {
    return provideFragmentNonNull(instance);
  }

  public static Fragment provideFragmentNonNull(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Fragment get() {
    return provideFragment(module);
  }
}
