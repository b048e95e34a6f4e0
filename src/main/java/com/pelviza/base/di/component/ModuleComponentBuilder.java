/*
 * Implements ModuleComponent. inject fills a MyApplication with a new DispatchingAndroidInjector
 * and with a PreferenceHelper that UtilsModule makes from the ApplicationComponent's context. The
 * Builder must get that ApplicationComponent, and it creates the two modules with their defaults
 * when they are omitted. Nothing is cached, so every inject call builds fresh objects.
 */
package com.pelviza.base.di.component;

import android.app.Activity;

import com.pelviza.base.MyApplication;
import com.pelviza.base.MyApplication_MembersInjector;
import com.pelviza.base.di.module.ServiceModule;
import com.pelviza.base.di.module.UtilsModule;

import java.util.Collections;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

/**
 * ModuleComponent as Dagger would generate it.
 */
public final class ModuleComponentBuilder implements ModuleComponent {
  /**
   * ServiceModule is not kept here; this component uses nothing from it.
   */
  private final UtilsModule utilsModule;

  /**
   * Source of the named application context that the PreferenceHelper is built from.
   */
  private final ApplicationComponent applicationComponent;

  private ModuleComponentBuilder(UtilsModule utilsModule, ApplicationComponent applicationComponent) {
    this.utilsModule = utilsModule;
    this.applicationComponent = applicationComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Built from an empty map, so this injector holds no activity bindings.
   */
  private DispatchingAndroidInjector<Activity> dispatchingActivityInjector() {
    // Builds a new injector on every call.
    return DispatchingAndroidInjector_Factory.newInstance(
        Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public void inject(MyApplication application) {
    MyApplication_MembersInjector.injectDispatchingActivityInjector(application, dispatchingActivityInjector());
    // Asks the ApplicationComponent for the context on every call, then has UtilsModule build a
    // new PreferenceHelper from it.
    MyApplication_MembersInjector.injectPreferenceHelper(application,
        utilsModule.providePreferenceHelper(applicationComponent.applicationContext()));
  }

  public static final class Builder {
    private ServiceModule serviceModule;

    private UtilsModule utilsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder utilsModule(UtilsModule utilsModule) {
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ModuleComponent build() {
      // Omitted modules are created with their no-argument constructors, so only the
      // ApplicationComponent is required.
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      // Throws IllegalStateException when applicationComponent was never set.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // serviceModule is created but not passed on, since nothing in this component draws from it.
      return new ModuleComponentBuilder(utilsModule, applicationComponent);
    }
  }
}
