/*
 * Implements ApplicationComponent with one DoubleCheck provider over the module's application
 * context factory, so the context is created once on first request and then reused. Instances come
 * only from the builder, which requires an ApplicationModule.
 */
package com.pelviza.base.inject.component;

import android.content.Context;

import com.pelviza.base.inject.module.ApplicationContextFactory;
import com.pelviza.base.inject.module.ApplicationModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationComponentImpl implements ApplicationComponent {
  private Provider<Context> applicationContextProvider;

  private ApplicationComponentImpl(ApplicationComponentBuilder builder) {

    initialize(builder);
  }

  public static ApplicationComponentBuilder builder() {
    return new ApplicationComponentBuilder();
  }

  private void initialize(final ApplicationComponentBuilder builder) {

    this.applicationContextProvider = DoubleCheck.provider(
        ApplicationContextFactory.create(builder.applicationModule));
  }

  @Override
  public Context applicationContext() {
    // Returns the same Context on every call for this component instance.
    return applicationContextProvider.get();
  }

  public static final class ApplicationComponentBuilder {
    private ApplicationModule applicationModule;

    private ApplicationComponentBuilder() {
    }

    /**
     * A null module throws a NullPointerException here; build separately throws an
     * IllegalStateException if this setter was never called.
     */
    public ApplicationComponentBuilder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new ApplicationComponentImpl(this);
    }
  }
}
