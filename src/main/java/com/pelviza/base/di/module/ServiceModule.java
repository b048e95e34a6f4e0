package com.pelviza.base.di.module;

import dagger.Module;

/**
 * The API services' module of the older graph; the services themselves come from
 * DataManager (RetrofitHelper on the app's Retrofit), so it provides nothing more.
 */
@Module
public class ServiceModule {
}
