package com.pelviza.base.di.component;

import android.content.Context;

import com.pelviza.base.di.module.AppModule;

import javax.inject.Named;

import dagger.Component;

/**
 * Root of the older version's graph: the application context.
 */
@Component(modules = AppModule.class)
public interface ApplicationComponent {

    @Named("Application")
    Context applicationContext();
}
