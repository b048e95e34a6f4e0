/*
 * Wraps a single fragment and provides it along with its host activity, offered both as an
 * Activity and as the "Activity"-named Context.
 */
package com.pelviza.base.inject.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import javax.inject.Named;
import annotation.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
  private Fragment fragment;

  public FragmentModule(Fragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  public Activity provideFragmentActivity() {
    // getActivity() is read when this method runs, not when the module is constructed, so the
    // result is null if the fragment is not yet attached at that moment.
    return fragment.getActivity();
  }

  @FragmentScope
  @Named("Activity")
  @Provides
  public Context provideFragmentActivityContext() {
    return fragment.getActivity();
  }

  @FragmentScope
  @Provides
  public Fragment provideFragment() {
    return fragment;
  }
}
