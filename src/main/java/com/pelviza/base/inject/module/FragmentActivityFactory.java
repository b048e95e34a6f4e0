/*
 * Provides the host Activity of the FragmentModule's fragment, asking the module on each get() and
 * rejecting null with a NullPointerException.
 */
package com.pelviza.base.inject.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentActivityFactory implements Factory<Activity> {
  private final FragmentModule module;

  public FragmentActivityFactory(FragmentModule module) {
    this.module = module;
  }

  public static FragmentActivityFactory create(FragmentModule module) {
    return new FragmentActivityFactory(module);
  }

  public static Activity provideFragmentActivity(FragmentModule instance) {
    return provideFragmentActivityNonNull(instance);
  }

  /**
   * Fragment.getActivity() returns null while the fragment is not attached, so a request made
   * before attachment fails here with the message below.
   */
  public static Activity provideFragmentActivityNonNull(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideFragmentActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Activity get() {
    return provideFragmentActivity(module);
  }
}
