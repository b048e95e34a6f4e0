/*
 * Wraps one Activity and offers it both as an Activity and as the "Activity"-named Context, so the
 * two bindings always refer to the same object.
 */
package com.pelviza.base.inject.module;

import android.app.Activity;
import android.content.Context;

import annotation.ActivityScope;
import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
  private Activity activity;

  public ActivityModule(Activity activity) {
    this.activity = activity;
  }

  @ActivityScope
  @Provides
  public Activity provideActivity() {
    return activity;
  }

  @ActivityScope
  @Named("Activity")
  @Provides
  public Context provideActivityContext() {
    return activity;
  }
}
