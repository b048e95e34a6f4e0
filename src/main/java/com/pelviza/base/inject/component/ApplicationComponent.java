/*
 * Declares the application-scoped root Dagger component, built from ApplicationModule, which
 * exposes only the application Context under the Application name.
 */
package com.pelviza.base.inject.component;

import android.content.Context;

import annotation.ApplicationScope;
import javax.inject.Named;

import com.pelviza.base.inject.module.ApplicationModule;

import dagger.Component;

@ApplicationScope
@Component(
        modules = ApplicationModule.class
)
public interface ApplicationComponent {

    @Named("Application") Context applicationContext();

}
