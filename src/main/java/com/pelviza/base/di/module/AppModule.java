/*
 * Holds the Application it is given and provides its application context under the name
 * Application, which ApplicationComponent and UtilsModule ask for.
 */
package com.pelviza.base.di.module;

import android.app.Application;
import android.content.Context;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * The application of the older version's graph, supplying its context.
 */
@Module
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Named("Application")
    public Context provideApplicationContext() {
        return application.getApplicationContext();
    }
}
