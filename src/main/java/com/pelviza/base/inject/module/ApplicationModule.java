/*
 * Exposes the application's context under the "Application" name, reading getApplicationContext()
 * from the RtApplication it was built with each time the method is called.
 */
package com.pelviza.base.inject.module;

import android.content.Context;

import com.daldara.app.RtApplication;
import annotation.ApplicationScope;
import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {
  private RtApplication application;

  public ApplicationModule(RtApplication application) {
    this.application = application;
  }

  @ApplicationScope
  @Named("Application")
  @Provides
  public Context provideApplicationContext() {
    return application.getApplicationContext();
  }

}
