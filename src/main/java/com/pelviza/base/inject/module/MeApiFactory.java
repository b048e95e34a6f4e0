/*
 * Creates the MainApiService by resolving Retrofit from its provider and passing it to
 * NetworkModule.provideMeApi, rejecting a null result with NullPointerException. The factory holds
 * no instance, so reuse comes from the DoubleCheck wrapper in DaggerAppComponent.
 */
package com.pelviza.base.inject.module;

import app.api.MainApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MeApiFactory implements Factory<MainApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MeApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static MeApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new MeApiFactory(module, retrofitProvider);
  }

  public static MainApiService provideMeApi(NetworkModule instance,
      Provider<Retrofit> retrofitProvider) {
    return provideMeApiNonNull(instance, retrofitProvider.get());
  }

  /**
   * Accepts a ready Retrofit, so the null check here covers only the module's result, not the
   * Retrofit argument.
   */
  public static MainApiService provideMeApiNonNull(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideMeApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MainApiService get() {
    return provideMeApi(module, retrofitProvider);
  }
}
