package com.pelviza.base.inject.module;

import android.content.Context;

import com.daldara.app.RtApplication;
import annotation.ApplicationScope;
import annotation.ContextQualifier;

import injection.ComponentSpec;
import injection.Provides;

@ComponentSpec
public class ApplicationModule {
  private RtApplication application;

  public ApplicationModule(RtApplication application) {
    this.application = application;
  }

  @ApplicationScope
  @ContextQualifier("Application")
  @Provides
  public Context provideApplicationContext() {
    // Gives the application-level context of RtApplication rather than the RtApplication object
    // itself.
    return application.getApplicationContext();
  }

}
