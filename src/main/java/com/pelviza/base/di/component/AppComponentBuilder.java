/*
 * Implements ApplicationComponent over one AppModule, which its Builder must receive before build.
 * Each call to applicationContext asks the module again rather than keeping the result.
 */
package com.pelviza.base.di.component;

import android.content.Context;

import com.pelviza.base.di.module.AppModule;

import dagger.internal.Preconditions;

/**
 * ApplicationComponent as Dagger would generate it.
 */
public final class AppComponentBuilder implements ApplicationComponent {
  private final AppModule appModule;

  private AppComponentBuilder(AppModule appModule) {
    this.appModule = appModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Context applicationContext() {
    // If the module returns null, this fails with a NullPointerException carrying the message
    // shown.
    return Preconditions.checkNotNull(appModule.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Rejects a null module at once, so the problem shows where it is passed in rather than
      // later.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws if appModule was never set; no default exists because AppModule's constructor needs
      // the Application.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new AppComponentBuilder(appModule);
    }
  }
}
