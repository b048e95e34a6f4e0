/*
 * Builds the UploadApiService from NetworkModule.provideUtilsApi, passing it a Retrofit resolved
 * from the provider at the moment of the request, and rejects a null service with
 * NullPointerException. The single shared instance comes from the DoubleCheck wrapper that
 * DaggerAppComponent puts around this factory.
 */
package com.pelviza.base.inject.module;

import app.api.UploadApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UtilsApiFactory implements Factory<UploadApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UtilsApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static UtilsApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new UtilsApiFactory(module, retrofitProvider);
  }

  public static UploadApiService provideUtilsApi(NetworkModule instance,
      Provider<Retrofit> retrofitProvider) {
    return provideUtilsApiNonNull(instance, retrofitProvider.get());
  }

  /**
   * Accepts a Retrofit that is already resolved, so a caller holding one can skip the provider;
   * the same null check still applies.
   */
  public static UploadApiService provideUtilsApiNonNull(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideUtilsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UploadApiService get() {
    return provideUtilsApi(module, retrofitProvider);
  }
}
